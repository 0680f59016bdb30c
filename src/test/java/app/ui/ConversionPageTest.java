/*
 * Robolectric tests for the conversion page, driven through the Pages helpers. Each test types
 * ranges, picks bases and counts from popups, queues tasks, then starts a run and parses the text
 * of the result dialog. LINE, base, value and lines turn each numbered line of that text into
 * integers. That lets the tests compare question values with answer values whatever base they are
 * printed in. Every test builds a fresh activity; the last one also destroys it and builds a new
 * one to see which choices are kept.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.RewardedAdManager;
import app.comparison.ConversionFragment;
import ru.vgtrofimov.gdsofficial.R;

@RunWith(RobolectricTestRunner.class)
public class ConversionPageTest {

    /**
     * Groups are: 1, the line number; 2, the question digits, with grouping spaces allowed; 3, its
     * optional comma fraction; 4, its subscript base; 5, the answer digits, which may be a blank
     * of _ or ?; 6, the answer fraction; 7, the answer's subscript base. The class ₀-₉ is a
     * contiguous Unicode range, and base relies on that.
     */
    static final Pattern LINE = Pattern.compile("(\\d+)\\. ([0-9A-Z ]+)(,[0-9A-Z]+)?([₀-₉]+) = ([0-9A-Z_ ?]+)(,[0-9A-Z]+)?([₀-₉]+)");

    /**
     * Shifts each subscript digit down to its ASCII digit and parses the result; for example ₁₆
     * becomes "16" and then 16. Any character outside ₀-₉ would become a non-digit, and parseInt
     * would throw.
     */
    static int base(String subscript) {
        StringBuilder digits = new StringBuilder();
        for (char c : subscript.toCharArray())
            digits.append((char) (c - '₀' + '0'));
        return Integer.parseInt(digits.toString());
    }

    /**
     * Parses only the integer part, with grouping spaces removed: "1 0101" under ₂ is 10101 in
     * base 2, which is 21. Fraction groups are never passed in, so numbers with fractions are
     * compared by their whole part.
     */
    static int value(String digits, String subscript) {
        return Integer.parseInt(digits.replace(" ", ""), base(subscript));
    }

    /** The numbered lines of the text as {number, question value, answer value or -1}. */
    static List<int[]> lines(String text) {
        List<int[]> lines = new ArrayList<>();
        Matcher m = LINE.matcher(text);
        while (m.find()) {
            // A blank answer field marks a question line, and that line gets -1 instead of an
            // answer value. The blank is printed with underscores, or with ? as the last test
            // shows.
            boolean masked = m.group(5).contains("_") || m.group(5).contains("?");
            lines.add(new int[]{Integer.parseInt(m.group(1)), value(m.group(2), m.group(4)),
                    masked ? -1 : value(m.group(5), m.group(7))});
        }
        return lines;
    }

    /**
     * Queues a base-5 to decimal task with two fraction digits and ten items, then an integer-only
     * task of three items. It checks that index 0 of tasks holds the newest task, that
     * removeButton takes the newest off first, and that the help text comes back only once the
     * queue is empty.
     */
    @Test
    public void queuesAndRemovesTasksWithTheChosenOptions() {
        ConversionFragment page = Pages.page(Pages.start(), 0);
        Pages.type(page, R.id.digitsFrom, "10");
        Pages.type(page, R.id.digitsTo, "40");
        // from05 opens a popup of bases, and choose picks an entry by its title, so choose must
        // follow the click that opened the popup.
        Pages.click(page, R.id.from05);
        Pages.choose("5");
        Pages.click(page, R.id.twoDigitsSignCheckBox);
        assertTrue(Pages.shown(page, R.id.twoDigitsSignTextView));
        // The digits label is visible only while the fraction box is checked; clicking it opens
        // the popup of fraction lengths.
        Pages.click(page, R.id.twoDigitsSignTextView);
        Pages.choose("2 знака после запятой");
        Pages.click(page, R.id.addButton);
        // With the range 10..40, the count popup offers five sizes, from 5 to 25.
        assertArrayEquals(new String[]{"5 заданий", "10 заданий", "15 заданий", "20 заданий", "25 заданий"}, Pages.titles());
        Pages.choose("10 заданий");
        assertFalse(Pages.shown(page, R.id.textHelp01));

        Pages.click(page, R.id.twoDigitsSignCheckBox);
        assertFalse(Pages.shown(page, R.id.twoDigitsSignTextView));
        // Narrowing the range to 10..13 leaves a single size in the count popup.
        Pages.type(page, R.id.digitsTo, "13");
        Pages.click(page, R.id.addButton);
        assertArrayEquals(new String[]{"3 задания"}, Pages.titles());
        Pages.choose("3 задания");
        // The first task added is now at index 1, because the newer task went in at index 0.
        assertEquals(2, page.tasks.size());
        assertEquals(5, page.tasks.get(1).baseFrom);
        assertEquals(10, page.tasks.get(1).baseTo);
        assertEquals(2, page.tasks.get(1).countAfterDecimal);
        assertFalse(page.tasks.get(1).onlyInteger);
        assertEquals(3, page.tasks.get(0).size);
        assertTrue(page.tasks.get(0).onlyInteger);

        // The first removal drops the three-item task and leaves the ten-item one, so removal
        // starts at index 0.
        Pages.click(page, R.id.removeButton);
        assertEquals(1, page.tasks.size());
        assertEquals(10, page.tasks.get(0).size);
        assertFalse(Pages.shown(page, R.id.textHelp01));
        Pages.click(page, R.id.removeButton);
        assertTrue(Pages.shown(page, R.id.textHelp01));

        // With the queue empty again, the help text is shown and its click opens a dialog.
        Pages.click(page, R.id.textHelp01);
        assertEquals("Привет!", Pages.dialogTitle());
    }

    /**
     * The row shows the default range 1..256 and bases 2 to 10. With the fraction box checked, the
     * newer task, number 2, reads "формат x.xxx", so three fraction digits are the default.
     */
    @Test
    public void listRowsShowTheNewestTaskOnTop() {
        ActivityController<MainActivity> app = Pages.start();
        ConversionFragment page = Pages.page(app, 0);
        Pages.add(page, 5);
        Pages.click(page, R.id.twoDigitsSignCheckBox);
        Pages.add(page, 10);
        assertEquals("2 | 1/256 2→10, формат x.xxx | 10", Pages.row(page));
    }

    /**
     * Queues five binary-to-hexadecimal items in the range 1..300 and ten decimal-to-base-7 items,
     * as the section names in the text show. It then checks every run mode.
     */
    @Test
    public void everyModeAnswersEachQuestionInTheTargetBase() {
        ConversionFragment page = Pages.page(Pages.start(), 0);
        Pages.type(page, R.id.digitsTo, "300");
        Pages.click(page, R.id.to04);
        Pages.add(page, 5);
        Pages.click(page, R.id.from03);
        Pages.click(page, R.id.to05);
        Pages.choose("7");
        Pages.add(page, 10);

        // In the default mode the text is grouped by task, with the newer task's section first.
        // The answers section comes after the last blank question.
        String grouped = Pages.run(page, "Поехали!");
        assertTrue(grouped.indexOf("из десятичной в семеричную") < grouped.indexOf("из двоичной в шестнадцатеричную"));
        assertTrue(grouped.indexOf("Ответы") > grouped.lastIndexOf("= ___"));
        List<int[]> lines = lines(grouped);
        // The text has 30 lines: 15 questions with blank answers, then the same 15 in order with
        // their answers, so line i+15 answers line i with the same value.
        assertEquals(30, lines.size());
        for (int i = 0; i < 15; i++) {
            assertEquals(-1, lines.get(i)[2]);
            assertEquals(lines.get(i)[1], lines.get(i + 15)[2]);
        }

        // The other modes number the 15 questions from 1 and keep the answers in question order.
        // The two sorted modes order by question value across both tasks.
        for (String mode : new String[]{"Перемешать все числа", "В порядке возрастания", "В порядке убывания"}) {
            lines = lines(Pages.run(page, mode));
            assertEquals(30, lines.size());
            for (int i = 0; i < 15; i++) {
                assertEquals(i + 1, lines.get(i)[0]);
                assertEquals(lines.get(i)[1], lines.get(i + 15)[2]);
                if (i > 0 && mode.equals("В порядке возрастания"))
                    assertTrue(lines.get(i - 1)[1] <= lines.get(i)[1]);
                if (i > 0 && mode.equals("В порядке убывания"))
                    assertTrue(lines.get(i - 1)[1] >= lines.get(i)[1]);
            }
        }
    }

    /**
     * With four fraction digits chosen, each side of an answer line carries a comma and four
     * digits, and the integer parts agree. Read as decimal digits, the answer fraction is at least
     * 0.5 on every line; for example ,5000 gives 0.5.
     */
    @Test
    public void fractionsCarryTheChosenNumberOfDigits() {
        ConversionFragment page = Pages.page(Pages.start(), 0);
        Pages.click(page, R.id.twoDigitsSignCheckBox);
        Pages.click(page, R.id.twoDigitsSignTextView);
        Pages.choose("4 знака после запятой");
        Pages.add(page, 5);
        String text = Pages.run(page, "Поехали!");
        assertTrue(text.contains("Точность: 4 знака после запятой."));
        // Matching starts at the answers heading, so only the five answer lines are counted and
        // the blank questions are not.
        Matcher m = LINE.matcher(text.substring(text.indexOf("Ответы")));
        int count = 0;
        for (; m.find(); count++) {
            // Groups 3 and 6 include the comma, so a length of 5 means exactly four digits.
            assertEquals(5, m.group(3).length());
            assertEquals(5, m.group(6).length());
            assertEquals(value(m.group(2), m.group(4)), value(m.group(5), m.group(7)));
            double fraction = Integer.parseInt(m.group(6).substring(1)) / 10000.0;
            assertTrue(fraction >= 0.5);
        }
        assertEquals(5, count);
    }

    /**
     * Runs the same checks on pages 0, 1 and 2. Starting with an empty queue, an empty upper
     * bound, or both bounds at 50 each brings up a dialog and queues nothing. With the range
     * 1..50, thirty-one tasks are accepted and the thirty-second is refused.
     */
    @Test
    public void everyTaskPageShowsTheCheckedMistakesAndQueuesNothing() {
        ActivityController<MainActivity> app = Pages.start();
        for (int index = 0; index <= 2; index++) {
            Fragment page = Pages.page(app, index);
            Pages.click(page, R.id.startButton);
            assertEquals("И это не шутка", Pages.dialogTitle());
            Pages.type(page, R.id.digitsTo, "");
            Pages.click(page, R.id.addButton);
            assertEquals("Нереально", Pages.dialogTitle());
            Pages.type(page, R.id.digitsFrom, "50");
            Pages.type(page, R.id.digitsTo, "50");
            Pages.click(page, R.id.addButton);
            assertEquals("Нереально", Pages.dialogTitle());
            assertEquals(0, Pages.queued(page));
            Pages.type(page, R.id.digitsFrom, "1");
            for (int i = 0; i < 31; i++)
                Pages.add(page, 25);
            // Clears the recorded dialogs, so the title read next must come from a dialog that
            // this click shows; if none is shown, the latest dialog is null and dialogTitle
            // throws.
            ShadowAlertDialog.reset();
            Pages.click(page, R.id.addButton);
            assertEquals("Упс!", Pages.dialogTitle());
            assertEquals(31, Pages.queued(page));
        }
    }

    /**
     * After a run, the result dialog shows the advert view and copies its text to the clipboard
     * with a toast. After the advert is clicked, the ad manager reports no loaded ad. The next
     * run's dialog hides the advert view and shows a thank-you line in its place.
     */
    @Test
    public void resultDialogCopiesClosesAndOffersTheAd() {
        ConversionFragment page = Pages.page(Pages.start(), 0);
        Pages.add(page, 5);
        String text = Pages.run(page, "Поехали!");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.viewAdvert).getVisibility());
        dialog.findViewById(R.id.buttonCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Скопировано в буфер обмена.", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.viewAdvert).performClick();
        assertFalse(RewardedAdManager.getInstance().loaded);
        dialog.findViewById(R.id.buttonClose).performClick();
        assertFalse(dialog.isShowing());

        Pages.run(page, "Поехали!");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.viewAdvert).getVisibility());
        assertEquals("Спасибо за использование программы!", ((android.widget.TextView) dialog.findViewById(R.id.textView4)).getText().toString());
    }

    /**
     * Changes page 0 and the settings page, destroys the activity and builds a new one. The pager
     * reopens on the settings page, and the upper bound and the chosen target base come back, but
     * the fraction box starts unchecked.
     */
    @Test
    public void choicesComeBackAndSettingsChangeWhatIsPrinted() {
        ActivityController<MainActivity> app = Pages.start();
        ConversionFragment page = Pages.page(app, 0);
        Pages.type(page, R.id.digitsTo, "99");
        Pages.click(page, R.id.to05);
        Pages.choose("12");
        Pages.click(page, R.id.twoDigitsSignCheckBox);
        SettingsPageFragment settings = Pages.page(app, 3);
        Pages.type(settings, R.id.charsBaseSystem, "0123456789abcdef");
        // The lowercase alphabet and the toggled underlining setting both show up in the text
        // printed below: the alphabet line, and a ? field as the blank answer.
        Pages.click(settings, R.id.underliningResponseFields);
        app.pause().stop().destroy();

        app = Pages.start();
        assertEquals(3, app.get().pager.getCurrentItem());
        page = Pages.page(app, 0);
        assertEquals("99", Pages.text(page, R.id.digitsTo));
        assertEquals("12", Pages.text(page, R.id.to05));
        assertFalse(((android.widget.CheckBox) page.getView().findViewById(R.id.twoDigitsSignCheckBox)).isChecked());
        Pages.click(page, R.id.twoDigitsSignCheckBox);
        Pages.type(page, R.id.digitsFrom, "300");
        Pages.type(page, R.id.digitsTo, "400");
        Pages.add(page, 5);
        String text = Pages.run(page, "Поехали!");
        assertTrue(text.contains("Алфавит системы: 0123456789abcdef"));
        // The default source base 2 and the restored target base 12 surround the blank answer
        // field.
        assertTrue(text.contains("₂ = ?₁₂"));
    }
}
