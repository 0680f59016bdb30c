package lambdas;

/**
 * Base of the function objects; arity is the number of arguments they take.
 */
public abstract class BaseLambda {
    public final int arity;

    /**
     * arity is final, so it is fixed when the object is built.
     */
    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
