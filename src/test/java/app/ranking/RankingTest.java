/*
 * Checks the ranking types under Robolectric: HintStep numbering that continues from one step to
 * the next, ComparisonEntry lines with the sign chosen from the values and subscript bases, and
 * the three comparators each ordering by its own key.
 */
package app.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Vector;

import app.ui.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    /**
     * Builds a step from base 10 to base 2 with values between start and end, size entries
     * expected and an empty entry list.
     */
    static HintStep step(int start, int end, int size) {
        HintStep step = new HintStep();
        step.start = start;
        step.end = end;
        step.size = size;
        step.baseFrom = 10;
        step.baseTo = 2;
        step.entries = new Vector<>();
        return step;
    }

    @Test
    public void numberingRunsOnAcrossTasksInValueOrder() {
        // Constructed and discarded before any ranking; the test relies only on its construction.
        new AppSettings(RuntimeEnvironment.getApplication());
        HintStep small = step(1, 100, 5);
        HintStep large = step(1000, 100000, 4);
        // assignRanks returns the next free number: five entries from 1 take 1..5 and return 6,
        // four more from 6 take 6..9 and return 10.
        assertEquals(6, small.assignRanks(1));
        assertEquals(10, large.assignRanks(6));
        // Each entry of the large step has rank 6 + i, a display value equal to its binary form
        // once grouping spaces are removed, and a value larger than the one before.
        for (int i = 0; i < 4; i++) {
            Answer answer = large.entries.get(i);
            assertEquals(6 + i, answer.rank);
            assertEquals(Integer.toBinaryString(answer.value), answer.displayValue.replace(" ", ""));
            if (i > 0)
                assertTrue(large.entries.get(i - 1).value < answer.value);
        }
        // Ranking the second step must leave the first step's ranks unchanged.
        assertEquals(1, small.entries.get(0).rank);
    }

    @Test
    public void comparisonSignFollowsTheValues() {
        // Each line is the two-digit number, both operands with their base as subscript, and the
        // sign from the numeric values: 3 < 7, 7 = 7, 10 > 9.
        assertEquals("01. 11₂ < 7₈\n", new ComparisonEntry(2, 8, "11", "7", 3, 7, 1).format());
        assertEquals("02. 7₈ = 111₂\n", new ComparisonEntry(8, 2, "7", "111", 7, 7, 2).format());
        assertEquals("12. A₁₆ > 9₁₀\n", new ComparisonEntry(16, 10, "A", "9", 10, 9, 12).format());
    }

    @Test
    public void orderingsCompareTheRightKey() {
        Vector<ComparisonEntry> entries = new Vector<>();
        entries.add(new ComparisonEntry(2, 8, "", "", 9, 9, 1));
        entries.add(new ComparisonEntry(2, 8, "", "", 1, 20, 2));
        entries.add(new ComparisonEntry(2, 8, "", "", 2, 3, 3));
        // First values are 9, 1 and 2, so sorting by the first value alone would start with entry
        // 2; the expected start 3, 1 rules that key out.
        Collections.sort(entries, ComparisonEntry.BY_COMPARISON);
        assertEquals(3, entries.get(0).number);
        assertEquals(1, entries.get(1).number);

        Vector<ExerciseItem> items = new Vector<>();
        items.add(new ExerciseItem(1, "", "", 10, 30));
        items.add(new ExerciseItem(2, "", "", 10, 4));
        // BY_LABEL must put item 2, whose last argument is 4, before item 1, whose last argument
        // is 30.
        Collections.sort(items, ExerciseItem.BY_LABEL);
        assertEquals(2, items.get(0).number);

        Vector<Answer> answers = new Vector<>();
        answers.add(new Answer(1, 50, "", 2, "", 10));
        answers.add(new Answer(2, 8, "", 2, "", 10));
        // The answer with 8 in second place, rank 2, must sort before the one with 50.
        Collections.sort(answers, Answer.BY_VALUE);
        assertEquals(2, answers.get(0).rank);
    }
}
