package app.comparison;

import android.widget.CompoundButton;

/**
 * Any change of this button rereads the settings inputs.
 */
public final class SettingsRefreshListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversionFragment settings;

    public SettingsRefreshListener(ConversionFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.readInputs();
    }
}
