/*
 * Sets the current task's operand count when its button becomes checked; unchecking changes
 * nothing.
 */
package app.comparison;

import android.widget.CompoundButton;

public final class OperandCountCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ExerciseFragment fragment;
    public final int priority;

    public OperandCountCheckListener(ExerciseFragment fragment, int priority) {
        this.fragment = fragment;
        this.priority = priority;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The offset of two means priority 0 gives two operands and priority 3 gives five.
            fragment.currentTask.operandCount = priority + 2;
        }
    }
}
