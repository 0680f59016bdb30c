/*
 * Renders HintStep records as numbered rows of the shared recycler-view layout. The row number
 * counts down from the list size. The middle text joins the step's range and base pair with either
 * a whole-number tag or a decimal-format pattern, and the right column shows the step's size.
 * Binding reads straight from the vector held in items.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Vector;

import app.ranking.HintStep;
import ru.vgtrofimov.gdsofficial.R;

public final class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.TaskViewHolder> {
    public TaskListAdapter(Vector<HintStep> items) {
        this.items = items;
    }

    /**
     * This vector is read on every count and bind, so changes to it show once RecyclerView
     * rebinds.
     */
    public Vector<HintStep> items;

    public final int getItemCount() {
        return items.size();
    }

    public final TaskListAdapter.TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.page01_recycler_view, parent, false);
        return new TaskViewHolder(itemView);
    }

    public final void onBindViewHolder(TaskListAdapter.TaskViewHolder holder, int position) {
        HintStep item = items.get(position);
        // Items are numbered from the end of the list.
        holder.numberView.setText(String.valueOf(items.size() - position));
        // Example: start 1, end 2, bases 5 to 9 give "1/2 5→9".
        String rangeText = item.start + "/" + item.end + " " + item.baseFrom + "→" + item.baseTo;
        // onlyInteger takes precedence: countAfterDecimal is ignored when it is set.
        if (item.onlyInteger) {
            rangeText += ", целые";
        } else {
            // The x count matches countAfterDecimal, so countAfterDecimal 2 gives ", формат x.xx"; 0 leaves ",
            // формат x.".
            String suffix = ", формат x.";
            // A negative countAfterDecimal adds no x.
            for (int i = 0; i < item.countAfterDecimal; i++) {
                suffix += "x";
            }
            rangeText += suffix;
        }
        holder.rangeView.setText(rangeText);
        holder.countView.setText(String.valueOf(item.size));
    }

    public static final class TaskViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;

        public final TextView rangeView;
        public final TextView countView;

        /**
         * The view ids are shared with the other list adapters, which inflate the same layout.
         */
        public TaskViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.numberTaskTextView);
            rangeView = view.findViewById(R.id.fromToTextview);
            countView = view.findViewById(R.id.countDigits);
        }
    }
}
