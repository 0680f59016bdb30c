package app.comparison;

import android.widget.CompoundButton;

/**
 * Any toggle of this button rereads all inputs of the conversion page.
 */
public final class ConversionToBinaryListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversionFragment settings;

    public ConversionToBinaryListener(ConversionFragment settings) {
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
