/*
 * Rereads the conversion fragment's inputs on every check change of a toggle, whether it was
 * turned on or off.
 */
package app.comparison;

import android.widget.CompoundButton;

public final class ConversionFromOctalListener
    implements CompoundButton.OnCheckedChangeListener
{
  public final ConversionFragment owner;

  public ConversionFromOctalListener(ConversionFragment owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    owner.readInputs();
  }
}
