package app.comparison;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Stores the chosen base, taken from the item's order, in both the current task and the
 * settings, then reads the inputs again.
 */
public final class ExerciseBaseMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ExerciseFragment fragment;
    public ExerciseBaseMenuListener(ExerciseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The task and the settings take the same order value. saveSettings runs last, so it sees
        // both the new base and the title.
        fragment.currentTask.baseSystem = item.getOrder();
        fragment.settings.task02BaseSystem=item.getOrder();
        // Button index 4 shows the chosen base's title.
        fragment.baseButtons[4].setText(item.getTitle());
        fragment.saveSettings();
        return false;
    }
}
