/*
 * Relabels the fifth "from" button of the comparison page when a toggle's check state changes,
 * showing a prompt text or a preset name from NumberSystemNames.
 */
package app.comparison;

import android.widget.CompoundButton;

import common.NumberSystemNames;

public final class ComparisonFromCustomListener implements CompoundButton.OnCheckedChangeListener
{
	public final ComparisonFragment owner;

	public ComparisonFromCustomListener(ComparisonFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// Inputs are saved only when checking; unchecking just restores the prompt text.
		if (!isChecked)
			owner.fromButtons[4].setText("указать основание");
		else
		{
			owner.fromButtons[4].setText(NumberSystemNames.names[3]);
			owner.saveInputs();
		}
	}
}
