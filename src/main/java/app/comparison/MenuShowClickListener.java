/*
 * Opens the popup menu passed to the constructor every time the watched view is clicked, reusing
 * that one menu.
 */
package app.comparison;

import android.view.View;
import android.widget.PopupMenu;

/**
 * Shows the menu on click.
 */
public final class MenuShowClickListener implements View.OnClickListener {
	public final PopupMenu menu;

	public MenuShowClickListener(PopupMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick(View v) {
		menu.show();
	}
}
