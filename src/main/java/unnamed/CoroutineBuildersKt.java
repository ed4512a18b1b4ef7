/*
 * Coroutine builders in the style of kotlinx launch, async and withContext. Each merges a context
 * with the caller's, creates a coroutine object and starts the given two-argument block in it.
 * launch and async choose a lazy coroutine, which holds the block until it is started, when the
 * start mode is lazy, and an eager one otherwise. withContext chooses one of three ways to run the
 * block, based on how far the merged context differs from the caller's. The $default variants fill
 * in omitted arguments from a bitmask before delegating.
 */
package unnamed;

import kotlinx.coroutines.LazyDeferredCoroutine;
import kotlinx.coroutines.LazyStandaloneCoroutine;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@SourceDebugExtension({"SMAP\nBuilders.common.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Builders.common.kt\nkotlinx/coroutines/BuildersKt__Builders_commonKt\n+ 2 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,269:1\n91#2,5:270\n*S KotlinDebug\n*F\n+ 1 Builders.common.kt\nkotlinx/coroutines/BuildersKt__Builders_commonKt\n*L\n162#1:270,5\n*E\n"})
public final class CoroutineBuildersKt {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_LAZY = 1;
    public static final int MODE_ATOMIC = 2;

    // The scope's context is merged with coroutineContext first, so the coroutine inherits the
    // scope's elements unless they are overridden. A lazy start builds a LazyDeferredCoroutine
    // that keeps binaryFunction. Otherwise it builds an AwaitableDeferred, and start then runs the
    // block under the same mode, with the coroutine itself as receiver.
    @NotNull
    public static final <T> kotlinx.coroutines.Deferred<T> async(@NotNull CoroutineScope coroutineScope, @NotNull CoroutineContext coroutineContext, @NotNull CoroutineStart coroutineStart, @NotNull BinaryFunction<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> binaryFunction) {
        CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(coroutineScope, coroutineContext);
        AwaitableDeferred deferredCoroutine = coroutineStart.isLazy() ? new LazyDeferredCoroutine(newContext, binaryFunction) : new AwaitableDeferred(newContext, true);
        deferredCoroutine.start(coroutineStart, deferredCoroutine, binaryFunction);
        return deferredCoroutine;
    }

    // Bit 1 of i means the context was omitted and bit 2 means the start mode was omitted. For
    // example, i = 3 gives an empty context with CoroutineStart.DEFAULT, while i = 2 keeps the
    // given context. obj is not read.
    public static kotlinx.coroutines.Deferred async$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, BinaryFunction binaryFunction, int i, Object obj) {
        if ((i & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.EMPTY;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return BuildersKt.asyncDeferred(coroutineScope, coroutineContext, coroutineStart, binaryFunction);
    }

    @Nullable
    public static final <T> Object coroutineScope(@NotNull CoroutineDispatcher key, @NotNull BinaryFunction<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> binaryFunction, @NotNull Continuation<? super T> continuation) {
        // Hands the dispatcher and block to BuildersKt.runScope and returns its result, which may
        // be the suspension marker.
        return BuildersKt.runScope(key, binaryFunction, continuation);
    }

    public static final <T> Object coroutineScopeInlined(CoroutineDispatcher key, BinaryFunction<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> binaryFunction, Continuation<? super T> continuation) {
        // markers around the inlined call
        EmptyEventHandlers.onError(0);
        Object runScope = BuildersKt.runScope(key, binaryFunction, continuation);
        // The result is stored first so that the second marker call comes after runScope returns.
        EmptyEventHandlers.onError(1);
        return runScope;
    }

    // Uses the same bitmask rules as async$default: bit 1 means an empty context and bit 2 means
    // CoroutineStart.DEFAULT.
    public static kotlinx.coroutines.Job launch$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, BinaryFunction binaryFunction, int i, Object obj) {
        if ((i & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.EMPTY;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launchJob(coroutineScope, coroutineContext, coroutineStart, binaryFunction);
    }

    // Works like async, except that the eager choice is a CoroutineErrorJob and the result is
    // exposed only as a Job.
    @NotNull
    public static final kotlinx.coroutines.Job launch(@NotNull CoroutineScope coroutineScope, @NotNull CoroutineContext coroutineContext, @NotNull CoroutineStart coroutineStart, @NotNull BinaryFunction<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> binaryFunction) {
        CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(coroutineScope, coroutineContext);
        kotlinx.coroutines.AbstractCoroutine lazyCoroutine = coroutineStart.isLazy() ? new LazyStandaloneCoroutine(newContext, binaryFunction) : new CoroutineErrorJob(newContext, true);
        lazyCoroutine.start(coroutineStart, lazyCoroutine, binaryFunction);
        return lazyCoroutine;
    }

    @Nullable
    public static final <T> Object withContext(@NotNull CoroutineContext coroutineContext, @NotNull BinaryFunction<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> binaryFunction, @NotNull Continuation<? super T> continuation) {
        Object result;
        // The caller's context is the base, and coroutineContext is layered on top of it.
        CoroutineContext context = continuation.getContext();
        CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(context, coroutineContext);
        // The merged context is checked before any of the three paths starts the block.
        JobKt.checkCoroutineContext(newContext);
        // An unchanged context needs no dispatch or thread-state switch, so the block starts at
        // once in a ScopeCoroutine on the current thread.
        if (newContext == context) {
            ScopeCoroutine cancellableContinuationImpl = new ScopeCoroutine(newContext, continuation);
            result = UndispatchedKt.startUndispatched(cancellableContinuationImpl, cancellableContinuationImpl, binaryFunction);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.KEY;
            // same dispatcher: run in place with the new context's thread state
            if (Intrinsics.areEqual(newContext.get(key), context.get(key))) {
                UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(newContext, continuation);
                CoroutineContext context2 = undispatchedCoroutine.getContext();
                // Thread-local context elements of the new context are installed for the
                // undispatched start. The finally block restores the caller's state even when the
                // block throws.
                Object oldState = ThreadContextKt.updateThreadContext(context2, null);
                try {
                    result = UndispatchedKt.startUndispatched(undispatchedCoroutine, undispatchedCoroutine, binaryFunction);
                } finally {
                    ThreadContextKt.restoreThreadContext(context2, oldState);
                }
            } else {
                // A different dispatcher means the block must be started cancellably on that
                // dispatcher. The value is then read back from the dispatched coroutine, and it
                // may be the suspension marker.
                kotlinx.coroutines.DispatchedCoroutine dispatchedCoroutine = new kotlinx.coroutines.DispatchedCoroutine(newContext, continuation);
                CancellableKt.startCancellable(binaryFunction, dispatchedCoroutine, dispatchedCoroutine, null, 4, null);
                result = dispatchedCoroutine.o000Ooo0();
            }
        }
        // When the block suspended, the debug probes are told about the caller's continuation. The
        // marker is still returned, so the caller suspends too.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
