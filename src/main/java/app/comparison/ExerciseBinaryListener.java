/*
 * Saves the exercise fragment's settings on every check change of a toggle, whether it was turned
 * on or off.
 */
package app.comparison;

import android.widget.CompoundButton;

public final class ExerciseBinaryListener implements CompoundButton.OnCheckedChangeListener {
    public final ExerciseFragment fragment;

    public ExerciseBinaryListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.saveSettings();
    }
}
