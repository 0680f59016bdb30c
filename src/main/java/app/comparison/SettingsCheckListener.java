package app.comparison;

import android.widget.CompoundButton;

/**
 * Each check change rereads the settings inputs, so the stored values follow the UI.
 */
public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversionFragment settings;

    public SettingsCheckListener(ConversionFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.readInputs();
    }
}
