package unnamed;

import com.callerex.skwy.base.bean.BaseBean;

public class ApiCallAwaiter {


    @Nullable3
    @SuppressWarnings({"NullableProblems", "unchecked"})
    public final  <T> Object await(@NonNull2 final ApiCall<BaseBean<T>> $this$await,
                                   @NonNull2 Continuation<? super BaseBean<T>> $completion) {
        // Intercepting makes the resume run on the caller's dispatcher.
        final SafeContinuation safe = new SafeContinuation(IntrinsicsJvmKt.intercepted($completion));
        ApiCallback2<BaseBean<T>> callback = new ContinuationCallback(safe);
        $this$await.enqueue(callback);
        // This yields COROUTINE_SUSPENDED unless the callback already resumed during enqueue.
        Object result = safe.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }
}
