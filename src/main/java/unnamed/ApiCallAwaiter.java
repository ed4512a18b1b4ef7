/*
 * Turns a callback-style ApiCall into a Kotlin suspend call: await enqueues the call with a
 * ContinuationCallback and returns either the BaseBean, if the callback already resumed, or the
 * suspension marker until the callback resumes the coroutine.
 */
package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.SafeContinuation;

public class ApiCallAwaiter {


    @Nullable
    @SuppressWarnings({"NullableProblems", "unchecked"})
    public final  <T> Object await(@NotNull final ApiCall<BaseBean<T>> $this$await,
                                   @NotNull Continuation<? super BaseBean<T>> $completion) {
        final SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted($completion));
        ApiCallback2<BaseBean<T>> callback = new ContinuationCallback(safe);
        $this$await.enqueue(callback);
        // getOrThrow returns COROUTINE_SUSPENDED when the callback has not run yet, and the probe
        // reports that suspension to coroutine debug tooling.
        Object result = safe.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }
}
