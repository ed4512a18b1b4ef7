/*
 * A versioned pair of ints, each checked at construction to lie in 0 to 10 inclusive. It offers a
 * combined decimal-style value and flags for either half reaching the top of the range.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class RangedPair extends BaseVersion {
    public static final int MAX_VALUE = 10;

    public final int first;
    public final int second;

    public RangedPair(int sourceVersion, int first, int second) throws FormatException {
        super(sourceVersion);
        // Any value outside 0..MAX_VALUE, such as -1 or 11, throws the shared FormatException
        // instance and no object is built.
        if (first < 0 || first > MAX_VALUE ||
                second < 0 || second > MAX_VALUE) {
            throw FormatException.getFormatInstance();
        }
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    /**
     * Weights first by ten, so first 3 and second 7 give 37.
     */
    public int getCombined() {
        return 10 * first + second;
    }

    public boolean isSecondMax() {
        return second == 10;
    }

    public boolean isFirstMax() {
        return first == 10;
    }
}
