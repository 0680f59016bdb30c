/*
 * Holds two values in fixed order as final fields; it serializes only when both values can.
 */
package tuples;

import java.io.Serializable;

/**
 * Two values in order.
 */
public final class ValuePair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
