package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InclusiveFloatRange implements ClosedFloatingPointRange {

    /**
     * Lower bound (inclusive)
     */
    public final float start;
    /**
     * Upper bound (inclusive)
     */
    public final float endInclusive;

    public InclusiveFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * This checks whether the specified value exists in the range
     */
    public boolean containsValue(float value) {
        // Both ends are inclusive. A NaN value is never contained.
        return value >= start && value <= endInclusive;
    }

    /**
     * Returns the upper bound
     */
    @NotNull
    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    /**
     * Returns the lower bound
     */
    @NotNull
    @Override
    public Float getStart() {
        return start;
    }


    /**
     * Checks to see if the first value is less than or equal to the second value
     */
    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        // Both arguments must be Numbers; they are compared as floats.
        return lessThanOrEqual(((Number) a).floatValue(), ((Number) b).floatValue());
    }

    /**
     * Checks to see if the first value is less than or equal to the second value
     */
    public boolean lessThanOrEqual(float a, float b) {
        return a <= b;
    }

    /**
     * Checks whether the specified value is in the range
     */
    @Override
    public boolean contains(Comparable value) {
        return containsValue(((Number) value).floatValue());
    }

    /**
     * Two empty ranges are equal; otherwise both bounds must match
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof InclusiveFloatRange) {
            // Any two empty ranges are equal, whatever their bounds.
            if (!isEmpty() || !((InclusiveFloatRange) o).isEmpty()) {
                InclusiveFloatRange other = (InclusiveFloatRange) o;
                if (start != other.start || endInclusive != other.endInclusive) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Empty ranges all hash to -1 to match equals.
        if (isEmpty()) return -1;
        return 31 * Float.floatToIntBits(start) + Float.floatToIntBits(endInclusive);
    }

    /**
     * Check whether the range is empty
     */
    @Override
    public boolean isEmpty() {
        // Written as a negation, so a NaN bound also makes the range empty.
        return !(start <= endInclusive);
    }

    @NotNull
    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
