package app.comparison;

import android.widget.CompoundButton;

import common.NumberSystemNames;

/**
 * Unchecking resets the custom base slot to its prompt; checking shows custom name 3 and
 * reads the inputs again.
 */
public final class FromRadixCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ExerciseFragment fragment;

    public FromRadixCheckListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (!z) {
            fragment.baseButtons[4].setText("указать основание");
            return;
        }
        fragment.baseButtons[4].setText(NumberSystemNames.names[3]);
        // Reading again after the label changes lets the base lookup, which matches label text,
        // pick up the new name.
        fragment.saveSettings();
    }
}
