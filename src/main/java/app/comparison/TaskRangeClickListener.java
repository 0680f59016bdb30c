/*
 * Handles the add button of the exercise screen by checking the from/to inputs and then showing a
 * warning dialog or a popup of task counts. If the inputs pass but the queue already holds more
 * than 30 tasks, a limit dialog appears instead. Otherwise the fragment saves its settings, the
 * current task's bounds are put into ascending order, and the menu offers counts that fit the
 * range width. Picking a count copies the current task's settings into a new ExerciseConfig, puts
 * it first in the queue, refreshes the list and hides the help hint.
 */
package app.comparison;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ExerciseConfig;
import ru.vgtrofimov.gdsofficial.R;
import app.ui.CancelClickListener;
import common.NumberSystemNames;

public final class TaskRangeClickListener implements View.OnClickListener {
    public final ExerciseFragment fragment;
    public final EditText fromInput;
    public final EditText toInput;

    public TaskRangeClickListener(ExerciseFragment fragment, EditText fromInput, EditText toInput) {
        this.fragment = fragment;
        this.fromInput = fromInput;
        this.toInput = toInput;
    }

    @Override
    public void onClick(View v) {
        // A field that is empty or not a number gets the warning. The range is accepted only when
        // the "from" text is strictly greater than the "to" text, so equal values also get it.
        boolean outOfRange;
        try {
            outOfRange = Integer.valueOf(fromInput.getText().toString()) - Integer.valueOf(toInput.getText().toString()) <= 0;
        } catch (NumberFormatException e) {
            outOfRange = true;
        }
        if (outOfRange) {
            Context context = fragment.getContext();
            AlertDialog.Builder warning = new AlertDialog.Builder(context);
            warning.setMessage("Обратите внимание на диапазон чисел. Он должен быть не меньше одного.");
            warning.setTitle("Нереально");
            warning.setIcon(context.getResources().getDrawable(android.R.drawable.ic_dialog_info));
            warning.setCancelable(false);
            warning.setPositiveButton("OK", CancelClickListener.INSTANCE);
            warning.create().show();
        } else {
            // The test is strictly greater than 30, so a queue of 30 still opens the menu and
            // grows to 31; only the next click gets the limit dialog.
            if (fragment.tasks.size() > 30) {
                Context context = fragment.getContext();
                AlertDialog.Builder que = new AlertDialog.Builder(context);
                que.setMessage("Достигнуто максимальное количество заданий в очереди.");
                que.setTitle("Упс!");
                que.setIcon(context.getResources().getDrawable(android.R.drawable.ic_dialog_info));
                que.setCancelable(false);
                que.setPositiveButton("OK", CancelClickListener.INSTANCE);
                que.create().show();
            } else {
                PopupMenu popupMenu = new PopupMenu(fragment.getContext(), fragment.addButton);
                // Settings are saved first, so the bounds read next come from currentTask as it
                // stands after saveSettings has run.
                fragment.saveSettings();
                int from = fragment.currentTask.numbersFrom;
                int to = fragment.currentTask.numbersTo;
                // afterwards from holds the larger bound and to the smaller one
                if (from > to) {
                    // In both branches currentTask ends with numbersFrom no larger than numbersTo,
                    // while the local from holds the larger bound. For example, 50 and 10 become
                    // numbersFrom 10 and numbersTo 50, and the inputs are rewritten with to as 10
                    // and from as 50.
                    fragment.currentTask.numbersFrom = to;
                    fragment.currentTask.numbersTo = from;
                    toInput.setText(String.valueOf(to));
                    fromInput.setText(String.valueOf(from));
                } else {
                    int temp = from;
                    from = to;
                    to = temp;
                }
                // The range width sets how many tasks can be offered; bounds 10 and 50 give 40.
                int listItems = from - to;
                // Each step of 5 in the width unlocks one more option, capped at 25. A width of 17
                // lists 5, 10 and 15. The order argument of each item carries its task count.
                if (listItems >= 25) {
                    popupMenu.getMenu().add(1, R.id.addMenu1, 5, "5 заданий");
                    popupMenu.getMenu().add(1, R.id.addMenu2, 10, "10 заданий");
                    popupMenu.getMenu().add(1, R.id.addMenu3, 15, "15 заданий");
                    popupMenu.getMenu().add(1, R.id.addMenu4, 20, "20 заданий");
                    popupMenu.getMenu().add(1, R.id.addMenu5, 25, "25 заданий");
                } else if (listItems >= 20) {
                    popupMenu.getMenu().add(1, R.id.addMenu1, 5, "5 заданий");
                    popupMenu.getMenu().add(1, R.id.addMenu2, 10, "10 заданий");
                    popupMenu.getMenu().add(1, R.id.addMenu3, 15, "15 заданий");
                    popupMenu.getMenu().add(1, R.id.addMenu4, 20, "20 заданий");
                } else if (listItems >= 15) {
                    popupMenu.getMenu().add(1, R.id.addMenu1, 5, "5 заданий");
                    popupMenu.getMenu().add(1, R.id.addMenu2, 10, "10 заданий");
                    popupMenu.getMenu().add(1, R.id.addMenu3, 15, "15 заданий");
                } else if (listItems >= 10) {
                    popupMenu.getMenu().add(1, R.id.addMenu1, 5, "5 заданий");
                    popupMenu.getMenu().add(1, R.id.addMenu2, 10, "10 заданий");
                } else if (listItems >= 5) {
                    popupMenu.getMenu().add(1, R.id.addMenu1, 5, "5 заданий");
                } else {
                    // Widths below 5 get a single item whose count equals the width, labelled with
                    // the matching plural form. A width of 3 offers one item of 3 tasks, and a
                    // width of 0 yields one item with a count of 0.
                    popupMenu.getMenu().add(1, R.id.addMenu1, listItems, NumberSystemNames.pluralForm(listItems, "задание", "задания", "заданий"));
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The count is read back from the item's order, which each add call set to
                        // the task number; the item IDs are not consulted.
                        final int count = item.getOrder();
                        TaskRangeClickListener.this.fragment.currentTask.itemCount = count;
                        // The settings are copied field by field into a new object, so the queued
                        // task does not share state with currentTask. Later edits to currentTask
                        // leave it unchanged.
                        ExerciseConfig task = new ExerciseConfig();
                        task.baseSystem = TaskRangeClickListener.this.fragment.currentTask.baseSystem;
                        task.plus = TaskRangeClickListener.this.fragment.currentTask.plus;
                        task.minus = TaskRangeClickListener.this.fragment.currentTask.minus;
                        task.multiply = TaskRangeClickListener.this.fragment.currentTask.multiply;
                        task.divide = TaskRangeClickListener.this.fragment.currentTask.divide;
                        task.numbersFrom = TaskRangeClickListener.this.fragment.currentTask.numbersFrom;
                        task.numbersTo = TaskRangeClickListener.this.fragment.currentTask.numbersTo;
                        task.itemCount = count;
                        task.operandCount = TaskRangeClickListener.this.fragment.currentTask.operandCount;
                        // Inserting at index 0 keeps the newest task at the top of the list.
                        TaskRangeClickListener.this.fragment.tasks.add(0, task);

                        // The whole list is refreshed, because the change is an insertion at the
                        // front.
                        TaskRangeClickListener.this.fragment.taskAdapter.notifyDataSetChanged();
                        RecyclerView taskRecycler = TaskRangeClickListener.this.fragment.rootView.findViewById(R.id.taskRecyclerView);
                        // The scroll is posted so it runs after the current UI pass, once the
                        // refreshed list has been laid out. This keeps the new first item in view.
                        taskRecycler.post(new Runnable() {
                            @Override
                            public void run() {
                                taskRecycler.scrollToPosition(0);
                            }
                        });
                        // The queue cannot be empty right after an add, so the help hint is always
                        // hidden here.
                        if (TaskRangeClickListener.this.fragment.tasks.size() > 0) {
                            TextView helpText = TaskRangeClickListener.this.fragment.rootView.findViewById(R.id.textHelp01);
                            ImageView helpImage = TaskRangeClickListener.this.fragment.rootView.findViewById(R.id.imageHelp01);
                            helpText.setVisibility(View.GONE);
                            helpImage.setVisibility(View.GONE);
                        }
                        // Returning false leaves the click event marked as not consumed.
                        return false;
                    }
                });
                popupMenu.show();
            }
        }

    }
}
