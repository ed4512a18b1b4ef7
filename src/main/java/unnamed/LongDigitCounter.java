/*
 * Singleton that raises the count TimeFormatter.digitCount gives for a long to at least 18.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class LongDigitCounter {
    @NotNull
    public static final LongDigitCounter INSTANCE = new LongDigitCounter();

    // Never returns less than 18.
    public final int countDigits(long digitCount) {
        int digits = TimeFormatter.digitCount(digitCount);
        // A count of 5 becomes 18; 20 stays 20.
        return digits < 18 ? 18 : digits;
    }
}
