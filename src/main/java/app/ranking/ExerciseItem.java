package app.ranking;

import java.io.Serializable;
import java.util.Comparator;

import app.calc.ExpressionEvaluator;
import common.NumberSystemNames;
import app.ui.AppSettings;

public final class ExerciseItem implements Serializable {
    public int number;
    public String title;
    public String content;
    public int suffixIndex;
    public int sortKey;

    public static final Comparator BY_LABEL = new Comparator() {
        @Override
        public final int compare(Object o, Object obj2) {
            ExerciseItem e1 = (ExerciseItem) o;
            ExerciseItem e2 = (ExerciseItem) obj2;
            return e1.sortKey - e2.sortKey;
        }
    };

    public final String format() {
        String numberText = this.number < 10 ? "0" + this.number : "" + this.number;
        String formattedContent = ExpressionEvaluator.groupDigits(this.content, this.suffixIndex);
        return "" + numberText + ". " + this.title + " = " + formattedContent + NumberSystemNames.suffixes[this.suffixIndex] + "\n";
    }

    public final String formatMasked() {
        String numberText = this.number < 10 ? "0" + this.number : "" + this.number;
        String maskedContent;
        if (AppSettings.getInstance().underliningResponseFields)
            maskedContent = (new String(new char[this.content.length() + 1])).replace('\u0000', '_');
        else
            maskedContent = "?";
        return "" + numberText + ". " + this.title + " = " + maskedContent + NumberSystemNames.suffixes[this.suffixIndex] + "\n";
    }

    public ExerciseItem(int i, String s, String s1, int k, int j1) {
        this.number = i;
        this.title = s;
        this.content = s1;
        this.suffixIndex = k;
        this.sortKey = j1;
    }
}
