package app.comparison;

import android.widget.CompoundButton;

/**
 * Saves the exercise page settings whenever its "from" radio button changes state.
 */
public final class SecondFragmentFromCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ExerciseFragment owner;

    public SecondFragmentFromCheckListener(ExerciseFragment exerciseFragment) {
        owner = exerciseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ExerciseFragment exerciseFragment = owner;
        int n = ExerciseFragment.defaultMode;
        exerciseFragment.saveSettings();
    }
}
