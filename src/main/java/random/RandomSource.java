package random;

import java.util.Random;

/**
 * A source of the random generator to use.
 */
public abstract class RandomSource {
    /**
     * Abstract, so each subclass chooses which Random instance to hand out.
     */
    public abstract Random getRandom();
}
