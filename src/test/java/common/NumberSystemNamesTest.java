/*
 * Checks NumberSystemNames: toBase against Integer.toString for bases 2 to 16, a fraction given in
 * hundredths written out in a base, and the Russian form of a noun after a number.
 */
package common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberSystemNamesTest {
    static final String STANDARD = "0123456789ABCDEF";

    @Test
    public void writesNumbersInEveryBase() {
        // For each base from 2 to 16 and each sample value, the output must match the JDK's digits
        // in upper case. Zero gives "0", and a negative value gets a leading minus.
        for (int base = 2; base <= 16; base++)
            for (int value : new int[]{1, 7, 255, 4096, 123456})
                assertEquals(Integer.toString(value, base).toUpperCase(), NumberSystemNames.converter().toBase(value, base, STANDARD));
        assertEquals("0", NumberSystemNames.converter().toBase(0, 7, STANDARD));
        assertEquals("-1010", NumberSystemNames.converter().toBase(-10, 2, STANDARD));
        // The alphabet supplies the digit characters: 10 in base 3 is 101, and the digits 1, 0, 1
        // map to b, a, b.
        assertEquals("bab", NumberSystemNames.converter().toBase(10, 3, "abcdefghijklmnop"));
    }

    @Test
    public void writesTheDecimalFractionInTheBase() {
        // The fraction argument is in hundredths. Doubling 0.57 gives 1.14, then 0.28, then 0.56,
        // so the three binary digits are 100. Likewise 0.75 times 16 is 12, the digit C.
        assertEquals("1,100", NumberSystemNames.converter().withFraction("1", 57, 2, 3, STANDARD));
        assertEquals("12,5700", NumberSystemNames.converter().withFraction("12", 57, 10, 4, STANDARD));
        assertEquals("F,C", NumberSystemNames.converter().withFraction("F", 75, 16, 1, STANDARD));
    }

    @Test
    public void agreesTheWordWithTheNumber() {
        assertEquals("1 задание", NumberSystemNames.pluralForm(1, "задание", "задания", "заданий"));
        assertEquals("21 задание", NumberSystemNames.pluralForm(21, "задание", "задания", "заданий"));
        assertEquals("3 задания", NumberSystemNames.pluralForm(3, "задание", "задания", "заданий"));
        assertEquals("5 заданий", NumberSystemNames.pluralForm(5, "задание", "задания", "заданий"));
        assertEquals("11 заданий", NumberSystemNames.pluralForm(11, "задание", "задания", "заданий"));
        assertEquals("12 заданий", NumberSystemNames.pluralForm(12, "задание", "задания", "заданий"));
        assertEquals("0 заданий", NumberSystemNames.pluralForm(0, "задание", "задания", "заданий"));
    }
}
