/*
 * Converts between java.time.Instant and kotlin.time.Instant by copying epoch seconds and
 * nanosecond-of-second in each direction, so a round trip keeps the same moment.
 */
package unnamed;

import java.time.Instant;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

public final class InstantConversionsKt {
    @SinceKotlin(version = "2.1")
    @AllTargets
    @NotNull
    public static final Instant toInstant(@NotNull kotlin.time.Instant timestamp) {
        // ofEpochSecond throws DateTimeException when the seconds lie outside java.time's
        // supported range.
        Instant ofEpochSecond = Instant.ofEpochSecond(timestamp.getEpochSeconds(), timestamp.getNanosecondsOfSecond());
        return ofEpochSecond;
    }

    @SinceKotlin(version = "2.1")
    @AllTargets
    @NotNull
    public static final kotlin.time.Instant toTimestamp(@NotNull Instant instant) {
        return kotlin.time.Instant.Companion.fromEpochSeconds(instant.getEpochSecond(), instant.getNano());
    }
}
