/*
 * Handles the add button: it validates the two range fields, enforces a queue limit, then offers a
 * popup of task counts sized to the range. Choosing a count copies the fragment's current task
 * settings into a new HintStep, puts it at the head of the fragment's task list, refreshes the
 * adapter, scrolls the list to the top and hides the help hint. It relies on the fragment's tasks,
 * adapter, currentTask, addButton and rootView being set up before any click.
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

import app.ui.CancelClickListener;

import app.ranking.HintStep;

import ru.vgtrofimov.gdsofficial.R;

import common.NumberSystemNames;

public final class TaskCountClickListener implements View.OnClickListener {
    public final ConversionFragment fragment;
    /**
     * The two range fields are parsed on each click and may have their texts swapped to keep the
     * range ordered.
     */
    public final EditText fromInput;
    public final EditText toInput;

    public TaskCountClickListener(ConversionFragment fragment, EditText fromInput, EditText toInput){
        this.fragment = fragment;
        this.fromInput = fromInput;
        this.toInput = toInput;
    }

    @Override
    public final void onClick(View view) {
        // The dialog shows when from minus to is zero or less, e.g. from 3 and to 10 gives -7,
        // and when a field is empty or not a number.
        boolean outOfRange;
        try {
            outOfRange = Integer.valueOf(fromInput.getText().toString())-Integer.valueOf(toInput.getText().toString())<=0;
        } catch (NumberFormatException e) {
            outOfRange = true;
        }
        if (outOfRange){
            Context context = fragment.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Обратите внимание на диапазон чисел. Он должен быть не меньше одного.");
            builder.setTitle("Нереально");
            builder.setIcon(context.getResources().getDrawable(android.R.drawable.ic_dialog_info));
            builder.setCancelable(false);
            builder.setPositiveButton("OK", CancelClickListener.INSTANCE);
            AlertDialog d = builder.create();
            d.show();
        } else {
            // The limit dialog appears only once the list holds more than 30 entries, so a list of
            // exactly 30 still accepts another batch.
            if (fragment.tasks.size() > 30) {
                Context context = fragment.getContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Достигнуто максимальное количество заданий в очереди.");
                builder.setTitle("Упс!");
                builder.setIcon(context.getResources().getDrawable(android.R.drawable.ic_dialog_info));
                builder.setCancelable(false);
                builder.setPositiveButton("OK", CancelClickListener.INSTANCE);
                AlertDialog d = builder.create();
                d.show();
            } else {

                // The popup is anchored to the fragment's add button.
                PopupMenu popup = new PopupMenu(fragment.getContext(), fragment.addButton);
                // readInputs is called before currentTask's start and end are read below.
                fragment.readInputs();
                int from = fragment.currentTask.start;
                int to = fragment.currentTask.end;
                // keep the range ordered so that start <= end
                if (from > to) {
                    int x = from;
                    from = to;
                    to = x;
                    fragment.currentTask.start=from;
                    fragment.currentTask.end=to;
                    // The texts are written back crosswise, so the to field gets the smaller value
                    // and the from field the larger.
                    toInput.setText(String.valueOf(from));
                    fromInput.setText(String.valueOf(to));
                }
                // Each menu item's order field carries its task count, and counts go in steps of
                // five, capped at 25 and at the range width; for example from 3 to 20 gives a
                // width of 17, which offers 5, 10 and 15.
                if (to-from>=25) {
                    popup.getMenu().add(1, R.id.addMenu1, 5, "5 заданий");
                    popup.getMenu().add(1, R.id.addMenu2, 10, "10 заданий");
                    popup.getMenu().add(1, R.id.addMenu3, 15, "15 заданий");
                    popup.getMenu().add(1, R.id.addMenu4, 20, "20 заданий");
                    popup.getMenu().add(1, R.id.addMenu5, 25, "25 заданий");
                } else if (to-from>=20){
                    popup.getMenu().add(1, R.id.addMenu1, 5, "5 заданий");
                    popup.getMenu().add(1, R.id.addMenu2, 10, "10 заданий");
                    popup.getMenu().add(1, R.id.addMenu3, 15, "15 заданий");
                    popup.getMenu().add(1, R.id.addMenu4, 20, "20 заданий");
                } else if (to-from>=15){
                    popup.getMenu().add(1, R.id.addMenu1, 5, "5 заданий");
                    popup.getMenu().add(1, R.id.addMenu2, 10, "10 заданий");
                    popup.getMenu().add(1, R.id.addMenu3, 15, "15 заданий");
                } else if (to-from>=10){
                    popup.getMenu().add(1, R.id.addMenu1, 5, "5 заданий");
                    popup.getMenu().add(1, R.id.addMenu2, 10, "10 заданий");
                } else if (to-from>=5){
                    popup.getMenu().add(1, R.id.addMenu1, 5, "5 заданий");
                } else {
                    // A width under five gives one item whose order equals the width itself, with
                    // its label built by NumberSystemNames.pluralForm from that count and three
                    // word forms.
                    popup.getMenu().add(1, R.id.addMenu1, (to-from), NumberSystemNames.pluralForm((to-from),"задание","задания","заданий"));
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The chosen count is read back from the item's order, not its id, because
                        // ids are reused across the count branches.
                        fragment.currentTask.size = menuItem.getOrder();
                        // A separate HintStep is queued so that later edits to currentTask leave
                        // entries already in the list unchanged.
                        HintStep copyOfCurrentTask = new HintStep();
                        copyOfCurrentTask.start = fragment.currentTask.start;
                        copyOfCurrentTask.end = fragment.currentTask.end;
                        copyOfCurrentTask.size = menuItem.getOrder();
                        copyOfCurrentTask.baseFrom = fragment.currentTask.baseFrom;
                        copyOfCurrentTask.countAfterDecimal = fragment.currentTask.countAfterDecimal;
                        copyOfCurrentTask.baseTo = fragment.currentTask.baseTo;
                        copyOfCurrentTask.onlyInteger = fragment.currentTask.onlyInteger;
                        // New entries go to index 0, so the newest task sits at the top of the
                        // list.
                        fragment.tasks.add(0, copyOfCurrentTask);
                        fragment.adapter.notifyDataSetChanged();
                        final RecyclerView rv = fragment.rootView.findViewById(R.id.taskRecyclerView);
                        // Scrolling is posted to run after the adapter change has been handed to
                        // the RecyclerView, so position 0 holds the new entry.
                        rv.post(new Runnable() {
                            @Override
                            public void run() {
                                rv.scrollToPosition(0);
                            }
                        });
                        // Once the queue has entries, the empty-queue help text and image are
                        // hidden.
                        if (fragment.tasks.size() > 0) {
                            TextView textHelp01 = fragment.rootView.findViewById(R.id.textHelp01);
                            ImageView imageHelp01 = fragment.rootView.findViewById(R.id.imageHelp01);
                            textHelp01.setVisibility(View.GONE);
                            imageHelp01.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });
                popup.show();
            }
        }
    }
}
