/*
 * Static helpers for coroutine threading: wrapping the current thread as an EventLoop, asking
 * whether a thread is a CoroutineScheduler worker, running a supplier, and reading the next event
 * time. For worker queries, a non-worker thread yields false in isWorkerThread but an
 * IllegalStateException in currentWorkerValue.
 */
package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.EventLoop;
import org.jetbrains.annotations.NotNull;
import kotlin.PublishedApi;

public final class CoroutineUtilsKt2 {

    @NotNull
    public static final EventLoop currentThreadScheduler() {
        // Each call creates a new ThreadHolder bound to the calling thread.
        return new ThreadHolder(Thread.currentThread());
    }

    @PublishedApi
    @InternalCoroutinesApi
    @wp5
    public static final boolean isWorkerThread(@NotNull Thread thread) {
        if (thread instanceof CoroutineScheduler.Worker) {
            return ((CoroutineScheduler.Worker) thread).OooOOOo();
        }
        return false;
    }

    public static final void invokeAction(@NotNull ResultSupplier<UnitObject> action) {
        action.invoke();
    }

    @InternalCoroutinesApi
    public static final long nextEventTime() {
        EventLoop t = o38.OooO00o.OooO00o();
        // Long.MAX_VALUE stands in for "no pending event" when no event loop is available.
        return t != null ? t.nextTime() : Long.MAX_VALUE;
    }

    @PublishedApi
    @InternalCoroutinesApi
    @wp5
    public static final long currentWorkerValue() {
        Thread thread = Thread.currentThread();
        boolean isWorker = thread instanceof CoroutineScheduler.Worker;
        if (isWorker) {
            return ((CoroutineScheduler.Worker) thread).OooOo00();
        }
        // The message names the actual thread, which makes a wrong-thread call easy to trace.
        throw new IllegalStateException("Expected CoroutineScheduler.Worker, but got " + thread);
    }
}
