/*
 * Turns a click on one of the four add-menu items into a call to
 * ConversionFragment.generateAndOrder with the fragment and a mode from 1 to 4. Every click,
 * matched or not, returns true, so it is reported as handled.
 */
package app.comparison;

import android.view.MenuItem;
import android.widget.PopupMenu;

import ru.vgtrofimov.gdsofficial.R;

public final class ConversionStartMenuListener implements PopupMenu.OnMenuItemClickListener
{
	public final ConversionFragment owner;

	public ConversionStartMenuListener(ConversionFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.addMenu1:
				ConversionFragment.generateAndOrder(owner, 1);
				return true;
			case R.id.addMenu2:
				ConversionFragment.generateAndOrder(owner, 2);
				return true;
			case R.id.addMenu3:
				ConversionFragment.generateAndOrder(owner, 3);
				return true;
			case R.id.addMenu4:
				ConversionFragment.generateAndOrder(owner, 4);
				return true;
			default: return true;
		}
	}
}
