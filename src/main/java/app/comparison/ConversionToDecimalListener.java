package app.comparison;

import android.widget.CompoundButton;

/**
 * Each check change rereads the conversion page inputs, so the stored values follow the UI.
 */
public final class ConversionToDecimalListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversionFragment settings;

    public ConversionToDecimalListener(ConversionFragment settings) {
        this.settings = settings;
    }

    /**
     * This fires on uncheck as well as check, so readInputs runs for every toggle.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.readInputs();
    }
}
