/*
 * Saves the comparison fragment's inputs on every check change of a toggle, whether it was turned
 * on or off.
 */
package app.comparison;

import android.widget.CompoundButton;

public final class ComparisonToDecimalListener
    implements CompoundButton.OnCheckedChangeListener
{
  public final ComparisonFragment owner;

  public ComparisonToDecimalListener(ComparisonFragment owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    owner.saveInputs();
  }
}
