/*
 * Builds the error for a failed element lookup. Invoking it always throws an
 * IndexOutOfBoundsException whose message names the stored index, and it never returns. The
 * argument must be a Number.
 */
package app.sequence;

import functions.UnaryFunction;
import lambdas.BaseLambda;

public final class ElementAtFunction extends BaseLambda implements UnaryFunction {
    public final int index;

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        StringBuilder message = new StringBuilder("Sequence doesn't contain element at index ");
        message.append(this.index);
        message.append('.');
        throw new IndexOutOfBoundsException(message.toString());
    }

    public ElementAtFunction(int i) {
        super(1);
        this.index = i;
    }
}
