/*
 * Two-argument function that puts its arguments, in order, into a new ValuePair. INSTANCE is a
 * shared instance, since the function holds no state.
 */
package app.sequence;

import functions.BinaryFunction;
import lambdas.BaseLambda;
import tuples.ValuePair;

public final class ToPairFunction extends BaseLambda implements BinaryFunction {
    public static final ToPairFunction INSTANCE = new ToPairFunction();

    public ToPairFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return new ValuePair<>(first, second);
    }
}
