/*
 * Maps the four items of the exercise start popup menu to ExerciseFragment.runAction with codes 1
 * to 4, each item passing its own code for the fragment the listener was built with.
 */
package app.comparison;

import android.view.MenuItem;
import android.widget.PopupMenu;

import ru.vgtrofimov.gdsofficial.R;

public final class ExerciseStartMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ExerciseFragment fragment;

    public ExerciseStartMenuListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.addMenu1:
                ExerciseFragment.runAction(fragment, 1);
                break;
            case R.id.addMenu2:
                ExerciseFragment.runAction(fragment, 2);
                break;
            case R.id.addMenu3:
                ExerciseFragment.runAction(fragment, 3);
                break;
            case R.id.addMenu4:
                ExerciseFragment.runAction(fragment, 4);
                break;
        }
        // Returns true for every item, including ids outside the four cases, so each click counts
        // as handled.
        return true;
    }
}
