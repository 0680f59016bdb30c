package app.comparison;

import android.widget.CompoundButton;

/**
 * Any change of this button rereads the conversion page inputs.
 */
public final class ConversionToOctalListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversionFragment settings;

    public ConversionToOctalListener(ConversionFragment settings) {
        this.settings = settings;
    }

    /**
     * This fires on uncheck as well as check, and readInputs runs for either.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.readInputs();
    }
}
