/*
 * Saves the comparison fragment's inputs on every check change of a toggle, whether it was turned
 * on or off, keeping stored values in step with the screen.
 */
package app.comparison;

import android.widget.CompoundButton;

public final class ComparisonFromBinaryListener implements CompoundButton.OnCheckedChangeListener {
    public final ComparisonFragment owner;

    public ComparisonFromBinaryListener(ComparisonFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ComparisonFragment fragment = owner;
        fragment.saveInputs();
    }
}
