package app.comparison;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Stores the order of the chosen item as the base and shows its title.
 */
public final class ConversionFromMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ConversionFragment owner;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The item's order is used as the base value, so the menu must be built with order equal
        // to the base.
        owner.currentTask.baseFrom = item.getOrder();
        // The task and the settings get the same value. Button index 4 shows the chosen title
        // before the inputs are reread.
        owner.settings.page01BaseFrom = item.getOrder();
        owner.fromRadios[4].setText(item.getTitle());
        owner.readInputs();
        // Returning false does not mark the click as consumed.
        return false;
    }

    public ConversionFromMenuListener(ConversionFragment owner) {
        this.owner = owner;
    }
}
