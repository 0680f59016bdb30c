/*
 * Relabels the fifth "to" radio of the conversion page when its check state changes. Unchecking
 * sets a fixed prompt text. Checking sets the name at NumberSystemNames.names[3] and then rereads
 * the inputs, a step that unchecking skips.
 */
package app.comparison;

import android.widget.CompoundButton;

import common.NumberSystemNames;

public final class ConversionToCustomListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversionFragment owner;

    public ConversionToCustomListener(ConversionFragment conversionFragment) {
        owner = conversionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
            owner.toRadios[4].setText("\u0443\u043a\u0430\u0437\u0430\u0442\u044c \u043e\u0441\u043d\u043e\u0432\u0430\u043d\u0438\u0435");
        } else {
            owner.toRadios[4].setText(NumberSystemNames.names[3]);
            owner.readInputs();
        }
    }
}
