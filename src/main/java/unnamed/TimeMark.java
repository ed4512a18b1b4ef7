/*
 * A point in time measured against a time source, whose elapsedNow is negative while the point is
 * still in the future. Durations are passed as long values. DefaultImpls gives shared bodies: the
 * two passed checks test the sign of elapsedNow, minus becomes plus with a negated duration, and
 * plus wraps the mark in an OffsetMark.
 */
package unnamed;

import kotlin.time.Duration;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.time.ExperimentalTime;

@WasExperimental(markerClass = ExperimentalTime.class)
@SinceKotlin(version = "1.9")
public interface TimeMark {
    long elapsedNow();

    boolean hasPassedNow();

    boolean hasNotPassedNow();

    @NotNull
    TimeMark plus(long duration);

    @NotNull
    TimeMark minus(long duration);

    /** Default bodies of the interface methods. */
    final class DefaultImpls {
        public static boolean hasNotPassedNow(@NotNull TimeMark mark) {
            // A negative elapsed time means the mark lies ahead, so it has not passed yet.
            return Duration.isNegative(mark.elapsedNow());
        }

        public static boolean hasPassedNow(@NotNull TimeMark mark) {
            // Zero elapsed counts as passed, since only negative values are excluded.
            return !Duration.isNegative(mark.elapsedNow());
        }

        @NotNull
        public static TimeMark minus(@NotNull TimeMark mark, long duration) {
            return mark.plus(Duration.negate(duration));
        }

        @NotNull
        public static TimeMark plus(@NotNull TimeMark mark, long duration) {
            // The last argument is null; the offset is held by OffsetMark rather than applied to
            // the original mark.
            return new OffsetMark(mark, duration, null);
        }
    }
}
