package unnamed;

import java.time.Instant;

public final class InstantConversionsKt {
    @SinceVersion(version = "2.1")
    @AllTargets
    @NonNull2
    public static final Instant toInstant(@NonNull2 Timestamp timestamp) {
        // Seconds and nanosecond-of-second pass through unchanged, e.g. 1 s plus 500000000 ns
        // gives 1.5 s after the epoch.
        Instant ofEpochSecond = Instant.ofEpochSecond(timestamp.getEpochSeconds(), timestamp.getNanosecondsOfSecond());
        return ofEpochSecond;
    }

    @SinceVersion(version = "2.1")
    @AllTargets
    @NonNull2
    public static final Timestamp toTimestamp(@NonNull2 Instant instant) {
        return Timestamp.Companion.fromEpochSeconds(instant.getEpochSecond(), instant.getNano());
    }
}
