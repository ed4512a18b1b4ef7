/*
 * Builds a WhileSubscribedStarted sharing policy from a stop timeout and a replay expiration, each
 * passed through Duration.toDuration. The default-argument variant first fills in either value
 * from Duration.defaults.
 */
package unnamed;

import kotlin.time.Duration;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.SharingStarted;

public final class TimeRangeFactory {

    @NotNull
    public static final SharingStarted createTimeRange(@NotNull SharingStarted.Companion receiver, long stopTimeout, long replayExpiration) {
        return new WhileSubscribedStarted(Duration.toDuration(stopTimeout), Duration.toDuration(replayExpiration));
    }

    // Substitutes the defaults for the arguments whose bits are set in mask.
    public static SharingStarted createTimeRangeDefault(SharingStarted.Companion companion, long stopTimeout, long replayExpiration, int mask, Object marker) {
        // Bit 1 replaces stopTimeout and bit 2 replaces replayExpiration, so mask 3 replaces both
        // and mask 0 keeps the caller's values.
        if ((mask & 1) != 0) {
            stopTimeout = Duration.defaults.defaultStopTimeout();
        }
        if ((mask & 2) != 0) {
            replayExpiration = Duration.defaults.defaultReplayExpiration();
        }
        return createTimeRange(companion, stopTimeout, replayExpiration);
    }
}
