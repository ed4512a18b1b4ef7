/*
 * Bridges Java callers to Kotlin coroutine machinery: it resumes cancellable continuations with a
 * value or an exception, runs select builders, and creates, starts and resumes coroutines. The
 * select helpers share one pattern. They build a scope around the caller's continuation, let the
 * block register clauses, route any block exception into the scope, and return either a value or
 * the COROUTINE_SUSPENDED marker. The create helpers wrap an intercepted coroutine so that later
 * resumes go through its dispatcher, while the start helpers resume it once with Unit right away.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectBuilder;
import kotlinx.coroutines.selects.SelectBuilderImpl;
import kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.SinceKotlin;
import kotlin.coroutines.SafeContinuation;

public final class CoroutinesKt {
    /**
     * Delegates to dispatchResume, so a dispatcher in the continuation's context decides how the
     * value is delivered.
     */
    public static final void resumeCoroutine(CancellableContinuation resume, Object obj) {
        dispatchResume(resume, obj);
    }

    /**
     * Delegates to dispatchResumeWithException, which does the same dispatcher lookup as the value
     * path.
     */
    public static final void resumeCoroutineWithException(CancellableContinuation resumeWithException, Throwable th) {
        dispatchResumeWithException(resumeWithException, th);
    }

    // Resumes on the context's dispatcher without re-dispatching when one is present
    public static final <T> void dispatchResume(CancellableContinuation<? super T> resume, T t) {
        // The dispatcher is looked up under its context key; null means the context has none.
        CoroutineDispatcher coroutineDispatcher = resume.getContext().get(CoroutineDispatcher.Key);
        if (coroutineDispatcher != null) {
            resume.resumeDispatched(coroutineDispatcher, t);
        } else {
            Result.Companion companion = Result.Companion;
            // Without a dispatcher, the value is boxed as a Result and handed to the plain
            // resumeWith path.
            resume.resumeWith(Result.boxImpl(t));
        }
    }

    public static final void dispatchResumeWithException(CancellableContinuation<?> resumeWithException, Throwable th) {
        CoroutineDispatcher coroutineDispatcher = resumeWithException.getContext().get(CoroutineDispatcher.Key);
        if (coroutineDispatcher != null) {
            resumeWithException.completeResume(coroutineDispatcher, th);
        } else {
            Result.Companion companion = Result.Companion;
            // ResultKt.failure wraps the exception as a failed Result, so the waiting code resumes
            // by throwing it.
            resumeWithException.resumeWith(Result.boxImpl(ResultKt.failure(th)));
        }
    }

    // Inlinable variant, the markers delimit the inlined body
    @InternalCoroutinesApi
    public static final <R> Object suspendWithScopeInline(Function1<? super SelectBuilder<? super R>, Unit> block, Continuation<? super R> continuation) {
        InlineMarker.mark(0);
        // The scope is bound to the caller's continuation, so a clause selected later resumes that
        // continuation.
        SelectBuilderImpl scope = new SelectBuilderImpl<>(continuation);
        try {
            ((Function1) block).invoke(scope);
        } catch (Throwable e) {
            // The exception is not rethrown here; the scope records it so that it comes out
            // through getResult.
            scope.onBlockException(e);
        }
        // This is the chosen clause's value if one completed during the block, or
        // COROUTINE_SUSPENDED if none has yet.
        Object result = scope.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // The probe only marks the suspension for debugging; the returned marker is what tells
            // the caller to suspend.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        InlineMarker.mark(1);
        return result;
    }

    @Nullable
    @InternalCoroutinesApi
    public static final <R> Object suspendWithScope(@NotNull Function1<? super SelectBuilder<? super R>, Unit> block, @NotNull Continuation<? super R> continuation) {
        // Same steps as suspendWithScopeInline, without the inline markers.
        SelectBuilderImpl scope = new SelectBuilderImpl<>(continuation);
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
    public static final <R> Object suspendWithAlternateScope(@NotNull Function1<? super SelectBuilder<? super R>, Unit> block, @NotNull Continuation<? super R> continuation) {
        // The unbiased builder from kotlinx.coroutines shuffles the clause order before selecting,
        // so earlier clauses are not favoured.
        UnbiasedSelectBuilderImpl scope = new UnbiasedSelectBuilderImpl<>(continuation);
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
    public static final <R> Object suspendWithAlternateScopeInline(Function1<? super SelectBuilder<? super R>, Unit> block, Continuation<? super R> continuation) {
        InlineMarker.mark(0);
        // Same steps as suspendWithAlternateScope, placed between the markers.
        UnbiasedSelectBuilderImpl scope = new UnbiasedSelectBuilderImpl<>(continuation);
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

    public static final CoroutineContext getCoroutineContext() {
        // Every call that reaches this body throws NotImplementedError, so Java code cannot obtain
        // a context through it.
        throw new NotImplementedError("Implemented as intrinsic");
    }

    @ApiMarker
    @SinceKotlin(version = "1.3")
    public static void suspendNoOp() {
    }

    @ApiMarker
    @SinceKotlin(version = "1.3")
    public static final <T> Object suspendCoroutine(ParamBlock<? super Continuation<? super T>, Unit> block, Continuation<? super T> continuation) {
        EmptyEventHandlers.onError(0);
        // Intercepting first lets a later resume from the block go through the context's
        // dispatcher, and SafeContinuation records whether the block resumed before getOrThrow
        // runs.
        SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        ((ParamBlock) block).invoke(safe);
        // getOrThrow returns the value if the block has already resumed and throws if it resumed
        // with an exception; otherwise it returns COROUTINE_SUSPENDED.
        Object result = safe.getOrThrow();
        // The block did not resume synchronously, so the caller suspends
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        EmptyEventHandlers.onError(1);
        return result;
    }

    @ApiMarker
    @SinceKotlin(version = "1.3")
    public static final <T> Continuation<T> createContinuation(CoroutineContext context, ParamBlock<? super Result<? extends T>, Unit> resume) {
        // Both arguments are required, and a null one throws before any continuation is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resume, "resumeWith");
        // Each resumeWith call passes its raw result through Result.successOf to the resume block;
        // the context stays fixed at creation.
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                resume.invoke(Result.successOf(result));
            }
        };
    }

    @ApiMarker
    @SinceKotlin(version = "1.3")
    public static final <T> void resumeWithValue(Continuation<? super T> continuation, T value) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        Result.Companion companion = Result.Companion;
        // The value is boxed as a successful Result and goes straight to the continuation's own
        // resumeWith, with no dispatcher lookup as in dispatchResume.
        continuation.resumeWith(Result.boxValue(value));
    }

    @ApiMarker
    @SinceKotlin(version = "1.3")
    public static final <T> void resumeWithException(Continuation<? super T> continuation, Throwable exception) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Result.Companion companion = Result.Companion;
        // The failed Result makes the continuation resume by throwing the exception.
        continuation.resumeWith(Result.boxValue(ResultKt.failure(exception)));
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final <T> Continuation<Unit> createCoroutine(@NotNull ParamBlock<? super Continuation<? super T>, ? extends Object> param, @NotNull Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(param, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The coroutine is built but not run, because SafeContinuation starts in the
        // COROUTINE_SUSPENDED state. The caller must resume it once with Unit to start the body,
        // and the outcome goes to completion. SafeContinuation rejects a second resume.
        return new SafeContinuation(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(param, completion)), IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final <R, T> Continuation<Unit> createCoroutineWithReceiver(@NotNull BinaryFunction<? super R, ? super Continuation<? super T>, ? extends Object> param, R r, @NotNull Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(param, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Same as createCoroutine, but r is bound in as the block's receiver argument.
        return new SafeContinuation(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUninterceptedWithReceiver(param, r, completion)), IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }

    @SinceKotlin(version = "1.3")
    public static final <T> void startCoroutine(@NotNull ParamBlock<? super Continuation<? super T>, ? extends Object> param, @NotNull Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(param, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Unlike createCoroutine, there is no SafeContinuation wrapper; the intercepted coroutine
        // is resumed once below.
        Continuation<Unit> probeCompletion = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(param, completion));
        Unit unit = Unit.INSTANCE;
        Result.Companion companion = Result.Companion;
        // Resuming with Unit runs the body up to its first suspension or its end; the final result
        // reaches completion, not this method.
        probeCompletion.resumeWith(Result.boxValue(unit));
    }

    @SinceKotlin(version = "1.3")
    public static final <R, T> void startCoroutineWithReceiver(@NotNull BinaryFunction<? super R, ? super Continuation<? super T>, ? extends Object> param, R r, @NotNull Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(param, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Receiver variant of startCoroutine: r is passed to the block and the coroutine starts at
        // once.
        Continuation<Unit> probeCompletion = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUninterceptedWithReceiver(param, r, completion));
        Unit unit = Unit.INSTANCE;
        Result.Companion companion = Result.Companion;
        probeCompletion.resumeWith(Result.boxValue(unit));
    }
}
