package unnamed;

public final class FlowHelperKt {
    @NonNull2
    public static final <T> TaskContinuation<T> wrap(@NonNull2 TaskContinuation<? super T> continuation) {
        return CoroutineDebugHooks.onCoroutineCreated(continuation);
    }
}
