package unnamed;

import java.util.Random;

/**
 * Random helpers of the emoji rain (the EmojiRain library's Randoms): a float spread evenly
 * around a mean, from one shared generator that can be reseeded so a rain repeats its pattern.
 */
public final class RandomUtils {
    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    public static void setSeed(long seed) {
        RANDOM.setSeed(seed);
    }

    /** A value in [mean - delta, mean + delta]. */
    public static float floatAround(float mean, float delta) {
        return mean + (RANDOM.nextFloat() * 2f - 1f) * delta;
    }
}
