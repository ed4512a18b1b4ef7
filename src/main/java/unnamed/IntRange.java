/*
 * A closed range of ints built on IntProgression with step 1. A range is empty when first is
 * greater than last, and then it contains nothing. All empty ranges are equal to each other and
 * hash to -1, and EMPTY (1..0) is the shared empty value. getEndExclusive throws rather than
 * overflow when last is MAX_VALUE.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;
import kotlin.Deprecated;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.OpenEndRange;

/**
 * 整数的闭区间。
 */
public final class IntRange extends IntProgression implements ClosedRange, OpenEndRange {
    
    /**
     * The companion instance whose getEmpty returns EMPTY.
     */
    @NotNull
    public static final Companion Companion2 = new Companion(null);
    
    /**
     * 一个空范围的实例，表示(1, 0)。
     */
    @NotNull
    public static final IntRange EMPTY = new IntRange(1, 0);

    //构造
    public IntRange(int start, int endInclusive) {
        // Fixed step 1.
        super(start, endInclusive, 1);
    }

    /**
     * Returns the one shared instance and builds no new range.
     */
    public static final IntRange emptyRange() {
        return EMPTY;
    }

    // 仅用于承载 getEndExclusive 的注解
    @Deprecated(
            message = "Can throw an exception when it's impossible to represent the value with Int type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw."
    )
    @kotlin.WasExperimental(
            markerClass = {InternalMarker.class}
    )
    @SinceKotlin(
            version = "1.9"
    )
    public static void getEndExclusive$annotations() {
    }

    @Override
    @NotNull
    public Integer getEndExclusive() {
        // last + 1 would overflow to MIN_VALUE, so the range can't be given an exclusive end.
        if (getLast() == Integer.MAX_VALUE) {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        } else {
            return getLast() + 1;
        }
    }

    /**
     * 检查值是否在此范围内。
     */
    public boolean containsInt(int value) {
        // For an empty range no value can pass both tests, so nothing is contained.
        return getFirst() <= value && value <= getLast();
    }

    @Override
    @NotNull
    public Integer getEndInclusive() {
        return getLast();
    }

    @Override
    @NotNull
    public Integer getStart() {
        return getFirst();
    }

    @Override
    public boolean contains(Comparable value) {
        // A non-Number argument throws ClassCastException, and fractions are cut off by intValue:
        // 2.9 is checked as 2.
        return this.containsInt(((Number) value).intValue());
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof IntRange) {
            // Empty ranges are equal whatever their bounds: 5..1 equals 1..0.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            if (getFirst() != ((IntRange) other).getFirst() || getLast() != ((IntRange) other).getLast()) {
                return false;
            }
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Every empty range gets -1, which matches the equality rule above.
            return -1;
        }
        // Example: 2..5 hashes to 2 * 31 + 5 = 67.
        return getFirst() * 31 + getLast();
    }


    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }


    @Override
    @NotNull
    public String toString() {
        // Example: "3..7"; an empty range still prints its bounds, such as "1..0".
        return "" + getFirst() + ".." + getLast();
    }

    /*
     * Companion 提供 IntRange.EMPTY 的空范围
     */
    public static final class Companion {

        /**
         * 一个空范围的实例，表示“1到0”。
         */
        @NotNull
        public final IntRange getEmpty() {
            return IntRange.EMPTY;
        }

        /**
         * The marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
