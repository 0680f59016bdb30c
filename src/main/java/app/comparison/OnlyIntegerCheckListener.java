package app.comparison;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Stores the only-integers choice in the settings and shows or hides the sign image and text to match.
 */
public final class OnlyIntegerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversionFragment fragment;
    public OnlyIntegerCheckListener(ConversionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the in-memory setting changes here; nothing in this listener saves it.
        fragment.settings.page01OnlyIntegerDigit=b;
        // GONE rather than INVISIBLE, so the hidden sign image and text also give up their space
        // in the layout and the rest of the row closes up.
        if (b) {
            fragment.signImage.setVisibility(View.GONE);
            fragment.signTextView.setVisibility(View.GONE);
        } else {
            fragment.signImage.setVisibility(View.VISIBLE);
            fragment.signTextView.setVisibility(View.VISIBLE);
        }
    }
}
