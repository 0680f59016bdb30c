package functions;

/**
 * A function of one argument.
 */
public interface UnaryFunction<T, R> {
    /**
     * The interface itself sets no rule on null arguments or results.
     */
    R invoke(T t);
}
