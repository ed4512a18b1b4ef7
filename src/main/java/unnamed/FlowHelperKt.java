package unnamed;
import org.jetbrains.annotations.NotNull;

public final class FlowHelperKt {
    @NotNull
    public static final <T> TaskContinuation<T> wrap(@NotNull TaskContinuation<? super T> continuation) {
        return CoroutineDebugHooks.onCoroutineCreated(continuation);
    }
}
