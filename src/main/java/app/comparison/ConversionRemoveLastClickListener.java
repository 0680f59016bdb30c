package app.comparison;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.vgtrofimov.gdsofficial.R;

/**
 * Removes the newest task and shows the help controls again once the list becomes empty.
 */
public final class ConversionRemoveLastClickListener implements View.OnClickListener
{
	public final ConversionFragment owner;

	public ConversionRemoveLastClickListener(ConversionFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(View v)
	{
		// An empty list skips the removal, but it still reaches the check below and shows the help
		// again.
		if (owner.tasks.size()>0)
		{
			owner.tasks.remove(0);
			// The newest task is at position 0, on top of the list.
			owner.adapter.notifyItemRemoved(0);
		}
		// This also runs right after a removal, so deleting the last task brings back the help
		// text and image.
		if (owner.tasks.size() == 0)
		{
			TextView textHelp = (TextView) owner.rootView.findViewById(R.id.textHelp01);
			ImageView imageHelp = (ImageView) owner.rootView.findViewById(R.id.imageHelp01);
			
			textHelp.setVisibility(View.VISIBLE);
			imageHelp.setVisibility(View.VISIBLE);
		}
	}
}
