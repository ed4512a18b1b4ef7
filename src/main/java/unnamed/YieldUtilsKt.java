/*
 * Implements a suspending yield in raw continuation-passing form. It returns COROUTINE_SUSPENDED
 * when the resumption was scheduled, or the Unit value when the caller may continue at once.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

public final class YieldUtilsKt {
    // Lets other work on the same dispatcher run before this continuation resumes
    @Nullable
    public static final Object yieldNow(@NotNull kotlin.coroutines.Continuation<? super UnitObject> continuation) {
        CoroutineContext context = continuation.getContext();
        // A cancelled Job makes ensureActive throw here, before any resumption is scheduled.
        kotlinx.coroutines.JobKt.ensureActive(context);
        kotlin.coroutines.Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
        kotlinx.coroutines.internal.DispatchedContinuation dispatched = intercepted instanceof kotlinx.coroutines.internal.DispatchedContinuation ? (kotlinx.coroutines.internal.DispatchedContinuation) intercepted : null;
        Object result;
        // Without an intercepting dispatcher there is nothing to yield to, so the call returns
        // Unit without suspending.
        if (dispatched == null) {
            result = UnitObject.instance;
        } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.dispatchYield$kotlinx_coroutines_core(context, UnitObject.instance);
            result = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } else {
            // Otherwise, the YieldContext marker reveals whether the dispatcher is Unconfined, and
            // yieldUndispatched then decides between suspending and returning Unit at once.
            kotlinx.coroutines.YieldContext marker = new kotlinx.coroutines.YieldContext();
            CoroutineContext yieldContext = context.plus(marker);
            UnitObject unit = UnitObject.instance;
            dispatched.dispatchYield$kotlinx_coroutines_core(yieldContext, unit);
            if (marker.dispatcherWasUnconfined) {
                result = kotlinx.coroutines.internal.DispatchedContinuationKt.yieldUndispatched(dispatched) ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : unit;
            } else {
                result = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // The debug probe is told only about real suspensions.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return UnitObject.instance;
    }
}
