/*
 * Checks ExpressionEvaluator's static helpers: random samples of distinct values in a range, digit
 * grouping from the right by base, and left-to-right evaluation of plus and minus.
 */
package app.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Vector;

public class ExpressionEvaluatorTest {

    @Test
    public void samplesAreDistinctAndInRange() {
        // Each row is from, to and size; {1, 10, 10} asks for every value in the range, so that
        // sample must be 1..10 in some order.
        for (int[] c : new int[][]{{1, 10, 10}, {5, 1000000, 25}, {7, 12, 5}}) {
            Vector<Integer> sample = ExpressionEvaluator.randomSample(c[0], c[1], c[2]);
            assertEquals(c[2], sample.size());
            assertEquals(c[2], new HashSet<>(sample).size());
            for (int value : sample)
                assertTrue(value >= c[0] && value <= c[1]);
        }
    }

    @Test(timeout = 2000)
    public void aSmallRangeRepeatsInsteadOfHanging() {
        // Only three values exist in 1..3, so ten draws must repeat them; the timeout fails the
        // test if the sampler waits forever for new values.
        Vector<Integer> sample = ExpressionEvaluator.randomSample(1, 3, 10);
        assertEquals(10, sample.size());
        assertEquals(3, new HashSet<>(sample).size());
    }

    @Test
    public void groupsDigitsFromTheRight() {
        // Base 2 groups by four and base 10 by three, counted from the right, with a leading minus
        // kept outside; four binary or three hex digits stay ungrouped.
        assertEquals("10 1101", ExpressionEvaluator.groupDigits("101101", 2));
        assertEquals("1101", ExpressionEvaluator.groupDigits("1101", 2));
        assertEquals("-1 234 567", ExpressionEvaluator.groupDigits("-1234567", 10));
        assertEquals("ABC", ExpressionEvaluator.groupDigits("ABC", 16));
    }

    @Test
    public void evaluatesLeftToRight() {
        // Left to right, 12 - 4 - 5 is 8 - 5 = 3; grouping from the right, 12 - (4 - 5), would
        // give 13.
        assertEquals(3, ExpressionEvaluator.evaluate("12 - 4 - 5"));
        assertEquals(-3, ExpressionEvaluator.evaluate("3 + 4 - 10"));
        assertEquals(42, ExpressionEvaluator.evaluate("42"));
    }
}
