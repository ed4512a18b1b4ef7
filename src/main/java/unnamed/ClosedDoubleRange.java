/*
 * Represents a closed interval of doubles behind the Kotlin floating-point range interface. The
 * boxed interface methods cast their arguments to Number and forward to the primitive helpers, so
 * the comparison rules live in one place. Every empty range equals every other empty range and
 * hashes to -1, which keeps equals and hashCode consistent.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Specialized for Double.
 */
public final class ClosedDoubleRange implements ClosedFloatingPointRange {

    public boolean isLessThanOrEqual(double a, double b) {
        return a <= b;
    }

    public final double start;
    public final double endInclusive;

    /**
     * Range of doubles
     */
    public ClosedDoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean containsValue(double value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    @NotNull
    public Double getEndInclusive() {
        return endInclusive;
    }

    @Override
    @NotNull
    public Double getStart() {
        return start;
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        // A Comparable that is not a Number makes this cast throw ClassCastException instead of
        // returning false.
        return isLessThanOrEqual(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }

    @Override
    public boolean contains(Comparable element) {
        return containsValue(((Number) element).doubleValue());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof ClosedDoubleRange &&
                (isEmpty() && ((ClosedDoubleRange) other).isEmpty() ||
                        (start == ((ClosedDoubleRange) other).start && endInclusive == ((ClosedDoubleRange) other).endInclusive));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (31 * Double.valueOf(start).hashCode() + Double.valueOf(endInclusive).hashCode());
    }


    @Override
    public boolean isEmpty() {
        // Negating <= makes a NaN bound count as empty: 1.0..0.5 and NaN..2.0 are both empty,
        // while 2.0..2.0 holds one point.
        return !(start <= endInclusive);
    }

    @Override
    @NotNull
    public String toString() {
        return "" + start + ".." + endInclusive;
    }
}
