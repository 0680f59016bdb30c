/*
 * Shows the popup menu passed in at construction each time the attached view is clicked.
 */
package app.comparison;

import android.view.View;
import android.widget.PopupMenu;

public final class ShowMenuClickListener implements View.OnClickListener
{
	public final PopupMenu menu;

	public ShowMenuClickListener(PopupMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public final void onClick(View v)
	{
		menu.show();
	}
}
