package app.comparison;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.vgtrofimov.gdsofficial.R;

/**
 * The "-" button removes the newest entry from the queue. When the queue becomes empty, the help
 * hint is shown again.
 */
public final class UndoLastTaskClickListener implements View.OnClickListener {
    public final ComparisonFragment screen;

    public UndoLastTaskClickListener(ComparisonFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // The size check makes a click on an empty queue a no-op.
        if (screen.tasks.size() > 0) {
            screen.tasks.remove(0);
            screen.adapter.notifyItemRemoved(0);
        }
        if (screen.tasks.size() == 0) {
            TextView helpText = screen.rootView.findViewById(R.id.textHelp03);
            ImageView helpImage = screen.rootView.findViewById(R.id.imageHelp03);
            helpText.setVisibility(View.VISIBLE);
            helpImage.setVisibility(View.VISIBLE);
        }
    }
}
