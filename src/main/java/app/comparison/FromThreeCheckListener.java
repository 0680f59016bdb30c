package app.comparison;

import android.widget.CompoundButton;

/**
 * Re-reads all inputs of the comparison page whenever its third "from" base radio button changes
 * state.
 */
public final class FromThreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ComparisonFragment owner;

    public FromThreeCheckListener(ComparisonFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ComparisonFragment fragment = owner;
        int n = ComparisonFragment.DEFAULT_MODE;
        fragment.saveInputs();
    }
}
