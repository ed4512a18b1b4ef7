/*
 * Static entry points that forward each continuation to the shared CoroutineProbe.INSTANCE for
 * intercepting, cancelling or completing. intercept returns whatever the probe returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class ContinuationKt {
    @NotNull
    public static final <T> Continuation<T> intercept(@NotNull Continuation<? super T> continuation) {
        return CoroutineProbe.INSTANCE.intercept(continuation);
    }

    public static final void cancelCoroutine(@NotNull Continuation<?> continuation) {
        CoroutineProbe.INSTANCE.cancelCoroutine(continuation);
    }

    public static final void completeCoroutine(@NotNull Continuation<?> continuation) {
        CoroutineProbe.INSTANCE.completeCoroutine(continuation);
    }
}
