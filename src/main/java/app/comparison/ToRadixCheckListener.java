package app.comparison;

import android.widget.CompoundButton;

import common.NumberSystemNames;

/**
 * Unchecking resets the custom-base slot to its prompt text; checking shows custom name 3 and
 * saves the settings.
 */
public final class ToRadixCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ComparisonFragment fragment;

    public ToRadixCheckListener(ComparisonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (!z) {
            fragment.toButtons[4].setText("указать основание");
            return;
        }
        // Index 3 of names is the default custom choice shown when the slot is first
        // selected.
        fragment.toButtons[4].setText(NumberSystemNames.names[3]);
        fragment.saveInputs();
    }
}
