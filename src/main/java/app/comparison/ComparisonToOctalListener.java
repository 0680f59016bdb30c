/*
 * Saves the comparison fragment's inputs on every check change of a toggle, checked or unchecked
 * alike.
 */
package app.comparison;

import android.widget.CompoundButton;

public final class ComparisonToOctalListener
    implements CompoundButton.OnCheckedChangeListener
{
  public final ComparisonFragment owner;

  public ComparisonToOctalListener(ComparisonFragment owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    owner.saveInputs();
  }
}
