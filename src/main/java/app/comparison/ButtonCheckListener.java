package app.comparison;

import android.widget.CompoundButton;

/**
 * Enables the fragment's start button only while the watched button is checked.
 */
public final class ButtonCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TaskFragment fragment;

    public ButtonCheckListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        fragment.startButton.enabled = z;
    }
}
