/*
 * Implements a time source whose readings are longs in one DurationUnit, supplied by the
 * subclass's read(). The first reading is taken lazily and becomes the origin. elapsed subtracts
 * that origin, so marks store readings measured from it. Each LongTimeMark pairs such a reading
 * with a Duration offset for the part smaller than one unit. Marks can be shifted by a duration
 * using saturating arithmetic, can report how much time has elapsed, and can be subtracted or
 * compared only with marks from the same source.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnitKt;
import kotlin.time.LongSaturatedMathKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.time.DurationUnit;
import kotlin.time.ExperimentalTime;

@OptInMarker(markerClass = ExperimentalTime.class)
@SinceKotlin(version = "1.9")
public abstract class LongTimeSourceBase implements TimeSource.WithComparableMarks {
    @NotNull
    public final DurationUnit unit;
    @NotNull
    public final Lazy initialReading$delegate;

    public abstract long read();

    @NotNull
    public final DurationUnit getUnit$kotlin_stdlib() {
        return this.unit;
    }

    public LongTimeSourceBase(@NotNull DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
        // The origin is read on the first getInitialReading call rather than during construction,
        // and the same value is kept after that.
        this.initialReading$delegate = LazyKt.lazy(() -> readOf(this));
    }

    public static final long elapsedOf$kotlin_stdlib(LongTimeSourceBase source) {
        return source.elapsed();
    }

    public static final long readOf(LongTimeSourceBase source) {
        return source.read();
    }

    public final long getInitialReading() {
        return ((Number) this.initialReading$delegate.getValue()).longValue();
    }

    public final long elapsed() {
        // Example: if the origin read was 1000 and read() now returns 1250, the result is 250
        // units.
        return read() - getInitialReading();
    }

    @Override
    @NotNull
    public ComparableTimeMark markNow() {
        // The offset is zero because elapsed() is already a whole number of units.
        return new LongTimeMark(elapsed(), this, Duration.Companion.getZero(), null);
    }

    @SourceDebugExtension("SMAP\nTimeSources.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TimeSources.kt\nkotlin/time/AbstractLongTimeSource$LongTimeMark\n+ 2 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n1#1,210:1\n80#2:211\n*S KotlinDebug\n*F\n+ 1 TimeSources.kt\nkotlin/time/AbstractLongTimeSource$LongTimeMark\n*L\n67#1:211\n*E\n")
    public static final class LongTimeMark implements ComparableTimeMark {
        /**
         * The part of the mark's time below one unit, stored as a Duration; plus keeps it on the
         * same side of zero as reading.
         */
        public final long offset;
        /**
         * A count of source units measured from the source's origin, not a raw read() value.
         */
        public final long reading;
        @NotNull
        public final LongTimeSourceBase source;

        @Override
        public int compareTo(@NotNull ComparableTimeMark comparableTimeMark) {
            return ComparableTimeMark.DefaultImpls.compareTo(this, comparableTimeMark);
        }

        @Override
        public boolean hasNotPassedNow() {
            return ComparableTimeMark.DefaultImpls.hasNotPassedNow(this);
        }

        @Override
        public boolean hasPassedNow() {
            return ComparableTimeMark.DefaultImpls.hasPassedNow(this);
        }

        @Override
        @NotNull
        public ComparableTimeMark minus(long duration) {
            return ComparableTimeMark.DefaultImpls.minus(this, duration);
        }

        public LongTimeMark(long reading2, LongTimeSourceBase timeSource, long offset2) {
            Intrinsics.checkNotNullParameter(timeSource, "timeSource");
            this.reading = reading2;
            this.source = timeSource;
            this.offset = offset2;
        }

        public LongTimeMark(long j, LongTimeSourceBase longTimeSourceBase, long j2, DefaultConstructorMarker defaultConstructorMarker) {
            this(j, longTimeSourceBase, j2);
        }

        /**
         * An infinite duration saturates the reading and drops the offset. Otherwise the whole
         * units of the duration go into the reading, and the fractional part is added to the old
         * offset; any whole unit in that sum also moves into the reading. Example in milliseconds:
         * reading 10 with offset 0.4ms, plus 2.7ms, gives sum 12, rest 1.1ms, newReading 13 and
         * remainder 0.1ms.
         */
        @Override
        @NotNull
        public ComparableTimeMark plus(long duration) {
            DurationUnit unit = this.source.getUnit$kotlin_stdlib();
            if (Duration.isInfinite(duration)) {
                long newReading = LongSaturatedMathKt.saturatingAdd(this.reading, unit, duration);
                return new LongTimeMark(newReading, this.source, Duration.Companion.getZero(), null);
            }
            long durationInUnit = Duration.truncateTo(duration, unit);
            long rest = Duration.plus(Duration.minus(duration, durationInUnit), this.offset);
            long sum = LongSaturatedMathKt.saturatingAdd(this.reading, unit, durationInUnit);
            long restInUnit = Duration.truncateTo(rest, unit);
            long newReading = LongSaturatedMathKt.saturatingAdd(sum, unit, restInUnit);
            long restUnderUnit = Duration.minus(rest, restInUnit);
            long restUnderUnitNanos = Duration.inWholeNanoseconds(restUnderUnit);
            // keep reading and sub-unit remainder on the same side of zero
            if (newReading != 0L && restUnderUnitNanos != 0L && (newReading ^ restUnderUnitNanos) < 0L) {
                // Example: reading -5 with remainder +0.3ms (total -4.7ms) becomes reading -4 with
                // remainder -0.7ms, which is the same instant.
                long correction = DurationKt.toDuration(MathKt.sign(restUnderUnitNanos), unit);
                newReading = LongSaturatedMathKt.saturatingAdd(newReading, unit, correction);
                restUnderUnit = Duration.minus(restUnderUnit, correction);
            }
            // a saturated reading carries no offset
            long newOffset = (1L | newReading - 1L) == Long.MAX_VALUE ? Duration.Companion.getZero() : restUnderUnit;
            return new LongTimeMark(newReading, this.source, newOffset, null);
        }

        @Override
        public long elapsedNow() {
            // Takes the source's current elapsed units, subtracts this reading with saturation to
            // get a Duration, then takes away the sub-unit offset.
            return Duration.minus(LongSaturatedMathKt.saturatingDiff(LongTimeSourceBase.elapsedOf$kotlin_stdlib(this.source), this.reading, this.source.getUnit$kotlin_stdlib()), this.offset);
        }

        @Override
        public long durationUntil(@NotNull ComparableTimeMark other) {
            Intrinsics.checkNotNullParameter(other, "other");
            if (!(other instanceof LongTimeMark) || !Intrinsics.areEqual(this.source, ((LongTimeMark) other).source)) {
                throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: " + this + " and " + other);
            }
            // Converts the gap between the readings to a Duration with saturation, then adds the
            // gap between the offsets.
            return Duration.plus(LongSaturatedMathKt.saturatingOriginsDiff(this.reading, ((LongTimeMark) other).reading, this.source.getUnit$kotlin_stdlib()), Duration.minus(this.offset, ((LongTimeMark) other).offset));
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Two marks are equal when they come from the same source and the duration between
            // them is zero, so equality depends on the instant and not on how it is split between
            // reading and offset.
            return (other instanceof LongTimeMark) && Intrinsics.areEqual(this.source, ((LongTimeMark) other).source) && Duration.isEqual(durationUntil((ComparableTimeMark) other), Duration.Companion.getZero());
        }

        @Override
        public int hashCode() {
            return Duration.hashOf(this.offset) * 37 + Long.hashCode(this.reading);
        }

        @Override
        @NotNull
        public String toString() {
            return "LongTimeMark(" + this.reading + DurationUnitKt.shortName(this.source.getUnit$kotlin_stdlib()) + " + " + Duration.format(this.offset) + ", " + this.source + ')';
        }
    }
}
