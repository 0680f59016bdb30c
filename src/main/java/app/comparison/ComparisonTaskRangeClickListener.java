/*
 * Builds tasks for the comparison queue from a click. First it checks the two range fields and
 * refuses when the queue already holds more than 30 tasks. Otherwise it saves the inputs and puts
 * the bounds in order. It then offers a popup of task counts capped by the width of the range.
 * Choosing a count copies the current task's settings into a new TaskItem and puts it at the top
 * of the fragment's list. The list is then refreshed and scrolled to the top, and the help text
 * and image are hidden.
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

import app.ranking.TaskItem;
import ru.vgtrofimov.gdsofficial.R;
import app.ui.CancelClickListener;
import common.NumberSystemNames;

public final class ComparisonTaskRangeClickListener implements View.OnClickListener {
    public final ComparisonFragment screen;
    /**
     * These fields are parsed during validation and are rewritten when the bounds are swapped.
     */
    public final EditText fromInput;
    public final EditText toInput;

    public ComparisonTaskRangeClickListener(ComparisonFragment screen, EditText fromInput, EditText toInput) {
        this.screen = screen;
        this.fromInput = fromInput;
        this.toInput = toInput;
    }

    @Override
    public void onClick(View v) {
        // A field that is empty or not a number gets the warning. The range is accepted only
        // when the "from" value is strictly greater than the "to" value.
        boolean outOfRange;
        try {
            // For example, from 10 and to 3 gives 7, which is accepted, while from 3 and to 10
            // gives -7 and equal values give 0, both rejected; Integer.valueOf throws
            // NumberFormatException on text that is not a number.
            outOfRange = Integer.valueOf(fromInput.getText().toString()) - Integer.valueOf(toInput.getText().toString()) <= 0;
        } catch (NumberFormatException e) {
            outOfRange = true;
        }
        if (outOfRange) {
            Context context = screen.getContext();
            AlertDialog.Builder warning = new AlertDialog.Builder(context);
            warning.setMessage("Обратите внимание на диапазон чисел. Он должен быть не меньше одного.");
            warning.setTitle("Нереально");
            warning.setIcon(context.getResources().getDrawable(android.R.drawable.ic_dialog_info));
            warning.setCancelable(false);
            warning.setPositiveButton("OK", CancelClickListener.INSTANCE);
            warning.create().show();
        } else {
            // The test is strict, so a queue of exactly 30 still accepts one more task, reaching
            // 31.
            if (screen.tasks.size() > 30) {
                Context context = screen.getContext();
                AlertDialog.Builder que = new AlertDialog.Builder(context);
                que.setMessage("Достигнуто максимальное количество заданий в очереди.");
                que.setTitle("Упс!");
                que.setIcon(context.getResources().getDrawable(android.R.drawable.ic_dialog_info));
                que.setCancelable(false);
                que.setPositiveButton("OK", CancelClickListener.INSTANCE);
                que.create().show();
            } else {
                PopupMenu popupMenu = new PopupMenu(screen.getContext(), screen.addButton);
                screen.saveInputs();
                // The bounds are read from currentTask only after saveInputs, so whatever it
                // stores there is already in place.
                int from = screen.currentTask.fromDigit;
                int to = screen.currentTask.toDigit;
                // afterwards from holds the larger bound and to the smaller one
                if (from > to) {
                    // After this branch, currentTask keeps the smaller bound in fromDigit and the
                    // larger in toDigit. The from field shows the larger bound and the to field
                    // the smaller. For example, fromDigit 10 and toDigit 3 become fromDigit 3 and
                    // toDigit 10.
                    screen.currentTask.fromDigit = to;
                    screen.currentTask.toDigit = from;
                    toInput.setText(String.valueOf(to));
                    fromInput.setText(String.valueOf(from));
                } else {
                    int temp = from;
                    from = to;
                    to = temp;
                }
                // The width is never negative after the ordering above. For example, bounds 3 and
                // 27 give 24, so the counts 5, 10, 15 and 20 are offered.
                int listItems = from - to;
                if (listItems >= 25) {
                    // Each item's order carries its task count, which the selection handler reads
                    // back with getOrder.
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
                    // Below a width of 5 there is a single item whose order equals the width. For
                    // example, a width of 3 offers 3 tasks, with a label in the matching plural
                    // form.
                    popupMenu.getMenu().add(1, R.id.addMenu1, listItems, NumberSystemNames.pluralForm(listItems, "задание", "задания", "заданий"));
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The count is the order given to the item when the menu was built above.
                        final int count = item.getOrder();
                        ComparisonTaskRangeClickListener.this.screen.currentTask.count = count;
                        // The new task takes its bounds, bases and equality from currentTask,
                        // whose bounds were already put in order.
                        TaskItem task = new TaskItem();
                        task.fromDigit = ComparisonTaskRangeClickListener.this.screen.currentTask.fromDigit;
                        task.toDigit = ComparisonTaskRangeClickListener.this.screen.currentTask.toDigit;
                        task.fromBase = ComparisonTaskRangeClickListener.this.screen.currentTask.fromBase;
                        task.equality = ComparisonTaskRangeClickListener.this.screen.currentTask.equality;
                        task.toBase = ComparisonTaskRangeClickListener.this.screen.currentTask.toBase;
                        task.count = count;
                        // Index 0 puts the newest task on top, which the later scroll to position
                        // 0 brings into view.
                        ComparisonTaskRangeClickListener.this.screen.tasks.add(0, task);

                        ComparisonTaskRangeClickListener.this.screen.adapter.notifyDataSetChanged();
                        RecyclerView taskRecycler = ComparisonTaskRangeClickListener.this.screen.rootView.findViewById(R.id.taskRecyclerView);
                        // post queues the scroll on the view's message queue, so it runs after
                        // this handler returns rather than immediately.
                        taskRecycler.post(new Runnable() {
                            @Override
                            public void run() {
                                taskRecycler.scrollToPosition(0);
                            }
                        });
                        // This is always true just after the add, so the help text and image are
                        // hidden once the list holds a task.
                        if (ComparisonTaskRangeClickListener.this.screen.tasks.size() > 0) {
                            TextView helpText = ComparisonTaskRangeClickListener.this.screen.rootView.findViewById(R.id.textHelp03);
                            ImageView helpImage = ComparisonTaskRangeClickListener.this.screen.rootView.findViewById(R.id.imageHelp03);
                            helpText.setVisibility(View.GONE);
                            helpImage.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });
                popupMenu.show();
            }
        }

    }
}
