/*
 * Lists ExerciseConfig entries as rows of the shared layout, numbered downward from the list size.
 * The middle text joins the number range, a sum pattern chosen by operand count and the target
 * base, and the right column shows the item count. Patterns come from the static termLabels table,
 * so the allowed operand counts follow that table's length.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Vector;

import app.tasks.ExerciseConfig;
import ru.vgtrofimov.gdsofficial.R;

public final class TermListAdapter extends RecyclerView.Adapter<TermListAdapter.TermViewHolder> {
    public Vector<ExerciseConfig> items;
    // Sum expressions indexed by the number of terms.
    public static String termLabels[] = new String[]{"","","x₁+x₂","x₁+x₂+x₃","x₁+x₂+x₃+x₄","x₁+x₂+x₃+x₄+x₅"};

    public TermListAdapter(Vector<ExerciseConfig> items) {
        this.items = items;
    }

    public final int getItemCount() {
        return items.size();
    }

    public final TermListAdapter.TermViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // It uses the same layout as the other list adapters, so the holder finds the same three
        // view ids.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.page01_recycler_view, parent, false);
        return new TermViewHolder(itemView);
    }

    public final void onBindViewHolder(TermListAdapter.TermViewHolder holder, int position) {
        ExerciseConfig item = items.get(position);
        // With 3 items the first row reads 3 and the last reads 1.
        holder.numberView.setText(String.valueOf(items.size() - position));
        // operandCount must lie in 0..5 or the lookup throws; types 0 and 1 print an empty pattern,
        // e.g. "1/2 →10".
        String rangeText = item.numbersFrom + "/" + item.numbersTo + " " + termLabels[item.operandCount] + "→" +  item.baseSystem;
        holder.rangeView.setText(rangeText);
        holder.countView.setText(String.valueOf(item.itemCount));
    }

    public static final class TermViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;

        public final TextView rangeView;
        public final TextView countView;

        public TermViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.numberTaskTextView);
            rangeView = view.findViewById(R.id.fromToTextview);
            countView = view.findViewById(R.id.countDigits);
        }
    }
}
