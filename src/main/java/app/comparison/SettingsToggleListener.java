package app.comparison;

import android.widget.CompoundButton;

/**
 * Any toggle of this button rereads all inputs of the settings screen.
 */
public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversionFragment settings;

    public SettingsToggleListener(ConversionFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.readInputs();
    }
}
