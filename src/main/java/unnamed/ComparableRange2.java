/*
 * Closed range between two comparable bounds, with containment and emptiness taken from the
 * ClosedRange defaults: an element is inside when start <= element <= endInclusive, and the range
 * is empty when start > endInclusive. Equality and hashing treat every empty range as one value,
 * so 5..3 equals 9..1.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

public class ComparableRange2<T extends Comparable<? super T>> implements ClosedRange<T> {

    public final @NotNull
    T start;
    public final @NotNull
    T endInclusive;

    public ComparableRange2(@NotNull T start, @NotNull T endInclusive) {
        // Both bounds are required; a null argument fails here with the parameter name in the
        // message.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endInclusive, "endInclusive");
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @NotNull
    @Override
    public T getStart() {
        return this.start;
    }

    @NotNull
    @Override
    public T getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof ComparableRange2)) {
            return false;
        }
        // Two empty ranges are equal regardless of their bounds
        return isEmpty() && ((ComparableRange2) other).isEmpty() || Intrinsics.areEqual(this.getStart(), ((ComparableRange2) other).getStart()) && Intrinsics.areEqual(this.getEndInclusive(), ((ComparableRange2) other).getEndInclusive());
    }

    @Override
    public int hashCode() {
        // Empty ranges all hash to -1, matching equals; otherwise Integer bounds 1..4 hash as 1*31
        // + 4 = 35.
        return isEmpty() ? -1 : getStart().hashCode() * 31 + getEndInclusive().hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return this.getStart() + ".." + this.getEndInclusive();
    }

    @Override
    public boolean contains(@NotNull T element) {
        return ClosedRange.DefaultImpls.contains(this, element);
    }

    @Override
    public boolean isEmpty() {
        return ClosedRange.DefaultImpls.isEmpty(this);
    }

}
