/*
 * Maps the four add-menu item ids to modes 1 to 4 and passes the fragment and the chosen mode to
 * ComparisonFragment.generateAndExport.
 */
package app.comparison;

import android.view.MenuItem;
import android.widget.PopupMenu;

import ru.vgtrofimov.gdsofficial.R;

/**
 * Listener when the user clicks on a menu item
 */
public final class ComparisonStartMenuListener implements PopupMenu.OnMenuItemClickListener {
	public final ComparisonFragment owner;

	public ComparisonStartMenuListener(ComparisonFragment owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		ComparisonFragment owner;
		int mode;
		switch (item.getItemId()) {
		case R.id.addMenu1:
			owner = this.owner;
			mode = 1;
			break;
		case R.id.addMenu2:
			owner = this.owner;
			mode = 2;
			break;
		case R.id.addMenu3:
			owner = this.owner;
			mode = 3;
			break;
		case R.id.addMenu4:
			owner = this.owner;
			mode = 4;
			break;
		default:
			// Any other id is still reported as handled, but nothing is generated.
			return true;
		}
		ComparisonFragment.generateAndExport(owner, mode);
		return true;
	}
}
