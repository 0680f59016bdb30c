/*
 * Binds a vector of TaskItem records to rows of the shared recycler-view layout, one row per
 * element. Each row shows a descending row number, a comparison built from the item's digits and
 * its two bases, and the item's count. The adapter reads the vector it was given on every call, so
 * the row count and numbering follow that vector's current size.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Vector;

import app.ranking.TaskItem;
import ru.vgtrofimov.gdsofficial.R;

public final class InequalityListAdapter extends RecyclerView.Adapter<InequalityListAdapter.InequalityViewHolder> {
    public Vector<TaskItem> items;

    public InequalityListAdapter(Vector<TaskItem> items) {
        this.items = items;
    }

    public final int getItemCount() {
        return items.size();
    }

    public final InequalityListAdapter.InequalityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false leaves it to RecyclerView to attach the inflated row.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.page01_recycler_view, parent, false);
        return new InequalityViewHolder(itemView);
    }

    public final void onBindViewHolder(InequalityListAdapter.InequalityViewHolder holder, int position) {
        TaskItem item = items.get(position);
        // Rows count down: with 5 items, position 0 shows 5 and position 4 shows 1.
        holder.numberView.setText(String.valueOf(items.size() - position));
        // equality selects " <=> "; otherwise both signs are shown apart as " < > ".
        String x = !item.equality ? " < > " : " <=> ";
        // Both sides reuse the same fromDigit/toDigit; example: "1/2 (3) < > 1/2 (4)".
        String rangeText = item.fromDigit + "/" + item.toDigit + " (" + item.fromBase + ")" + x +
                item.fromDigit + "/" + item.toDigit + " (" + item.toBase + ")";
        holder.rangeView.setText(rangeText);
        holder.countView.setText(String.valueOf(item.count));
    }

    public static final class InequalityViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;

        public final TextView rangeView;
        public final TextView countView;

        public InequalityViewHolder(View view) {
            super(view);
            // Each holder looks up its three views once, so binding does not repeat the lookups.
            numberView = view.findViewById(R.id.numberTaskTextView);
            rangeView = view.findViewById(R.id.fromToTextview);
            countView = view.findViewById(R.id.countDigits);
        }
    }
}
