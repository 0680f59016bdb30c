/*
 * Copies the chosen item's title into the fragment's sign text and rereads the inputs so the
 * results follow the new choice.
 */
package app.comparison;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class PrecisionMenuListener implements PopupMenu.OnMenuItemClickListener
{
	public final ConversionFragment owner;

	public PrecisionMenuListener(ConversionFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		owner.signTextView.setText(item.getTitle());
		owner.readInputs();
		return false;
	}
}
