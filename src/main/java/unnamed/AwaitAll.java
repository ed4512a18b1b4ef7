/*
 * Suspends a caller until every Deferred in an array has completed, then resumes it with their
 * values in array order, or with the exception of a deferred that fails. await starts each
 * deferred and attaches one AwaitAllNode completion handler to it. All nodes share the caller's
 * cancellable continuation, a single DisposeHandlersOnCancel and the counter notCompletedCount,
 * which starts at the array length. Each successful completion decrements the counter, and the
 * node that brings it to zero builds the list and resumes. A failure, or cancellation of the
 * caller, detaches every node's handler through the shared disposer.
 */
package unnamed;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.JobKt;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DisposableHandle;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nAwait.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Await.kt\nkotlinx/coroutines/AwaitAll\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,119:1\n318#2,9:120\n327#2,2:131\n13309#3,2:129\n*S KotlinDebug\n*F\n+ 1 Await.kt\nkotlinx/coroutines/AwaitAll\n*L\n63#1:120,9\n63#1:131,2\n75#1:129,2\n*E\n")
public final class AwaitAll<T> {

    /**
     * Deferreds not yet completed successfully; decremented atomically through
     * notCompletedCountUpdater because completion handlers can run concurrently.
     */
    private volatile int notCompletedCount$volatile;

