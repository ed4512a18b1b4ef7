package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.InternalCoroutinesApi;

public final class CoroutinesKt {
    public static final void resumeCoroutine(CancellableContinuation resume, Object obj) {
        dispatchResume(resume, obj);
    }

    public static final void resumeCoroutineWithException(CancellableContinuation resumeWithException, Throwable th) {
        dispatchResumeWithException(resumeWithException, th);
    }

    // Resumes on the context's dispatcher without re-dispatching when one is present
    public static final <T> void dispatchResume(CancellableContinuation<? super T> resume, T t) {
        CoroutineDispatcher coroutineDispatcher = resume.getContext().get(CoroutineDispatcher.Key);
        if (coroutineDispatcher != null) {
            resume.resumeDispatched(coroutineDispatcher, t);
        } else {
            Result.Companion companion = Result.Companion;
            resume.resumeWith(Result.boxImpl(t));
        }
    }

    public static final void dispatchResumeWithException(CancellableContinuation<?> resumeWithException, Throwable th) {
        CoroutineDispatcher coroutineDispatcher = resumeWithException.getContext().get(CoroutineDispatcher.Key);
        if (coroutineDispatcher != null) {
            resumeWithException.completeResume(coroutineDispatcher, th);
        } else {
            Result.Companion companion = Result.Companion;
            resumeWithException.resumeWith(Result.boxImpl(ResultKt.failure(th)));
        }
    }

    // Inlinable variant, the markers delimit the inlined body
    @InternalCoroutinesApi
    public static final <R> Object suspendWithScopeInline(Function1<? super SuspendScope<? super R>, Unit> block, Continuation<? super R> continuation) {
        InlineMarker.mark(0);
        SuspendScopeImpl scope = new SuspendScopeImpl<>(continuation);
        try {
            ((Function1) block).invoke(scope);
        } catch (Throwable e) {
            scope.onBlockException(e);
        }
        Object result = scope.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        InlineMarker.mark(1);
        return result;
    }

    @Nullable
    @InternalCoroutinesApi
    public static final <R> Object suspendWithScope(@NotNull Function1<? super SuspendScope<? super R>, Unit> block, @NotNull Continuation<? super R> continuation) {
        SuspendScopeImpl scope = new SuspendScopeImpl<>(continuation);
        try {
            ((Function1) block).invoke(scope);
        } catch (Throwable e) {
            scope.onBlockException(e);
        }
        Object result = scope.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Nullable
    @InternalCoroutinesApi
    public static final <R> Object suspendWithAlternateScope(@NotNull Function1<? super SuspendScope<? super R>, Unit> block, @NotNull Continuation<? super R> continuation) {
        AlternateSuspendScope scope = new AlternateSuspendScope<>(continuation);
        try {
            ((Function1) block).invoke(scope);
        } catch (Throwable e) {
            scope.onBlockException(e);
        }
        Object result = scope.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    // Inlinable variant, the markers delimit the inlined body
    @InternalCoroutinesApi
    public static final <R> Object suspendWithAlternateScopeInline(Function1<? super SuspendScope<? super R>, Unit> block, Continuation<? super R> continuation) {
        InlineMarker.mark(0);
        AlternateSuspendScope scope = new AlternateSuspendScope<>(continuation);
        try {
            ((Function1) block).invoke(scope);
        } catch (Throwable e) {
            scope.onBlockException(e);
        }
        Object result = scope.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        InlineMarker.mark(1);
        return result;
    }
}
