package app.ranking;

import java.io.Serializable;
import java.util.Comparator;

import app.calc.ExpressionEvaluator;
import common.NumberSystemNames;
import app.ui.AppSettings;

public final class ExerciseItem implements Serializable {
    public int number;
    public String expression;
    public String answer;
    public int base;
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
        String formattedContent = ExpressionEvaluator.groupDigits(this.answer, this.base);
        return "" + numberText + ". " + this.expression + " = " + formattedContent + NumberSystemNames.suffixes[this.base] + "\n";
    }

    public final String formatMasked() {
        String numberText = this.number < 10 ? "0" + this.number : "" + this.number;
        String maskedContent;
        if (AppSettings.getInstance().underliningResponseFields)
            maskedContent = (new String(new char[this.answer.length() + 1])).replace('\u0000', '_');
        else
            maskedContent = "?";
        return "" + numberText + ". " + this.expression + " = " + maskedContent + NumberSystemNames.suffixes[this.base] + "\n";
    }

    public ExerciseItem(int i, String s, String s1, int k, int j1) {
        this.number = i;
        this.expression = s;
        this.answer = s1;
        this.base = k;
        this.sortKey = j1;
    }
}
