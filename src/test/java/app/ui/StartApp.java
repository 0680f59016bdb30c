package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test: builds MainActivity in Robolectric, shows each of the four pages in turn
 * and prints the text of its visible controls. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int page = 0; page < 4; page++) {
            activity.pager.setCurrentItem(page, false);
            // Idling lets the pager create the page before it is looked up by tag.
            ShadowLooper.idleMainLooper();
            System.out.println("== Page " + (page + 1));
            print(activity.getSupportFragmentManager().findFragmentByTag("f" + page).getView());
        }
    }

    static void print(View view) {
        // A hidden view hides its whole subtree, so it is skipped without descending.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Any TextView subclass prints, buttons and edit fields included; checked compound buttons
        // are marked.
        if (view instanceof TextView)
            System.out.println(view.getClass().getSimpleName() + (view instanceof CompoundButton
                    && ((CompoundButton) view).isChecked() ? " (checked)" : "") + ": " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
