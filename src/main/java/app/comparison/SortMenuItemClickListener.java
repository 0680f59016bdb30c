package app.comparison;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Stores the chosen task count, taken from the item's order, in both the current task and the
 * settings, then persists it.
 */
public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ExerciseFragment fragment;
    public SortMenuItemClickListener(ExerciseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        fragment.currentTask.taskCount = item.getOrder();
        fragment.settings.taskCount=item.getOrder();
        // Button index 4 shows the chosen count's title.
        fragment.baseButtons[4].setText(item.getTitle());
        fragment.saveSettings();
        return false;
    }
}
