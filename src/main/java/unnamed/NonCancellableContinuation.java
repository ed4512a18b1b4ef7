package unnamed;

public final class NonCancellableContinuation<T> extends CancellableContinuationBase<T> {
    public NonCancellableContinuation(@NonNull2 CoroutineScope2 coroutineScope, @NonNull2 Continuation<? super T> continuation) {
        super(coroutineScope, continuation);
    }

    /**
     * Always returns false whatever the cause, so every cancellation request is refused.
     */
    @Override // unnamed.CancellableContinuationBase
    public boolean tryCancel(@NonNull2 Throwable cause) {
        return false;
    }
}
