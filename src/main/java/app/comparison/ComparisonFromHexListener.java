/*
 * Saves the comparison fragment's inputs on every check change of a toggle, checked or unchecked
 * alike.
 */
package app.comparison;

import android.widget.CompoundButton;

public final class ComparisonFromHexListener implements CompoundButton.OnCheckedChangeListener
{
	public final ComparisonFragment owner;

	public ComparisonFromHexListener(ComparisonFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(CompoundButton ob, boolean isChecked)
	{
		owner.saveInputs();
	}
}
