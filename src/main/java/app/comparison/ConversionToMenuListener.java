/*
 * Applies a popup choice as the conversion page's target base. The item's order is written to
 * currentTask.baseTo and to settings.page01BaseTo, and its title labels the fifth "to" radio. The
 * inputs are then reread, and returning false leaves the click marked as not consumed.
 */
package app.comparison;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui.AppSettings;

public final class ConversionToMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ConversionFragment owner;

    public ConversionToMenuListener(ConversionFragment conversionFragment) {
        owner = conversionFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ConversionFragment conversionFragment = owner;
        conversionFragment.currentTask.baseTo = menuItem.getOrder();
        AppSettings appSettings = conversionFragment.settings;
        appSettings.page01BaseTo = menuItem.getOrder();
        conversionFragment.toRadios[4].setText(menuItem.getTitle());
        owner.readInputs();
        return false;
    }
}
