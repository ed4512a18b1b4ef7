package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeUtilsKt {
    @NotNull
    public static final CoroutineContextProvider clock;

    @AllTargets
    public static void initialize() {
    }

    @AllTargets
    @NotNull
    public static final TimeInstant now() {
        return clock.getCoroutineContext();
    }

    @AllTargets
    @NotNull
    public static final Object toSerialized(@NotNull TimeInstant instant) {
        Intrinsics.checkNotNullParameter(instant, "instant");
        return new InstantRecord(instant.getSeconds(), instant.getNanos());
    }

    static {
        clock = CastUtilsKt.DEFAULT.createProvider();
    }
}
