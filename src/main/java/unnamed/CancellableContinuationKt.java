/*
 * Wraps a caller's continuation in a kotlinx.coroutines CancellableContinuationImpl, runs a block
 * against it and returns either the value the block already produced or the suspension marker. The
 * four suspend variants differ on two points. The Catching pair get the wrapper from
 * getOrCreateCancellable, which can reuse one claimed from a DispatchedContinuation, and they call
 * OoooOo0 on it if the block throws. The Probed pair bracket the work with
 * EmptyEventHandlers.onError(0) and onError(1). Handler attachment accepts only
 * CancellableContinuationImpl instances.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.internal.InlineOnly;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.internal.DispatchedContinuation;

@SourceDebugExtension("SMAP\nCancellableContinuation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,390:1\n1#2:391\n*E\n")
public final class CancellableContinuationKt {

    @InlineOnly
    public static final void attachCancelHandler(@NotNull CancellableContinuation<?> cancellableContinuation, @NotNull CancelHandler cancelHandler) {
        // The handler is wrapped in DisposeOnCancel before being attached, so the same type check
        // in attachChildHandle applies here too.
        attachChildHandle(cancellableContinuation, new DisposeOnCancel(cancelHandler));
    }

    @Nullable
    public static final <T> Object suspendCancellableCoroutine(@NotNull ParamBlock<? super CancellableContinuation<? super T>, UnitObject> block, @NotNull Continuation<? super T> continuation) {
        // The continuation is intercepted first so that resuming goes through the context's
        // dispatcher. The wrapper is built with mode argument 1, while getOrCreateCancellable uses
        // 2 for a fresh wrapper around a DispatchedContinuation.
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Oooo0O0 runs on the new wrapper before the block can see it; the Catching variants do
        // not make this call.
        cancellable.Oooo0O0();
        block.invoke(cancellable);
        // If the block resumed the wrapper synchronously, this is the resumed value and is
        // returned at once; otherwise it is COROUTINE_SUSPENDED.
        Object result = cancellable.OooOoo0();
        // Debug probes are told only about a real suspension, not about an immediate result.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @NotNull
    public static final <T> kotlinx.coroutines.CancellableContinuationImpl<T> getOrCreateCancellable(@NotNull Continuation<? super T> continuation) {
        // A plain continuation holds no reusable wrapper, so it always gets a new one with mode 1.
        if (!(continuation instanceof DispatchedContinuation)) {
            return new kotlinx.coroutines.CancellableContinuationImpl<>(continuation, 1);
        }
        kotlinx.coroutines.CancellableContinuationImpl<T> reusable = ((DispatchedContinuation) continuation).claimReusableCancellable();
        if (reusable != null) {
            // A claimed instance is kept only when OoooOoO returns true; otherwise it is dropped
            // and a new wrapper with mode 2 is built below.
            if (!reusable.OoooOoO()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new kotlinx.coroutines.CancellableContinuationImpl<>(continuation, 2);
    }

    public static final <T> void attachChildHandle(@NotNull CancellableContinuation<? super T> cancellableContinuation, @NotNull kotlinx.coroutines.CancelHandler handler) {
        if (cancellableContinuation instanceof kotlinx.coroutines.CancellableContinuationImpl) {
            ((kotlinx.coroutines.CancellableContinuationImpl) cancellableContinuation).OoooO0(handler);
            return;
        }
        // Any other CancellableContinuation implementation is rejected rather than ignored.
        throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
    }

    public static final <T> Object suspendCancellableCoroutineProbed(ParamBlock<? super CancellableContinuation<? super T>, UnitObject> block, Continuation<? super T> continuation) {
        // The 0 call happens before the wrapper exists; the matching 1 call below is skipped if
        // the block throws.
        EmptyEventHandlers.onError(0);
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.Oooo0O0();
        block.invoke(cancellable);
        Object result = cancellable.OooOoo0();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        EmptyEventHandlers.onError(1);
        return result;
    }

    @Nullable
    public static final <T> Object suspendCancellableCoroutineCatching(@NotNull ParamBlock<? super kotlinx.coroutines.CancellableContinuationImpl<? super T>, UnitObject> block, @NotNull Continuation<? super T> continuation) {
        kotlinx.coroutines.CancellableContinuationImpl cancellable = getOrCreateCancellable(IntrinsicsKt.intercepted(continuation));
        try {
            block.invoke(cancellable);
        } catch (Throwable th) {
            // On failure OoooOo0 runs on the wrapper, then the same Throwable is rethrown
            // unchanged to the caller.
            cancellable.OoooOo0();
            throw th;
        }
        Object result = cancellable.OooOoo0();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final <T> Object suspendCancellableCoroutineProbedCatching(ParamBlock<? super kotlinx.coroutines.CancellableContinuationImpl<? super T>, UnitObject> block, Continuation<? super T> continuation) {
        EmptyEventHandlers.onError(0);
        kotlinx.coroutines.CancellableContinuationImpl cancellable = getOrCreateCancellable(IntrinsicsKt.intercepted(continuation));
        try {
            block.invoke(cancellable);
        } catch (Throwable th) {
            cancellable.OoooOo0();
            throw th;
        }
        Object result = cancellable.OooOoo0();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // This is reached only on normal completion, whether or not the coroutine suspended.
        EmptyEventHandlers.onError(1);
        return result;
    }
}
