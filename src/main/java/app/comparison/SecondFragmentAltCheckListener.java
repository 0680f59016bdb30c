package app.comparison;

import android.widget.CompoundButton;

/**
 * Saves the exercise page settings whenever this alternative radio button changes state.
 */
public final class SecondFragmentAltCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ExerciseFragment owner;

    public SecondFragmentAltCheckListener(ExerciseFragment exerciseFragment) {
        owner = exerciseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ExerciseFragment exerciseFragment = owner;
        int n = ExerciseFragment.defaultMode;
        exerciseFragment.saveSettings();
    }
}
