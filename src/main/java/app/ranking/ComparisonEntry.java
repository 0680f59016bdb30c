/*
 * Holds one numbered comparison between two values, each shown in its own base. The constructor
 * works out which relation symbol applies. format prints the full line, and formatMasked prints it
 * with the symbol hidden so it can be answered.
 */
package app.ranking;

import java.io.Serializable;
import java.util.Comparator;

import common.NumberSystemNames;
import app.ui.AppSettings;

public final class ComparisonEntry implements Serializable {
    public String leftText;
    public int leftBase;
    public String rightText;
    public int left;
    public int right;
    /**
     * Index into symbols: 0 when left < right, 1 when they are equal, 2 when left > right.
     */
    public int comparison;
    public String[] symbols = {"<", "=", ">"};
    public int rightBase;
    public int number;

    /**
     * Orders entries by the sum left + right. For example, (3, 4) sorts before (2, 6) because 7 <
     * 8.
     */
    public static final Comparator BY_COMPARISON = new Comparator() {
        @Override
        public final int compare(Object o, Object obj2) {
            ComparisonEntry c1 = (ComparisonEntry) o;
            ComparisonEntry c2 = (ComparisonEntry) obj2;
            return c1.left + c1.right - (c2.left + c2.right);
        }
    };

    public final String format() {
        // Numbers below 10 get a leading zero, e.g. 7 becomes "07". leftBase and rightBase
        // must be valid indexes into suffixes.
        String numberText = this.number < 10 ? "0" + this.number : "" + this.number;
        return numberText + ". " + this.leftText + NumberSystemNames.suffixes[this.leftBase] + " " + this.symbols[this.comparison] + " " + this.rightText + NumberSystemNames.suffixes[this.rightBase] + "\n";
    }

    /**
     * Uses the same layout as format, but puts " _ " or " ? " in place of the symbol, depending on
     * the underlining setting. The spaces around the symbol are part of maskedValue.
     */
    public final String formatMasked() {
        String numberText = this.number < 10 ? "0" + this.number : "" + this.number;
        String maskedValue;
        if (AppSettings.getInstance().underliningResponseFields)
            maskedValue = " _ ";
        else
            maskedValue = " ? ";
        return "" + numberText + ". " + this.leftText + NumberSystemNames.suffixes[this.leftBase] + maskedValue + this.rightText + NumberSystemNames.suffixes[this.rightBase] + "\n";
    }

    public ComparisonEntry(int i, int j, String s, String s1, int k, int l, int number) {
        this.leftBase = i;
        this.rightBase = j;
        this.leftText = s;
        this.rightText = s1;
        this.left = k;
        this.right = l;
        this.number = number;
        // Starts at 2 (">") and is lowered only when k < l or k == l. For example, k=5 and l=5
        // give 1, which prints as "=".
        this.comparison = 2;
        if (k < l) {
            this.comparison = 0;
        } else if (k == l) {
            this.comparison = 1;
        }
    }
}
