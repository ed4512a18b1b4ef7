package unnamed;

/**
 * Defines a range of Integers
 */
@androidx.annotation.RequiresApi(21)
public class Extent {
    public final int lower;
    public final int upper;
    /**
     * One flag covers both ends. ofInclusive(1, 3) spans 1, 2 and 3, while ofExclusive(1, 3) spans
     * only 2. Nothing checks that lower is at most upper.
     */
    public final boolean inclusive;

    public Extent(int lower, int upper, boolean inclusive) {
        this.lower = lower;
        this.upper = upper;
        this.inclusive = inclusive;
    }

    /**
     * Construct a new {@link Extent} including the upper and lower end-points in the range
     *
     * @param lower the lower value for the range
     * @param upper the upper value for the range
     * @return the new {@link Extent}
     */
    public static Extent ofInclusive(int lower, int upper) {
        return new Extent(lower, upper, true);
    }

    /**
     * Construct a new {@link Extent} excluding the upper and lower end-points in the range
     *
     * @param lower the lower value for the range
     * @param upper the upper value for the range
     * @return the new {@link Extent}
     */
    public static Extent ofExclusive(int lower, int upper) {
        return new Extent(lower, upper, false);
    }
}
