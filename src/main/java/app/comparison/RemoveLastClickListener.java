package app.comparison;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.vgtrofimov.gdsofficial.R;

/**
 * Removes the newest task from the queue and shows the help once the queue is empty.
 */
public final class RemoveLastClickListener implements View.OnClickListener {
	public final ExerciseFragment owner;

	public RemoveLastClickListener(ExerciseFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		ExerciseFragment owner = this.owner;
		// The check keeps a click on an empty queue from calling remove(-1).
		if (owner.tasks.size() > 0) {
			owner.tasks.remove(0);
			// The newest task is at position 0, on top of the list.
			owner.taskAdapter.notifyItemRemoved(0);
		}
		// Checked again after removal so the help appears as soon as the last task goes.
		if (owner.tasks.size() == 0) {
		View textView = (TextView) owner.rootView.findViewById(R.id.textHelp01);
		View imageView = (ImageView) owner.rootView.findViewById(R.id.imageHelp01);
			textView.setVisibility(View.VISIBLE);
			imageView.setVisibility(View.VISIBLE);
		}
	}
}
