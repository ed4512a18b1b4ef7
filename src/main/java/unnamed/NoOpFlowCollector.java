package unnamed;

public final class NoOpFlowCollector implements Collector<Object> {

    @NonNull2
    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    @Override
    @Nullable2
    public Object emit(@Nullable2 Object value, @NonNull2 Continuation<? super Unit> $completion) {
        // Discards every value and returns at once without suspending.
        return Unit.INSTANCE;
    }
}
