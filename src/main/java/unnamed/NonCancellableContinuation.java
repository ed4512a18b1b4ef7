/*
 * Coroutine scope that wraps a continuation like ScopeCoroutine, but like a supervisor it is not
 * cancelled when a child fails or is cancelled.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public final class NonCancellableContinuation<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {
    public NonCancellableContinuation(@NotNull kotlin.coroutines.CoroutineContext coroutineScope, @NotNull Continuation<? super T> continuation) {
        super(coroutineScope, continuation);
    }

    @Override // unnamed.CancellableContinuationBase
    public boolean childCancelled(@NotNull Throwable cause) {
        return false;
    }
}
