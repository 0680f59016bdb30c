/*
 * Fills the page from the shared AppSettings when its view is built, and copies both values back
 * and saves them when the page pauses. onPause reads the two view fields set in onCreateView, so
 * it depends on the view having been created first.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import ru.vgtrofimov.gdsofficial.R;

/**
 * The fourth page: the digit alphabet and the underlining of answer fields.
 */
public class SettingsPageFragment extends Fragment {
    public EditText charsBaseSystem;
    public CheckBox underlining;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.page_settings, container, false);
        // Both this read and the write in onPause go through getInstance.
        AppSettings settings = AppSettings.getInstance();
        charsBaseSystem = rootView.findViewById(R.id.charsBaseSystem);
        charsBaseSystem.setText(settings.charsBaseSystem);
        underlining = rootView.findViewById(R.id.underliningResponseFields);
        underlining.setChecked(settings.underliningResponseFields);
        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppSettings settings = AppSettings.getInstance();
        settings.charsBaseSystem = charsBaseSystem.getText().toString();
        settings.underliningResponseFields = underlining.isChecked();
        // Both fields are assigned before save, so the saved settings hold the text and checkbox
        // state at the moment of pausing.
        settings.save();
    }
}
