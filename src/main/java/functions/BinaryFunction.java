package functions;

/**
 * A function of two arguments.
 */
public interface BinaryFunction<A, B, R> {
    /**
     * The interface itself sets no rule on null arguments or results.
     */
    R invoke(A a, B b);
}