    @NotNull
    public final kotlinx.coroutines.Deferred<T>[] deferreds;

    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class, "notCompletedCount$volatile");

    public AwaitAll(@NotNull kotlinx.coroutines.Deferred<? extends T>[] deferreds) {
        this.deferreds = (kotlinx.coroutines.Deferred<T>[]) deferreds;
        // With three deferreds the count starts at 3, so only the third successful completion
        // reaches 0.
        this.notCompletedCount$volatile = deferreds.length;
    }

    public static final kotlinx.coroutines.Deferred[] getDeferreds(AwaitAll awaitAll) {
        return awaitAll.deferreds;
    }

    public static final AtomicIntegerFieldUpdater accessNotCompletedCountUpdater() {
        return getNotCompletedCountUpdater();
    }

    public static final AtomicIntegerFieldUpdater getNotCompletedCountUpdater() {
        return notCompletedCountUpdater;
    }

    /**
     * Wraps the intercepted caller continuation in a CancellableContinuationImpl and returns what
     * OooOoo0 yields, which is either COROUTINE_SUSPENDED or an already available result.
     */
    @Nullable2
    public final Object await(@NotNull Continuation<? super List<? extends T>> continuation) {
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.Oooo0O0();
        int length = this.deferreds.length;
        AwaitAllNode[] awaitAllNodeArr = new AwaitAll.AwaitAllNode[length];
        for (int i = 0; i < length; i++) {
            kotlinx.coroutines.Job deferred = this.deferreds[i];
            // Starting is needed for lazily started deferreds, which would otherwise never
            // complete and would leave the count above zero.
            deferred.start();
            AwaitAllNode awaitAllNode = new AwaitAllNode(cancellable);
            // The registration handle is stored in the node so that disposeAll can later remove
            // this handler.
            awaitAllNode.setHandle(JobKt.invokeOnCompletion(deferred, false, false, awaitAllNode, 3, null));
            Unit unit = Unit.INSTANCE;
            awaitAllNodeArr[i] = awaitAllNode;
        }
        // One disposer is shared by all nodes, so any failing node can detach the handlers of all
        // the others.
        DisposeHandlersOnCancel disposeHandlersOnCancel = new DisposeHandlersOnCancel(awaitAllNodeArr);
        // Disposers are assigned only after every handle is set, because disposeAll calls
        // getHandle on each node and getHandle throws while a handle is unset. A node that fails
        // before this point sees a null disposer and skips disposal.
        for (int i2 = 0; i2 < length; i2++) {
            awaitAllNodeArr[i2].setDisposer(disposeHandlersOnCancel);
        }
        // If OooO reports true at this point, the handlers are disposed at once instead of being
        // registered for cancellation.
        if (cancellable.OooO()) {
            disposeHandlersOnCancel.disposeAll();
        } else {
            // Cancelling the caller then runs DisposeHandlersOnCancel, which detaches every
            // completion handler.
            CancellableContinuationKt.invokeOnCancellation(cancellable, disposeHandlersOnCancel);
        }
        Object result = cancellable.OooOoo0();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final int getNotCompletedCount() {
        return this.notCompletedCount$volatile;
    }

    public final void setNotCompletedCount(int i) {
        this.notCompletedCount$volatile = i;
    }

    /**
     * Completion handler for one deferred, holding the shared continuation, its own registration
     * handle and the shared disposer.
     */
    @SourceDebugExtension("SMAP\nAwait.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Await.kt\nkotlinx/coroutines/AwaitAll$AwaitAllNode\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,119:1\n11065#2:120\n11400#2,3:121\n*S KotlinDebug\n*F\n+ 1 Await.kt\nkotlinx/coroutines/AwaitAll$AwaitAllNode\n*L\n113#1:120\n113#1:121,3\n*E\n")
    public final class AwaitAllNode extends JobAwareBase {

        /**
         * Shared disposer, read and written through disposerUpdater; it stays null until await
         * calls setDisposer.
         */
        private volatile Object _disposer$volatile;

        @NotNull
        public final CancellableContinuation<List<? extends T>> continuation;

        /**
         * Handle returned by invokeOnCompletion; getHandle throws while it is null.
         */
        public DisposableHandle handle;

        public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(AwaitAll.AwaitAllNode.class, Object.class, "_disposer$volatile");

        public AwaitAllNode(@NotNull CancellableContinuation<? super List<? extends T>> cancellableContinuation) {
            this.continuation = (CancellableContinuation<List<? extends T>>) (CancellableContinuation) cancellableContinuation;
        }

        public static final AtomicReferenceFieldUpdater getDisposerUpdater() {
            return disposerUpdater;
        }

        /**
         * A null throwable means success. The counter is decremented, and only the call that
         * reaches exactly zero reads each deferred's value via OooOOO and resumes, so list order
         * follows the array and not completion order. For example, if the second deferred finishes
         * before the first, the list is still [first, second]. A non-null throwable resumes with
         * that exception only when tryResumeWithException returns a token, and then disposes all
         * handlers.
         */
        @Override
        public void invoke(@Nullable Throwable th) {
            if (th == null) {
                if (AwaitAll.accessNotCompletedCountUpdater().decrementAndGet(AwaitAll.this) == 0) {
                    CancellableContinuation<List<? extends T>> cancellableContinuation = this.continuation;
                    kotlinx.coroutines.Deferred<T>[] deferreds = AwaitAll.this.deferreds;
                    ArrayList arrayList = new ArrayList(deferreds.length);
                    for (kotlinx.coroutines.Deferred<T> deferred : deferreds) {
                        // The count is zero here, so every deferred has already reported success.
                        arrayList.add(deferred.OooOOO());
                    }
                    Result.Companion companion = Result.Companion;
                    cancellableContinuation.resumeWith(Result.of(arrayList));
                    return;
                }
                return;
            }
            Object objTryResumeWithException = this.continuation.tryResumeWithException(th);
            if (objTryResumeWithException != null) {
                this.continuation.completeResume(objTryResumeWithException);
                // This is null when the failure arrives before await has assigned the disposers.
                DisposeHandlersOnCancel disposer = getDisposer();
                if (disposer != null) {
                    disposer.disposeAll();
                }
            }
        }

        public final void setDisposer(@Nullable DisposeHandlersOnCancel disposeHandlersOnCancel) {
            getDisposerUpdater().set(this, disposeHandlersOnCancel);
        }

        /**
         * Returns the stored handle, or throws an uninitialized-property exception if setHandle
         * was never called; the final return is not reached.
         */
        @NotNull
        public final DisposableHandle getHandle() {
            DisposableHandle disposableHandle = this.handle;
            if (disposableHandle != null) {
                return disposableHandle;
            }
            Intrinsics.throwUninitializedPropertyAccessException("handle");
            return null;
        }

        @Nullable2
        public final DisposeHandlersOnCancel getDisposer() {
            return (DisposeHandlersOnCancel) getDisposerUpdater().get(this);
        }

        public final Object getDisposerValue() {
            return this._disposer$volatile;
        }

        public final void setDisposerValue(Object value) {
            this._disposer$volatile = value;
        }

        public final void setHandle(@NotNull DisposableHandle disposableHandle) {
            this.handle = disposableHandle;
        }
    }

    /**
     * Shared by all nodes of one await call. It is registered as the continuation's cancellation
     * handler and is also called directly when a deferred fails.
     */
    @SourceDebugExtension("SMAP\nAwait.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Await.kt\nkotlinx/coroutines/AwaitAll$DisposeHandlersOnCancel\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,119:1\n13309#2,2:120\n*S KotlinDebug\n*F\n+ 1 Await.kt\nkotlinx/coroutines/AwaitAll$DisposeHandlersOnCancel\n*L\n88#1:120,2\n*E\n")
    public final class DisposeHandlersOnCancel implements kotlinx.coroutines.CancelHandler {

        @NotNull
        public final AwaitAllNode[] nodes;

        public DisposeHandlersOnCancel(@NotNull AwaitAllNode[] awaitAllNodeArr) {
            this.nodes = awaitAllNodeArr;
        }

        @Override
        public void OooO00o(@Nullable Throwable th) {
            disposeAll();
        }

        /**
         * Requires every node's handle to be set; the handles are disposed in array order.
         */
        public final void disposeAll() {
            for (AwaitAllNode awaitAllNode : this.nodes) {
                awaitAllNode.getHandle().dispose();
            }
        }

        @Override
        @NotNull
        public String toString() {
            // Concatenating the array prints its identity hash, not its elements.
            return "DisposeHandlersOnCancel[" + this.nodes + "]";
        }
    }
}
