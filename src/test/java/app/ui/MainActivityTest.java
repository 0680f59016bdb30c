/*
 * Builds MainActivity and checks that pager page 0, found by its fragment tag f0, is a
 * ConversionFragment. Its range fields start at 1 and 256, and its from01 and to03 radio buttons
 * are checked.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.comparison.ConversionFragment;
import ru.vgtrofimov.gdsofficial.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheConversionPageWithItsDefaults() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager tags each page fragment with "f" plus its position, the same lookup that
        // Pages.page uses.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(page instanceof ConversionFragment);
        assertEquals("1", ((EditText) page.getView().findViewById(R.id.digitsFrom)).getText().toString());
        assertEquals("256", ((EditText) page.getView().findViewById(R.id.digitsTo)).getText().toString());
        assertTrue(((RadioButton) page.getView().findViewById(R.id.from01)).isChecked());
        assertTrue(((RadioButton) page.getView().findViewById(R.id.to03)).isChecked());
    }
}
