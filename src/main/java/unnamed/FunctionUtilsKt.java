package unnamed;

public final class FunctionUtilsKt {
    @NonNull2
    public static final Object UNINITIALIZED;

    public static final Object getUninitialized() {
        return UNINITIALIZED;
    }

    @InternalMarker(
            markerClass = ExperimentalApi.class
    )
    @SinceVersion(
            version = "1.7"
    )
    public static final <T, R> R runWith(@NonNull2 SuspendBlock<T, R> $this$runWith, T receiver) {
        Intrinsics.checkNotNullParameter($this$runWith, "<this>");
        return new SuspendBlockRunner<>($this$runWith.getBlock(), receiver).run();
    }

    static {
        Result.Companion companion = Result.Companion;
        UNINITIALIZED = Result.boxValue(CoroutineIntrinsics.getSuspendedMarker());
    }
}
