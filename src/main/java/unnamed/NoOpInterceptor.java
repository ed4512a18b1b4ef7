package unnamed;

public final class NoOpInterceptor implements SuspendFlowSource {
    @NonNull2
    public static final NoOpInterceptor INSTANCE = new NoOpInterceptor();

    @Override
    @Nullable3
    public Object collect(@NonNull2 Collector<?> collector, @NonNull2 Continuation<? super UnitObject> continuation) {
        // Emits nothing to the collector and completes at once with the unit value.
        return UnitObject.instance;
    }
}
