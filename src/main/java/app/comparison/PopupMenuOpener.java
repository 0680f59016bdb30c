/*
 * Shows the same popup menu, supplied at construction, each time the bound view is clicked.
 */
package app.comparison;

import android.view.View;
import android.widget.PopupMenu;

public final class PopupMenuOpener
    implements View.OnClickListener
{
  public final PopupMenu menu;

  public PopupMenuOpener(PopupMenu menu)
  {
    this.menu = menu;
  }
  
  @Override
  public final void onClick(View v)
  {
    menu.show();
  }
}
