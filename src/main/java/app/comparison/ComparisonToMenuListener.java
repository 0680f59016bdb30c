/*
 * Applies a popup choice as the comparison page's right base. The item's order is written to
 * currentTask.toBase and settings.page03BaseRight, its title labels the fifth "to" button, and
 * then the inputs are saved.
 */
package app.comparison;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class ComparisonToMenuListener
    implements PopupMenu.OnMenuItemClickListener
{
  public final ComparisonFragment owner;

  public ComparisonToMenuListener(ComparisonFragment owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    owner.currentTask.toBase = item.getOrder();
    owner.settings.page03BaseRight = item.getOrder();
    owner.toButtons[4].setText(item.getTitle());
    owner.saveInputs();
    return false;
  }
}
