package app.comparison;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.vgtrofimov.gdsofficial.R;

/**
 * Removes the last task and shows the help controls again once the list becomes empty.
 */
public final class RemoveLastClickListener2 implements View.OnClickListener
{
	public final SettingsFragment owner;

	public RemoveLastClickListener2(SettingsFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(View v)
	{
		if (owner.tasks.size()>0)
		{
			owner.tasks.remove(owner.tasks.size() - 1);
			// The adapter is told that position 0 changed even though the removed task was the
			// last one.
			owner.adapter.notifyItemRemoved(0);
		}
		if (owner.tasks.size() == 0)
		{
			TextView textHelp = (TextView) owner.rootView.findViewById(R.id.textHelp01);
			ImageView imageHelp = (ImageView) owner.rootView.findViewById(R.id.imageHelp01);
			
			textHelp.setVisibility(View.VISIBLE);
			imageHelp.setVisibility(View.VISIBLE);
		}
	}
}
