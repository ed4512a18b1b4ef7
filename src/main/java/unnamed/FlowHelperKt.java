/*
 * Passes a continuation to the Kotlin debug probe hook for coroutine creation and returns the
 * continuation that hook gives back.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlowHelperKt {
    @NotNull
    public static final <T> kotlin.coroutines.Continuation<T> wrap(@NotNull kotlin.coroutines.Continuation<? super T> continuation) {
        return kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineCreated(continuation);
    }
}
