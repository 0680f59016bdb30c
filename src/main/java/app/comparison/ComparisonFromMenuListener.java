/*
 * Applies a popup choice as the comparison page's left base. The item's order becomes the base in
 * both currentTask and settings, its title labels the fifth button, and then the inputs are saved.
 */
package app.comparison;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class ComparisonFromMenuListener implements PopupMenu.OnMenuItemClickListener
{
	public final ComparisonFragment owner;

	public ComparisonFromMenuListener(ComparisonFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		owner.currentTask.fromBase = item.getOrder();
		owner.settings.page03BaseLeft = item.getOrder();
		owner.fromButtons[4].setText(item.getTitle());
		owner.saveInputs();
		return false;
	}
}
