/*
 * Keeps one provider, created once in the static block from CastUtilsKt.DEFAULT, and returns its
 * getCoroutineContext result as the current Instant. toSerialized copies an Instant's seconds and
 * nanoseconds into an InstantRecord.
 */
package unnamed;

import kotlin.time.Instant;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeUtilsKt {
    @NotNull
    public static final CoroutineContextProvider clock;

    /**
     * Calling this empty method loads the class, which runs the static block.
     */
    @AllTargets
    public static void initialize() {
    }

    @AllTargets
    @NotNull
    public static final Instant now() {
        return clock.getCoroutineContext();
    }

    @AllTargets
    @NotNull
    public static final Object toSerialized(@NotNull Instant instant) {
        // A null instant throws before any field is read.
        Intrinsics.checkNotNullParameter(instant, "instant");
        return new InstantRecord(instant.getSeconds(), instant.getNanos());
    }

    static {
        clock = CastUtilsKt.DEFAULT.createProvider();
    }
}
