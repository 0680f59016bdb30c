package app.comparison;

import android.widget.CompoundButton;

/**
 * Re-reads the conversion page inputs whenever its "from" radio button changes state.
 */
public final class FirstFragmentFromCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversionFragment owner;

    public FirstFragmentFromCheckListener(ConversionFragment conversionFragment) {
        owner = conversionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ConversionFragment conversionFragment = owner;
        int n = ConversionFragment.MODE_NONE;
        conversionFragment.readInputs();
    }
}
