package app.comparison;

import android.widget.CompoundButton;

import util.NumberSystemNames;

/**
 * Unchecking resets the custom-base slot to its prompt text; checking shows custom name 3 and
 * saves the settings.
 */
public final class ToRadixCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TaskFragment fragment;

    public ToRadixCheckListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (!z) {
            fragment.baseButtons[4].setText("указать основание");
            return;
        }
        // Index 3 of customBaseNames is the default custom choice shown when the slot is first
        // selected.
        fragment.baseButtons[4].setText(NumberSystemNames.customBaseNames[3]);
        fragment.saveSettings();
    }
}
