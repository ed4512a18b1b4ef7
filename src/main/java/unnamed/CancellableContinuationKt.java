package unnamed;

@SourceDebugExtension("SMAP\nCancellableContinuation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,390:1\n1#2:391\n*E\n")
public final class CancellableContinuationKt {

    @InlineOnly
    public static final void attachCancelHandler(@NonNull2 CancellableContinuation<?> cancellableContinuation, @NonNull2 CancelHandler cancelHandler) {
        attachChildHandle(cancellableContinuation, new DisposeOnCancel(cancelHandler));
    }

    @Nullable3
    public static final <T> Object suspendCancellableCoroutine(@NonNull2 ParamBlock<? super CancellableContinuation<? super T>, UnitObject> block, @NonNull2 Continuation<? super T> continuation) {
        // Always creates a new instance in mode 1 over the intercepted continuation and never
        // reuses one. Oooo0O0 is called before block runs; keep that order.
        kotlinx.coroutines.OooO0OO cancellable = new kotlinx.coroutines.OooO0OO(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.Oooo0O0();
        block.invoke(cancellable);
        // Only the coroutineSuspended marker triggers the debug probe. Whatever OooOoo0 returns,
        // marker or value, goes back unchanged.
        Object result = cancellable.OooOoo0();
        if (result == CoroutineIntrinsics.coroutineSuspended()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @NonNull2
    public static final <T> kotlinx.coroutines.OooO0OO<T> getOrCreateCancellable(@NonNull2 Continuation<? super T> continuation) {
        // Only a DispatchedContinuation can supply a reusable instance. Every other continuation
        // gets a fresh one in mode 1.
        if (!(continuation instanceof DispatchedContinuation)) {
            return new kotlinx.coroutines.OooO0OO<>(continuation, 1);
        }
        kotlinx.coroutines.OooO0OO<T> reusable = ((DispatchedContinuation) continuation).claimReusableCancellable();
        if (reusable != null) {
            // A claimed instance is kept only if OoooOoO returns true. Otherwise a new instance is
            // created in mode 2.
            if (!reusable.OoooOoO()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new kotlinx.coroutines.OooO0OO<>(continuation, 2);
    }

    public static final <T> void attachChildHandle(@NonNull2 CancellableContinuation<? super T> cancellableContinuation, @NonNull2 kotlinx.coroutines.OooO0O0 handler) {
        if (cancellableContinuation instanceof kotlinx.coroutines.OooO0OO) {
            ((kotlinx.coroutines.OooO0OO) cancellableContinuation).OoooO0(handler);
            return;
        }
        throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
    }

    public static final <T> Object suspendCancellableCoroutineProbed(ParamBlock<? super CancellableContinuation<? super T>, UnitObject> block, Continuation<? super T> continuation) {
        // Paired with onError(1) at the end. If block throws, the closing call never happens.
        EmptyEventHandlers.onError(0);
        kotlinx.coroutines.OooO0OO cancellable = new kotlinx.coroutines.OooO0OO(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.Oooo0O0();
        block.invoke(cancellable);
        Object result = cancellable.OooOoo0();
        if (result == CoroutineIntrinsics.coroutineSuspended()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        EmptyEventHandlers.onError(1);
        return result;
    }

    @Nullable3
    public static final <T> Object suspendCancellableCoroutineCatching(@NonNull2 ParamBlock<? super kotlinx.coroutines.OooO0OO<? super T>, UnitObject> block, @NonNull2 Continuation<? super T> continuation) {
        kotlinx.coroutines.OooO0OO cancellable = getOrCreateCancellable(IntrinsicsKt.intercepted(continuation));
        try {
            block.invoke(cancellable);
        } catch (Throwable th) {
            cancellable.OoooOo0();
            throw th;
        }
        Object result = cancellable.OooOoo0();
        if (result == CoroutineIntrinsics.coroutineSuspended()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final <T> Object suspendCancellableCoroutineProbedCatching(ParamBlock<? super kotlinx.coroutines.OooO0OO<? super T>, UnitObject> block, Continuation<? super T> continuation) {
        EmptyEventHandlers.onError(0);
        kotlinx.coroutines.OooO0OO cancellable = getOrCreateCancellable(IntrinsicsKt.intercepted(continuation));
        try {
            block.invoke(cancellable);
        } catch (Throwable th) {
            cancellable.OoooOo0();
            throw th;
        }
        Object result = cancellable.OooOoo0();
        if (result == CoroutineIntrinsics.coroutineSuspended()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        EmptyEventHandlers.onError(1);
        return result;
    }
}
