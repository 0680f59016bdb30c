/*
 * Robolectric tests for the arithmetic page (pager index 1) and the comparison page (index 2),
 * driven through Pages. For arithmetic, expressions parses each answer line into its number,
 * signed operands and result, so the test can check that the operands add up to the result in
 * every run mode. The comparison test matches each pair with a regex and checks the printed sign
 * against the two parsed values. Both tests also check removal order and the help dialog, and the
 * arithmetic test checks a choice kept across a restart.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.comparison.ComparisonFragment;
import app.comparison.ExerciseFragment;
import ru.vgtrofimov.gdsofficial.R;

@RunWith(RobolectricTestRunner.class)
public class ExerciseAndComparisonPageTest {

    /**
     * Group 1 is a run of digits or capitals that may contain grouping spaces but starts with a
     * non-space, so a leading space or sign is left out; group 2 is its subscript base.
     */
    static final Pattern NUMBER = Pattern.compile("([0-9A-Z][0-9A-Z ]*)([₀-₉]+)");

    /**
     * Parses group 1 without spaces as a long, in the base that ConversionPageTest.base reads from
     * group 2.
     */
    static long value(Matcher m) {
        return Long.parseLong(m.group(1).replace(" ", ""), ConversionPageTest.base(m.group(2)));
    }

    /** The answer lines of the text, each as {number, operands with their signs..., answer}. */
    static List<long[]> expressions(String text) {
        List<long[]> result = new ArrayList<>();
        for (String line : text.substring(text.indexOf("Ответы")).split("\n")) {
            // Only lines numbered with exactly two digits followed by ". " are read; substring(4)
            // below depends on that four-character prefix.
            if (!line.matches("\\d\\d\\. .*"))
                continue;
            String[] sides = line.substring(4).split(" = ");
            List<Long> values = new ArrayList<>();
            values.add(Long.parseLong(line.substring(0, 2)));
            Matcher m = NUMBER.matcher(sides[0]);
            // at tracks the end of the previous number, so the text between two numbers is the
            // operator, and a - there negates the operand. For "01. 1 01₂ - 11₂ = 10₂" the row is
            // {1, 5, -3, 2}.
            for (int at = 0; m.find(); at = m.end())
                values.add(sides[0].substring(at, m.start()).contains("-") ? -value(m) : value(m));
            // The right side holds a single number, the result, so find is called once; a line
            // without one would make group throw.
            m = NUMBER.matcher(sides[1]);
            m.find();
            values.add(value(m));
            long[] row = new long[values.size()];
            for (int i = 0; i < row.length; i++)
                row[i] = values.get(i);
            result.add(row);
        }
        return result;
    }

    /**
     * Queues ten three-operand items in base 5 with the range 20..90, then five more after
     * toggling plus. In each run mode it checks that the signed operands add up to a non-negative
     * result.
     */
    @Test
    public void arithmeticPageQueuesAndAnswersInTheChosenBase() {
        ActivityController<MainActivity> app = Pages.start();
        ExerciseFragment page = Pages.page(app, 1);
        Pages.type(page, R.id.digitsFrom, "20");
        Pages.type(page, R.id.digitsTo, "90");
        Pages.click(page, R.id.typeXYZ);
        Pages.click(page, R.id.checkBoxMinus);
        Pages.click(page, R.id.to05);
        Pages.choose("5");
        // In this setup the multiplication box is hidden.
        assertEquals(View.GONE, page.getView().findViewById(R.id.checkBoxMultiple).getVisibility());
        Pages.add(page, 10);
        // The row shows the range, the three-operand form and the target base.
        assertEquals("1 | 20/90 x₁+x₂+x₃→5 | 10", Pages.row(page));
        Pages.click(page, R.id.checkBoxPlus);
        Pages.add(page, 5);
        Pages.click(page, R.id.checkBoxMinus);
        assertTrue(((CheckBox) page.getView().findViewById(R.id.checkBoxPlus)).isChecked());

        for (String mode : new String[]{"Поехали!", "Перемешать все числа", "В порядке возрастания", "В порядке убывания"}) {
            String text = Pages.run(page, mode);
            assertTrue(text.contains("₅ + ") || text.contains("₅ - "));
            List<long[]> rows = expressions(text);
            assertEquals(15, rows.size());
            for (int i = 0; i < rows.size(); i++) {
                long[] r = rows.get(i);
                long sum = 0;
                for (int k = 1; k < r.length - 1; k++)
                    sum += r[k];
                assertEquals(sum, r[r.length - 1]);
                assertTrue(r[r.length - 1] >= 0);
                // Only the reordering modes number the rows 1 to 15 in order. The ascending mode
                // compares index 4, which is the result of a three-operand row.
                if (!mode.equals("Поехали!"))
                    assertEquals(i + 1, r[0]);
                if (mode.equals("В порядке возрастания") && i > 0)
                    assertTrue(rows.get(i - 1)[4] <= r[4]);
            }
            // In the default mode the first five rows belong to the newer task, and each row's
            // first operand must equal what the other three values leave for it.
            if (mode.equals("Поехали!"))
                for (int i = 0; i < 5; i++)
                    assertEquals(rows.get(i)[1], -rows.get(i)[2] - rows.get(i)[3] + rows.get(i)[4]);
        }

        // Running directly in the default mode fills items on the newest task, at index 0, with
        // its five generated items.
        ExerciseFragment.runAction(page, ExerciseFragment.defaultMode);
        assertEquals(5, page.tasks.get(0).items.size());
        // Removal drops the newest task; the older task that remains has plus set.
        Pages.click(page, R.id.removeButton);
        assertEquals(1, page.tasks.size());
        assertTrue(page.tasks.get(0).plus);
        Pages.click(page, R.id.textHelp01);
        assertEquals("Привет!", Pages.dialogTitle());
        // After a restart, the chosen target base 5 is still shown on the page.
        app.pause().stop().destroy();
        page = Pages.page(Pages.start(), 1);
        assertEquals("5", Pages.text(page, R.id.to05));
    }

    /**
     * Queues 25 pairs without equality and 5 with it, each pair setting a base-7 number against a
     * base-16 one near the range 100..130. It checks every printed sign in every mode.
     */
    @Test
    public void comparisonPageSignsEveryPair() {
        ComparisonFragment page = Pages.page(Pages.start(), 2);
        Pages.type(page, R.id.digitsFrom, "100");
        Pages.type(page, R.id.digitsTo, "130");
        Pages.click(page, R.id.from05);
        Pages.choose("7");
        Pages.click(page, R.id.to04);
        Pages.click(page, R.id.equalityCheckBox);
        // With the equality box toggled and the queue empty, the start button is disabled. It is
        // enabled again once the box is toggled back after a task has been queued.
        assertFalse(page.startButton.isEnabled());
        Pages.add(page, 25);
        assertEquals("1 | 100/130 (7) < > 100/130 (16) | 25", Pages.row(page));
        Pages.click(page, R.id.equalityCheckBox);
        assertTrue(page.startButton.isEnabled());
        Pages.add(page, 5);
        assertEquals("2 | 100/130 (7) <=> 100/130 (16) | 5", Pages.row(page));

        for (String mode : new String[]{"Поехали!", "Перемешать все числа", "В порядке возрастания", "В порядке убывания"}) {
            String text = Pages.run(page, mode);
            // Each match is one pair with its sign; either number may contain grouping spaces.
            Matcher m = Pattern.compile("(\\d\\d)\\. ([0-9A-Z ]+)₇ ([<=>]) ([0-9A-Z ]+)₁₆").matcher(text);
            int count = 0;
            // previous starts below any sum for ascending and above any sum for descending, so the
            // first pair passes. The sorted modes order pairs by left + right.
            long previous = mode.equals("В порядке убывания") ? Long.MAX_VALUE : 0;
            for (; m.find(); count++) {
                long left = Long.parseLong(m.group(2).replace(" ", ""), 7);
                long right = Long.parseLong(m.group(4).replace(" ", ""), 16);
                assertEquals(left < right ? "<" : left == right ? "=" : ">", m.group(3));
                // The right number lies within 5 of the left one. In the default mode, only the
                // first five pairs, from the newer task that allows equality, may be equal.
                assertTrue(left >= 100 && left <= 130 && Math.abs(right - left) <= 5);
                if (mode.equals("Поехали!") && count >= 5)
                    assertFalse(left == right);
                if (mode.equals("В порядке возрастания"))
                    assertTrue(previous <= left + right);
                if (mode.equals("В порядке убывания"))
                    assertTrue(previous >= left + right);
                if (!mode.equals("Перемешать все числа"))
                    previous = left + right;
            }
            assertEquals(30, count);
        }
        // generateAndExport in DEFAULT_MODE fills items on the newest task with its five pairs.
        // After removal, the older task with 25 pairs is left.
        ComparisonFragment.generateAndExport(page, ComparisonFragment.DEFAULT_MODE);
        assertEquals(5, page.tasks.get(0).items.size());
        Pages.click(page, R.id.removeButton);
        assertEquals(25, page.tasks.get(0).count);
        Pages.click(page, R.id.imageHelp03);
        assertEquals("Привет!", Pages.dialogTitle());
    }
}
