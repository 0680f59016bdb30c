package app.comparison;

import android.widget.CompoundButton;

/**
 * Saves the exercise page settings whenever its hexadecimal base button changes state.
 */
public final class ExerciseHexListener implements CompoundButton.OnCheckedChangeListener {
    public final ExerciseFragment owner;

    public ExerciseHexListener(ExerciseFragment exerciseFragment) {
        owner = exerciseFragment;
    }

    /**
     * The checked state is not read here; every change, on or off, calls saveSettings.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ExerciseFragment exerciseFragment = owner;
        exerciseFragment.saveSettings();
    }
}
