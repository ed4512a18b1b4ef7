/*
 * Interface for scheduling coroutine resumptions and timeouts. DelayDefaults holds static
 * implementations that awaitDelay and scheduleTimeout can delegate to. awaitDelayImpl suspends the
 * caller by wrapping its continuation in a cancellable one and asking scheduleResume to resume it
 * later, while scheduleTimeoutImpl forwards to the default delay from DefaultExecutorKt.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

@kotlinx.coroutines.InternalCoroutinesApi
public interface DelayScheduler {

    @SourceDebugExtension("SMAP\nDelay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,159:1\n318#2,11:160\n*S KotlinDebug\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n*L\n27#1:160,11\n*E\n")
    public static final class DelayDefaults {


        @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
        @Nullable
        public static Object awaitDelayImpl(@NotNull DelayScheduler delay, long timeMillis, @NotNull Continuation<? super Unit> continuation) {
            // A zero or negative delay returns Unit.INSTANCE at once without scheduling anything.
            if (timeMillis <= 0L) {
                return Unit.INSTANCE;
            } else {
                // The caller's continuation is intercepted first, so the resume is dispatched
                // through its context's interceptor.
                kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
                // Cancellability is set up before scheduleResume, so no resume can happen ahead of
                // it.
                cancellable.initCancellability();
                delay.scheduleResume(timeMillis, cancellable);
                // The suspended marker passes through unchanged; any other result is turned into
                // Unit.INSTANCE.
                Object result = cancellable.getResult();
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    // Debug probes are notified only when the coroutine actually suspends.
                    DebugProbesKt.probeCoroutineSuspended(continuation);
                }
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }

        @NotNull
        public static DisposableHandle scheduleTimeoutImpl(@NotNull DelayScheduler delay, long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
            return kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
        }


    }

    /**
     * The ERROR level makes any Kotlin source call to this a compile error.
     */
    @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable
    Object awaitDelay(long timeMillis, @NotNull Continuation<? super Unit> continuation);

    /**
     * Implementations must resume the continuation after timeMillis, or a caller of awaitDelayImpl
     * stays suspended.
     */
    void scheduleResume(long timeMillis, @NotNull kotlinx.coroutines.CancellableContinuation<? super Unit> continuation);

    /**
     * The caller disposes the returned handle to drop a pending timeout.
     */
    @NotNull
    DisposableHandle scheduleTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context);
}
