package app.comparison;

import android.widget.CompoundButton;

/**
 * Saves the exercise page settings whenever its "to" radio button changes state.
 */
public final class SecondFragmentToCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ExerciseFragment owner;

    public SecondFragmentToCheckListener(ExerciseFragment exerciseFragment) {
        owner = exerciseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ExerciseFragment exerciseFragment = owner;
        int n = ExerciseFragment.defaultMode;
        exerciseFragment.saveSettings();
    }
}
