/*
 * Provides a manual clock counted in nanoseconds that starts at zero and moves only when advance
 * is called; read returns the current count. advance converts the duration to nanoseconds and
 * checks for overflow before storing the new reading.
 */
package unnamed;

import kotlin.WasExperimental;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import kotlin.time.ExperimentalTime;
import kotlin.SinceKotlin;

@SourceDebugExtension("SMAP\nTimeSources.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n+ 2 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n1#1,210:1\n80#2:211\n80#2:212\n*S KotlinDebug\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n*L\n184#1:211\n191#1:212\n*E\n")
@WasExperimental(markerClass = ExperimentalTime.class)
@SinceKotlin(version = "1.9")
public final class TestTimeSource extends LongTimeSourceBase {
    public long reading;

    public TestTimeSource() {
        super(DurationUnit.NANOSECONDS);
        markNow();
    }

    public final void throwOverflow(long duration) {
        throw new IllegalStateException("TestTimeSource will overflow if its reading " + reading + DurationUnitKt.shortName(getUnit()) + " is advanced by " + Duration.format(duration) + '.');
    }

    @Override
    public long read() {
        return this.reading;
    }

    public final void advance(long duration) {
        long durationInThisUnit = Duration.toLong(duration, getUnit());
        // a saturated (infinite) conversion: try to advance in two halves
        if (((durationInThisUnit - 1) | 1) == Long.MAX_VALUE) {
            long halfDuration = Duration.divide(duration, 2);
            // If even half the duration saturates, the step cannot fit, so it is reported as
            // overflow.
            if ((1 | (Duration.toLong(halfDuration, getUnit()) - 1)) == Long.MAX_VALUE) {
                throwOverflow(duration);
                return;
            }
            long previousReading = this.reading;
            try {
                advance(halfDuration);
                advance(Duration.subtract(duration, halfDuration));
            } catch (IllegalStateException e) {
                // Restores the reading after a failed second half, so a throwing advance leaves
                // the clock unchanged.
                this.reading = previousReading;
                throw e;
            }
        } else {
            long currentReading = this.reading;
            long result = currentReading + durationInThisUnit;
            // Overflow means both operands have the same sign but the sum's sign flipped: a
            // reading of MAX - 10 plus 20 wraps negative and throws.
            if ((durationInThisUnit ^ currentReading) >= 0 && (currentReading ^ result) < 0) {
                throwOverflow(duration);
            }
            this.reading = result;
        }
    }
}
