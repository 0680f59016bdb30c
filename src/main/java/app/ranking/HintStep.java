/*
 * Adds an Answer to entries for each of size random values drawn from start..end. Each value is
 * written in baseFrom and in baseTo, with its digits grouped. The entries are then sorted by value
 * and given consecutive ranks that begin at the rank passed in. The method returns the next unused
 * rank, so several steps can be numbered one after another.
 */
package app.ranking;

import java.util.Collections;
import java.util.Vector;

import app.calc.ExpressionEvaluator;
import common.NumberSystemNames;
import app.ui.AppSettings;

public final class HintStep {
    public int start;
    public int end;
    public int baseFrom;
    public int size;
    public int countAfterDecimal;
    public boolean onlyInteger;
    public int baseTo;
    public Vector<Integer> indices;
    /**
     * Must be set before assignRanks is called. New answers are appended, so anything already in
     * the list is sorted and renumbered along with them.
     */
    public Vector<Answer> entries;

    /**
     * Returns currentRank plus the size of entries. For example, starting at 5 with 3 entries
     * gives ranks 5, 6 and 7 and returns 8.
     */
    public final int assignRanks(int currentRank) {
        // Small ranges are sorted and numbered once before the final numbering
        if (this.end - this.start <= 256) {
            // indices must hold at least size values, because the loop reads positions 0 to
            // size-1.
            this.indices = ExpressionEvaluator.randomSample(this.start, this.end, this.size);

            // Reads size values from indices; each sample is converted with baseFrom and with
            // baseTo, then grouped by groupDigits.
            for (int i = 0; i < this.size; ++i) {
                int sample = this.indices.get(i);
                String name = NumberSystemNames
                        .converter()
                        .toBase(sample, this.baseFrom, AppSettings.getInstance().charsBaseSystem);
                String value = NumberSystemNames.converter().toBase(sample, this.baseTo, AppSettings.getInstance().charsBaseSystem);
                String formattedName = ExpressionEvaluator.groupDigits(name, this.baseFrom);
                String formattedValue = ExpressionEvaluator.groupDigits(value, this.baseTo);
                // The rank given here is replaced by the final numbering loop.
                Answer answer = new Answer(currentRank, sample, formattedName, this.baseFrom, formattedValue, this.baseTo);
                this.entries.add(answer);
            }

            Collections.sort(this.entries, Answer.BY_VALUE);

            int j = 0;
            for (int total = this.entries.size(); j < total; ++j) {
                Answer answer = this.entries.get(j);
                answer.rank = j + 1;
            }
        } else {
            // Wider ranges follow the same sampling and formatting, but skip the intermediate sort
            // and numbering.
            this.indices = ExpressionEvaluator.randomSample(this.start, this.end, this.size);

            for (int count = 0; count < this.size; ++count) {
                int sample = this.indices.get(count);
                String name = NumberSystemNames
                        .converter()
                        .toBase(sample, this.baseFrom, AppSettings.getInstance().charsBaseSystem);
                String value = NumberSystemNames.converter().toBase(sample, this.baseTo, AppSettings.getInstance().charsBaseSystem);
                String formattedName = ExpressionEvaluator.groupDigits(name, this.baseFrom);
                String formattedValue = ExpressionEvaluator.groupDigits(value, this.baseTo);
                Answer answer = new Answer(currentRank, sample, formattedName, this.baseFrom, formattedValue, this.baseTo);
                this.entries.add(answer);
            }
        }

        // Ascending sort by value, so the smallest value gets currentRank.
        Collections.sort(this.entries, Answer.BY_VALUE);

        // currentRank advances in the update clause, once per entry, while i advances in the body.
        for (int i = 0; i < this.entries.size(); ++currentRank) {
            Answer answer = this.entries.get(i);
            answer.rank = currentRank;
            ++i;
        }

        return currentRank;
    }
}
