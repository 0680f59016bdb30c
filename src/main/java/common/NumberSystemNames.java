package common;

import java.util.Collections;
import java.util.List;

/**
 * Names of the number systems by base (arrays are indexed by the base, 2..16) and the writing of
 * numbers in a base.
 */
public final class NumberSystemNames {

    /**
     * The index is the base. Entries 0 and 1 are empty because no base below 2 is named.
     */
    public static final String[] names = {"", "", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"};

    /**
     * Each base written in subscript digits, so 16 gives "₁₆", as in "A₁₆".
     */
    public static final String[] suffixes = new String[17];

    public static final String[] fromName = new String[17];

    public static final String[] toName = new String[17];

    public static final String[] countAfterDecimalNames = new String[5];

    static final String[] STEMS = {"", "", "двоичн", "троичн", "четверичн", "пятеричн", "шестеричн", "семеричн", "восьмеричн",
            "девятеричн", "десятичн", "одиннадцатеричн", "двенадцатеричн", "тринадцатеричн", "четырнадцатеричн",
            "пятнадцатеричн", "шестнадцатеричн"};

    static final NumberSystemNames CONVERTER = new NumberSystemNames();

    static {
        for (int base = 0; base < suffixes.length; base++) {
            String digits = String.valueOf(base);
            StringBuilder suffix = new StringBuilder();
            // Subscript zero to nine are consecutive characters, so a digit's offset from '0'
            // picks its subscript.
            for (int i = 0; i < digits.length(); i++)
                suffix.append((char) ('₀' + digits.charAt(i) - '0'));
            suffixes[base] = suffix.toString();
            // Without this check, bases 0 and 1 would get the bare ending, because their stems are
            // empty.
            fromName[base] = base < 2 ? "" : STEMS[base] + "ой";
            toName[base] = base < 2 ? "" : STEMS[base] + "ую";
        }
        // Index i names i + 1 fraction digits, 1 to 5. Index 1 gives "2 знака после запятой".
        for (int i = 0; i < countAfterDecimalNames.length; i++)
            countAfterDecimalNames[i] = pluralForm(i + 1, "знак", "знака", "знаков") + " после запятой";
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null)
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNull(Object value) {
        if (value == null)
            throw new NullPointerException();
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null)
            throw new NullPointerException(message + " must not be null");
    }

    /**
     * The list as a read-only list: the empty list, a single-item list, or a read-only view of it.
     */
    public static <T> List<T> optimizeReadOnlyList(List<T> list) {
        if (list.isEmpty())
            return Collections.emptyList();
        if (list.size() == 1)
            return Collections.singletonList(list.get(0));
        // This wraps the list rather than copying it, so later changes to list show through the
        // view.
        return Collections.unmodifiableList(list);
    }

    public static NumberSystemNames converter() {
        return CONVERTER;
    }

    /**
     * n with the Russian form of the word that agrees with it, e.g. 3 gives "3 задания".
     */
    public static String pluralForm(int n, String one, String few, String many) {
        int lastTwo = Math.abs(n) % 100;
        int last = lastTwo % 10;
        // 11 to 14 take the many form despite their last digit: 21 gives one, 12 gives many, 23
        // gives few.
        if (last == 1 && lastTwo != 11)
            return n + " " + one;
        if (last >= 2 && last <= 4 && (lastTwo < 12 || lastTwo > 14))
            return n + " " + few;
        return n + " " + many;
    }

    /**
     * value written in base with the alphabet's characters as digits.
     */
    public final String toBase(int value, int base, String alphabet) {
        // Widening to long before abs keeps Integer.MIN_VALUE from staying negative. alphabet
        // needs at least base characters, or charAt throws.
        long rest = Math.abs((long) value);
        StringBuilder digits = new StringBuilder();
        // do-while, so 0 still yields the single digit alphabet[0].
        do {
            digits.append(alphabet.charAt((int) (rest % base)));
            rest /= base;
        } while (rest > 0);
        // The sign goes on last because the digits are built lowest first and reversed at the end.
        // -10 in base 2 gives "-1010".
        if (value < 0)
            digits.append('-');
        return digits.reverse().toString();
    }

    /**
     * text, a comma and the first digits digits, in base, of the decimal fraction 0.fraction.
     */
    public final String withFraction(String text, int fraction, int base, int digits, String alphabet) {
        long numerator = fraction;
        // The number of decimal digits of fraction sets the scale, so 25 is read as 25/100.
        long denominator = (long) Math.pow(10, String.valueOf(fraction).length());
        StringBuilder result = new StringBuilder(text).append(',');
        // Each step multiplies by the base. The whole part is the next digit and the remainder
        // carries on. 25 in base 2 with 3 digits gives ",010".
        for (int i = 0; i < digits; i++) {
            numerator *= base;
            result.append(alphabet.charAt((int) (numerator / denominator)));
            numerator %= denominator;
        }
        return result.toString();
    }
}
