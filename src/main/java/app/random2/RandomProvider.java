/*
 * Supplies the calling thread's ThreadLocalRandom as the RandomSource generator, so threads do not
 * share one locked instance.
 */
package app.random2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import common.NumberSystemNames;
import random.RandomSource;

public final class RandomProvider extends RandomSource {
	@Override
	public final Random getRandom() {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		NumberSystemNames.checkNotNull(random, "current()");
		return random;
	}
}
