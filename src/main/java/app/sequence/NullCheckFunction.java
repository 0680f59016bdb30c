/*
 * One-argument function that returns true when its argument is null. INSTANCE is a shared
 * instance, since the function holds no state.
 */
package app.sequence;

import functions.UnaryFunction;
import lambdas.BaseLambda;

public final class NullCheckFunction extends BaseLambda implements UnaryFunction {
    public static final NullCheckFunction INSTANCE = new NullCheckFunction();

    public NullCheckFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return o == null;
    }
}
