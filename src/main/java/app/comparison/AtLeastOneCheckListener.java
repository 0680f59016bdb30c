/*
 * Keeps at least one of the exercise fragment's checkboxes checked. After any toggle it ORs every
 * box's state, and if none is left checked it re-checks the first box.
 */
package app.comparison;

import android.widget.CompoundButton;

public final class AtLeastOneCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ExerciseFragment fragment;

    public AtLeastOneCheckListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean flag = false;
        for (int i = 0; i < fragment.checkBoxes.length; i++) {
            flag |= fragment.checkBoxes[i].isChecked();
        }
        if (!flag) {
            fragment.checkBoxes[0].setChecked(true);
        }
    }
}
