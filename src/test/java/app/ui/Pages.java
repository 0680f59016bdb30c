/*
 * Helpers shared by the page tests. start builds and resumes MainActivity, page switches the pager
 * and returns the fragment, and the rest act on a page's views or on the latest popup and dialog
 * that Robolectric recorded. click, page and choose idle the main looper afterwards, so a popup
 * opened by click is ready for choose and a dialog is ready for dialogTitle. choose and titles
 * read only the most recent popup, so they must follow the click that opened it.
 */
package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import ru.vgtrofimov.gdsofficial.R;

/**
 * Drives the app as a user does: pages, fields, buttons, popups and dialogs.
 */
final class Pages {
    /**
     * setup runs create, start and resume, and makes the activity visible.
     */
    static ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(ActivityController<MainActivity> app, int index) {
        // Switches pages without animation, then idles so the pager attaches the page fragment
        // before it is looked up by its "f" plus position tag. The cast is unchecked, so the
        // caller's type must match the page.
        app.get().pager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        return (T) app.get().getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    /**
     * Sets the field's text without idling the looper.
     */
    static void type(Fragment page, int id, String text) {
        ((EditText) page.getView().findViewById(id)).setText(text);
    }

    static void click(Fragment page, int id) {
        page.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    static boolean shown(Fragment page, int id) {
        return page.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Picks the item of the latest popup whose title is given. */
    static void choose(String title) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Every item with a matching title gets the listener call. A title that matches no item
        // does nothing here, so a mistyped title only fails at a later assertion.
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title))
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        ShadowLooper.idleMainLooper();
    }

    static String[] titles() {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        String[] titles = new String[popup.getMenu().size()];
        for (int i = 0; i < titles.length; i++)
            titles[i] = popup.getMenu().getItem(i).getTitle().toString();
        return titles;
    }

    /** Adds a task of count items with the page's "+" button. */
    static void add(Fragment page, int count) {
        click(page, R.id.addButton);
        // Builds the popup title from the count: 1 gives "1 задание", 2 to 4 give "задания", and 5
        // and above give "заданий". For example, 25 gives "25 заданий".
        choose(count + (count == 5 ? " заданий" : count < 5 ? (count == 1 ? " задание" : " задания") : " заданий"));
    }

    /** Starts the queue in the given mode and returns the text of the result dialog. */
    static String run(Fragment page, String mode) {
        click(page, R.id.startButton);
        choose(mode);
        // The run must have shown a dialog; its textResult view holds the generated text.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(R.id.textResult)).getText().toString();
    }

    /** The top row of the page's task list: "number | range | count". */
    static String row(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.taskRecyclerView);
        // Measure and layout are forced so the RecyclerView creates its child rows; child 0 is the
        // row shown at the top.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View top = list.getChildAt(0);
        return ((TextView) top.findViewById(R.id.numberTaskTextView)).getText() + " | "
                + ((TextView) top.findViewById(R.id.fromToTextview)).getText() + " | "
                + ((TextView) top.findViewById(R.id.countDigits)).getText();
    }

    static int queued(Fragment page) {
        // Counts the queued tasks through the list's adapter.
        return ((RecyclerView) page.getView().findViewById(R.id.taskRecyclerView)).getAdapter().getItemCount();
    }

    static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }
}
