package app.comparison;

import android.widget.CompoundButton;

import common.NumberSystemNames;

/**
 * Switches the fifth option between a prompt to specify the base and its preset label.
 */
public final class ConversionFromCustomListener implements CompoundButton.OnCheckedChangeListener {
	public final ConversionFragment owner;

	/**
	 * Both branches change the fifth button's text. Only the checked branch then reads the inputs,
	 * after its label is set.
	 */
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// The fifth option, index 4, holds either the prompt or the preset label.
		if (!isChecked)
			owner.fromRadios[4].setText("указать основание");
		else {
			owner.fromRadios[4].setText(NumberSystemNames.names[3]);
			// Inputs are read again only when switching to the preset label.
			owner.readInputs();
		}
	}

	/**
	 * The owner is fixed at construction and never replaced.
	 */
	public ConversionFromCustomListener(ConversionFragment owner) {
		this.owner = owner;
	}
}
