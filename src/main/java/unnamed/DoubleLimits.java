/*
 * Singleton holding the standard double limits, NaN, infinities and sizes, exposed both as static
 * constants and through instance getters on INSTANCE.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class DoubleLimits {
    public final double getPositiveInfinity() {
        return Double.POSITIVE_INFINITY;
    }

    public final double getMaxValue() {
        return Double.MAX_VALUE;
    }

    public final double getMinValue() {
        return Double.MIN_VALUE;
    }

    public final double getNaN() {
        return Double.NaN;
    }

    public final double getNegativeInfinity() {
        return Double.NEGATIVE_INFINITY;
    }

    public static final double POSITIVE_INFINITY = Double.POSITIVE_INFINITY;
    public static final double MAX_VALUE = Double.MAX_VALUE;
    /**
     * MIN_VALUE is the smallest positive double, not the most negative one; that is -MAX_VALUE.
     */
    public static final double MIN_VALUE = Double.MIN_VALUE;
    public static final double NaN = Double.NaN;
    public static final double NEGATIVE_INFINITY = Double.NEGATIVE_INFINITY;
    /**
     * SIZE_BYTES is 8 and SIZE_BITS is 64.
     */
    public static final int SIZE_BYTES = Double.BYTES;
    public static final int SIZE_BITS = Double.SIZE;

    @NotNull
    public static final DoubleLimits INSTANCE;

    static {
        // INSTANCE is created once, in the static initializer, when the class loads.
        DoubleLimits localDoubleLimits = new DoubleLimits();
        INSTANCE = localDoubleLimits;
    }
}
