/*
 * Enables the fragment's start button when the watched compound button becomes checked, and
 * disables it when unchecked.
 */
package app.comparison;

import android.widget.CompoundButton;

public final class ButtonCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ComparisonFragment fragment;

    public ButtonCheckListener(ComparisonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        fragment.startButton.setEnabled(z);
    }
}
