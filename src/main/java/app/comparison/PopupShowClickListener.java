/*
 * Shows its stored popup menu whenever the view it is attached to is clicked.
 */
package app.comparison;

import android.view.View;
import android.widget.PopupMenu;

public final class PopupShowClickListener implements View.OnClickListener {

    public final PopupMenu popupMenu;

    public PopupShowClickListener(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override
    public final void onClick(View view) {
        popupMenu.show();
    }
}
