package app.comparison;

import android.widget.CompoundButton;

/**
 * Re-reads the conversion page inputs whenever its hexadecimal "to" radio button changes state.
 */
public final class ConversionToHexListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversionFragment owner;

    public ConversionToHexListener(ConversionFragment conversionFragment) {
        owner = conversionFragment;
    }

    /**
     * This fires on uncheck as well as check, and isChecked is ignored, so readInputs runs for
     * either.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ConversionFragment conversionFragment = owner;
        conversionFragment.readInputs();
    }
}
