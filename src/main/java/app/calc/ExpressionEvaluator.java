package app.calc;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Random samples of numbers, digit grouping and the value of simple sums.
 */
public final class ExpressionEvaluator {

    /**
     * count values from from..to inclusive in random order, all different while the range holds
     * enough values; beyond that the whole range is repeated.
     */
    public static Vector<Integer> randomSample(int from, int to, int count) {
        int low = Math.min(from, to), high = Math.max(from, to);
        // This is kept as long because from Integer.MIN_VALUE to Integer.MAX_VALUE the size is
        // 2^32, which exceeds int.
        long size = (long) high - low + 1;
        Vector<Integer> sample = new Vector<>();
        // With too few distinct values the range repeats in order. For example, 1..3 with count 5
        // gives 1,2,3,1,2 before shuffling.
        if (count >= size) {
            while (sample.size() < count)
                for (int value = low; value <= high && sample.size() < count; value++)
                    sample.add(value);
        } else {
            Set<Integer> drawn = new HashSet<>();
            while (sample.size() < count) {
                int value = (int) (low + (long) (Math.random() * size));
                if (drawn.add(value))
                    sample.add(value);
            }
        }
        Collections.shuffle(sample);
        return sample;
    }

    /**
     * The digits split into groups from the right by spaces, 4 for base 2 and 3 otherwise, e.g.
     * "-101101" in base 2 gives "-10 1101".
     */
    public static String groupDigits(String digits, int base) {
        int group = base == 2 ? 4 : 3;
        String sign = digits.startsWith("-") ? "-" : "";
        String rest = digits.substring(sign.length());
        StringBuilder grouped = new StringBuilder();
        // For "101101" in base 2, end 6 takes "1101" and end 2 takes "10". Spaces go only between
        // groups.
        for (int end = rest.length(); end > 0; end -= group) {
            grouped.insert(0, rest.substring(Math.max(0, end - group), end));
            if (end > group)
                grouped.insert(0, ' ');
        }
        return sign + grouped;
    }

    /**
     * The value of integers joined by " + " and " - ", taken from left to right.
     */
    public static long evaluate(String expression) {
        String[] parts = expression.trim().split(" ");
        long value = Long.parseLong(parts[0]);
        // Tokens alternate between number and operator. A trailing operator is ignored, and any
        // operator other than "-" adds.
        for (int i = 1; i + 1 < parts.length; i += 2) {
            long operand = Long.parseLong(parts[i + 1]);
            value = parts[i].equals("-") ? value - operand : value + operand;
        }
        return value;
    }
}
