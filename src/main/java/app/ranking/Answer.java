package app.ranking;

import java.io.Serializable;
import java.util.Comparator;

import common.NumberSystemNames;
import app.ui.AppSettings;

public final class Answer implements Serializable {
    public String displayValue;
    public int rank;
    public int value;
    public String label;
    public int baseFrom;
    public int baseTo;
    public float valueWithFraction = 0.0f;

    public static final Comparator BY_VALUE = new Comparator() {
        @Override
        public final int compare(Object string, Object string1) {
            Answer a1 = (Answer) string;
            Answer a2 = (Answer) string1;
            return a1.value - a2.value;
        }
    };

    public final String format() {
        String s = String.valueOf(this.rank);
        if (this.rank < 10)
            s = " " + s;
        return s + ". " + this.label + NumberSystemNames.suffixes[this.baseFrom] + " = " + this.displayValue + NumberSystemNames.suffixes[this.baseTo];
    }

    public final String formatMasked() {
        String s = String.valueOf(this.rank);
        if (this.rank < 10)
            s = " " + s;
        String m;
        if (AppSettings.getInstance().underliningResponseFields)
            m = (new String(new char[this.displayValue.length()])).replace('\u0000', '_');
        else
            m = "?";
        return s + ". " + this.label + NumberSystemNames.suffixes[this.baseFrom] + " = " + m + NumberSystemNames.suffixes[this.baseTo];
    }

    public Answer(int i, int j, String string, int k, String string1, int k1) {
        this.rank = i;
        this.value = j;
        this.label = string;
        this.baseFrom = k;
        this.displayValue = string1;
        this.baseTo = k1;
    }
}
