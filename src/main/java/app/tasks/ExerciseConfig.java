package app.tasks;

import java.util.Vector;

import app.ranking.ExerciseItem;

/**
 * One queued arithmetic task: the range of the operands, their count (2..5), the number of
 * expressions, the allowed operations and the base the expressions are written in.
 */
public final class ExerciseConfig {
    /**
     * Operation signs by code: 0 is "+", 1 is "-".
     */
    public static final String[] OPERATORS = {"+", "-"};

    public int numbersFrom;
    public int numbersTo;
    public int operandCount;
    public int itemCount;
    /**
     * One flag per operation. OPERATORS holds signs only for codes 0 and 1, plus and minus.
     */
    public boolean plus;
    public boolean minus;
    public boolean multiply;
    public boolean divide;
    public int baseSystem;
    public Vector<ExerciseItem> items;
}
