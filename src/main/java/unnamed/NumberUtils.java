/*
 * Holds a fixed five-element int array and a decrement helper that rejects zero.
 */
package unnamed;

public final class NumberUtils {
    public static final int[] VALUES = {1, 2, 3, 4, 5};

    /**
     * 减少；value 为 0 时抛出 NullPointerException
     */
    public static int decrement(int value) {
        if (value == 0) {
            throw null;
        }
        // For Integer.MIN_VALUE this subtraction wraps to Integer.MAX_VALUE.
        return value - 1;
    }

}
