package unnamed;

public final class DateTimeUtilsKt {
    @NonNull2
    public static final CoroutineContextProvider clock;

    @AllTargets
    public static void initialize() {
    }

    @AllTargets
    @NonNull2
    public static final TimeInstant now() {
        return clock.getCoroutineContext();
    }

    @AllTargets
    @NonNull2
    public static final Object toSerialized(@NonNull2 TimeInstant instant) {
        Intrinsics.checkNotNullParameter(instant, "instant");
        return new InstantRecord(instant.getSeconds(), instant.getNanos());
    }

    static {
        clock = CastUtilsKt.DEFAULT.createProvider();
    }
}
