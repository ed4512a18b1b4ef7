/*
 * An iterable arithmetic sequence of longs defined by a start, a non-zero step, and a normalized
 * last element. The constructor replaces the requested end with the last value actually reached.
 * Iteration, equality, hashing and toString all work from start, last and step. Every empty
 * progression compares equal to every other and hashes to -1.
 */
package unnamed;
import kotlin.internal.ProgressionUtilKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A progression of values of type `Long`.
 */
public class LongProgression implements Iterable<Long>, KMappedMarker {

    public final long start;
    public final long last;
    public final long step;

    public LongProgression(long from, long to, long step) {
        // A zero step would never advance. Long.MIN_VALUE is rejected because negating it
        // overflows back to itself, and toString negates the step for descending progressions.
        if (step == 0L) {
            throw  new IllegalArgumentException("Step must be non-zero.");
        }

        if (step == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }

        this.start = from;
        // The end is snapped to the last reachable value. For example, from 1 to 10 with step 4
        // visits 1, 5, 9, so last is 9.
        this.last = ProgressionUtilKt.getProgressionLastElement(from, to, step);
        this.step = step;
    }

    public final long getStep() {
        return step;
    }

    public final long getStart() {
        return start;
    }

    public final long getLast() {
        return last;
    }

    @Override
    @NotNull
    public PrimitiveLongIterator iterator() {
        // The iterator walks from start to last inclusive, adding step each time.
        return new LongRangeIterator(start, last, step);
    }


    @Override
    public boolean equals(@Nullable Object other) {
        boolean result;
        if (other instanceof LongProgression) {
            // Two empty progressions are equal whatever their bounds. For example, 5..1 with step
            // 1 equals 10..0 with step 2.
            if (this.isEmpty() && ((LongProgression)other).isEmpty()) {
                result = true;
            } else if (this.start == ((LongProgression)other).start && this.last == ((LongProgression)other).last && this.step == ((LongProgression)other).step) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int result;
        if (this.isEmpty()) {
            result = -1;
        } else {
            long prime = 31;
            // Each long is folded to 32 bits by xoring its high half into its low half. The three
            // folded values are then combined as (start*31 + last)*31 + step and cast to int.
            result = (int) (prime * ((start ^ start >>> 32) * prime + (last ^ last >>> 32)) + (step ^ step >>> 32));
        }

        return result;
    }

    public boolean isEmpty() {
        // The progression is empty when start already lies past last in the direction of the step.
        // For example, 5..1 with step 1 is empty, and 1 downTo 5 is empty too.
        return this.step > 0L ? this.start > this.last : this.start < this.last;
    }


    @Override
    @NotNull
    public String toString() {
        String result;
        if (this.step > 0L) {
            result = "" + this.start + ".." + this.last + " step " + this.step;
        } else {
            // Descending progressions print the step as a positive number. Negating it cannot
            // overflow because the constructor rejects Long.MIN_VALUE.
            result = "" + this.start + " downTo " + this.last + " step " + -this.step;
        }

        return result;
    }


    /**
     * Companion object for [LongProgression]
     */
    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final LongProgression create(long start, long end, long step) {
            // Delegates to the constructor, so the same step checks and end normalization apply.
            return new LongProgression(start, end, step);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

}
