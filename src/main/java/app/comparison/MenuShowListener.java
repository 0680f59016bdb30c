/*
 * Click handler that shows the PopupMenu it was given when constructed.
 */
package app.comparison;

import android.view.View;
import android.widget.PopupMenu;

public final class MenuShowListener implements View.OnClickListener {
    public final PopupMenu menu;

    public MenuShowListener(PopupMenu popupMenu) {
        menu = popupMenu;
    }

    @Override
    public final void onClick(View view) {
        menu.show();
    }
}
