package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public final class NonCancellableContinuation<T> extends CancellableContinuationBase<T> {
    public NonCancellableContinuation(@NotNull CoroutineScope2 coroutineScope, @NotNull Continuation<? super T> continuation) {
        super(coroutineScope, continuation);
    }

    /**
     * Always returns false whatever the cause, so every cancellation request is refused.
     */
    @Override // unnamed.CancellableContinuationBase
    public boolean tryCancel(@NotNull Throwable cause) {
        return false;
    }
}
