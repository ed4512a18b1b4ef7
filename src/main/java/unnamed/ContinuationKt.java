package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Static entry points that forward coroutine lifecycle calls to the CoroutineProbe singleton.
 */
public final class ContinuationKt {
    @NonNull2
    public static final <T> Continuation<T> intercept(@NonNull2 Continuation<? super T> continuation) {
        return CoroutineProbe.INSTANCE.intercept(continuation);
    }

    public static final void cancelCoroutine(@NonNull2 Continuation<?> continuation) {
        CoroutineProbe.INSTANCE.cancelCoroutine(continuation);
    }

    public static final void completeCoroutine(@NonNull2 Continuation<?> continuation) {
        CoroutineProbe.INSTANCE.completeCoroutine(continuation);
    }
}
