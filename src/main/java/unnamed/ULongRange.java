/*
 * Closed range of unsigned 64-bit values with step 1, kept as signed long bit patterns and
 * compared with Long.compareUnsigned. The boxed accessors wrap the raw getFirst and getLast values
 * in ULong for the ClosedRange and OpenEndRange interfaces, and contains unboxes its argument the
 * same way. A range is empty when its first value is above its last in unsigned order.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;
import kotlin.Deprecated;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.OpenEndRange;
import kotlin.ULong;
import kotlin.ranges.ULongProgression;

@SinceKotlin(version = "1.5")
public final class ULongRange extends ULongProgression implements OpenEndRange, ClosedRange {
    /**
     * First is -1, the largest unsigned value, and last is 0, so this range is empty.
     */
    @NotNull
    public static final ULongRange EMPTY = new ULongRange(-1, 0, null);

    @NotNull
    public static final Companion Companion = new Companion(null);

    public ULongRange(long start, long endInclusive, DefaultConstructorMarker defaultConstructorMarker) {
        this(start, endInclusive);
    }


    @Deprecated(message = "Can throw an exception when it's impossible to represent the value with ULong type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @MarkerAnnotation3(markerClass = InternalMarker.class)
    @SinceKotlin(version = "1.9")
    public static void getEndExclusive$annotations() {
    }

    @Override // OpenEndRange
    public Comparable getEndExclusive() {
        return ULong.box(getEndExclusiveValue());
    }


    @Override
    public boolean contains(Comparable comparable) {
        // The argument must be a ULong; any other type fails the cast.
        return containsValue(((ULong) comparable).unbox());
    }

    @Override // ULongProgression
    public boolean equals(@Nullable Object obj) {
        // Any two empty ranges are equal whatever their bounds; otherwise first and last must both
        // match.
        if (obj instanceof ULongRange) {
            if (!isEmpty() || !((ULongRange) obj).isEmpty()) {
                long start = getFirst();
                ULongProgression other = (ULongRange) obj;
                if (start != other.getFirst() || getLast() != other.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // ClosedRange
    public Comparable getEndInclusive() {
        return ULong.box(getEndInclusiveValue());
    }

    @Override // ClosedRange
    public Comparable getStart() {
        return ULong.box(getStartValue());
    }

    @Override // ULongProgression
    public int hashCode() {
        // Empty ranges hash to -1, matching equals; others fold each 64-bit bound into 32 bits
        // with x ^ (x >>> 32) and combine them as first*31 + last.
        if (isEmpty()) {
            return -1;
        }
        return ((int) ULong.create(getFirst() ^ ULong.create(getFirst() >>> 32)) * 31) + (int) ULong.create(getLast() ^ ULong.create(getLast() >>> 32));
    }

    @Override // OpenEndRange
    public boolean isEmpty() {
        return Long.compareUnsigned(getFirst(), getLast()) > 0;
    }

    @Override // ULongProgression
    @NotNull
    public String toString() {
        return ULong.toString(getFirst()) + ".." + ULong.toString(getLast());
    }

    public ULongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L, null);
    }

    public boolean containsValue(long value) {
        // Unsigned comparison matters: in 5..10 the value -1 is the largest unsigned number and
        // lies outside, though as a signed long it is below 5.
        return Long.compareUnsigned(getFirst(), value) <= 0 && Long.compareUnsigned(value, getLast()) <= 0;
    }




    public long getEndExclusiveValue() {
        // A last of -1 is the unsigned maximum, so adding 1 would wrap to 0; such a range has no
        // exclusive end.
        if (getLast() == -1) {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        }
        return ULong.create(getLast() + ULong.create(1 & 0xffffffffL));
    }


    public long getEndInclusiveValue() {
        return getLast();
    }


    public long getStartValue() {
        return getFirst();
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ULongRange getEMPTY() {
            return ULongRange.EMPTY;
        }
    }
}
