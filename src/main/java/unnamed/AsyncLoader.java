package unnamed;

import androidx.loader.content.ModernAsyncTask;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import androidx.core.os.OperationCanceledException;
import androidx.core.util.TimeUtils;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Loader that runs doInBackground() on an executor through LoadTask. At most one task is pending
 * and at most one is being cancelled. A new task never starts while a cancelled one is still
 * outstanding.
 */
public abstract class AsyncLoader<D> extends ContentLoader<D> {
    public static final String TAG = "AsyncTaskLoader";
    public static final boolean DEBUG = false;

    /**
     * Also a Runnable, so a throttled load can be posted to the handler and started later through
     * run().
     */
    public final class LoadTask extends ModernAsyncTask<Void, Void, D> implements Runnable {
        /**
         * Released on both the completion path and the cancellation path, so waitForTask() returns
         * either way.
         */
        public final CountDownLatch doneSignal = new CountDownLatch(1);

        public boolean posted;

        @Override
        public D doInBackground(final Void... params) {
            try {
                return loadInBackgroundSafely();
            } catch (OperationCanceledException ex) {
                // A cancellation of this task is swallowed. The null result then reaches
                // onCancelled() instead of onPostExecute().
                if (!isCancelled()) {
                    // This cancellation exception was not caused by cancelling
                    // this task, so propagate it.
                    throw ex;
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(D data) {
            try {
                onLoadTaskComplete(this, data);
            } finally {
                // In a finally block so waiters are released even if the completion callback
                // throws.
                doneSignal.countDown();
            }
        }

        @Override
        public void onCancelled(D data) {
            try {
                onCancelledTaskComplete(this, data);
            } finally {
                doneSignal.countDown();
            }
        }

        public void await() {
            try {
                // An interrupt ends the wait early, even though the task may still be running.
                doneSignal.await();
            } catch (InterruptedException ignore) {
            }
        }

        @Override
        public void run() {
            // The handler has already dequeued this run, so the flag is cleared before
            // executePendingTask() checks it.
            posted = false;
            executePendingTask();
        }
    }

    public final Executor executor;
    public volatile LoadTask pendingTask;
    public volatile LoadTask cancellingTask;
    /**
     * Minimum delay between loads in milliseconds.
     *
     * @see #setUpdateThrottle(long)
     */
    public long updateThrottle;
    /**
     * Starts far in the past so the first load is not throttled. With a throttle of 5000 the
     * threshold is -5000, which uptime always exceeds.
     */
    public long lastLoadCompleteTime = -10000;
    public Handler handler;

    public AsyncLoader(@NonNull final Context context, @NonNull final Executor executor) {
        super(context);
        this.executor = executor;
    }

    /**
     * Use {@link #AsyncLoader(Context, Executor)} to specify a custom {@link Executor}.
     */
    public AsyncLoader(@NonNull final Context context) {
        this(context, ModernAsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    @Deprecated
    public void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer, final String[] args) {
        super.dump(prefix, fd, writer, args);
        if (pendingTask != null) {
            writer.print(prefix);
            writer.print("mTask=");
            writer.print(pendingTask);
            writer.print(" waiting=");
            writer.println(pendingTask.posted);
        }
        if (cancellingTask != null) {
            writer.print(prefix);
            writer.print("mCancellingTask=");
            writer.print(cancellingTask);
            writer.print(" waiting=");
            writer.println(cancellingTask.posted);
        }
        if (updateThrottle != 0) {
            writer.print(prefix);
            writer.print("mUpdateThrottle=");
            TimeUtils.formatDuration(updateThrottle, writer);
            writer.print(" mLastLoadCompleteTime=");
            TimeUtils.formatDuration(lastLoadCompleteTime,
                    SystemClock.uptimeMillis(), writer);
            writer.println();
        }
    }

    @Override
    public boolean onCancelLoad() {
        // Returns true only when a running task was actually cancelled. Dropping a queued or
        // posted task returns false.
        if (pendingTask != null) {
            // Load request has been made, but we don't have our previous data
            // yet. Keep track of this to take the next one.
            if (!started) {
                contentChanged = true;
            }
            if (cancellingTask != null) {
                // There was a pending task already waiting for a previous
                // one being canceled; just drop it.
                if (pendingTask.posted) {
                    pendingTask.posted = false;
                    handler.removeCallbacks(pendingTask);
                }
                pendingTask = null;
                return false;
            }

            if (pendingTask.posted) {
                // If the current task is waiting for the execution, we
                // can just throw it away and behave like it was never started.
                pendingTask.posted = false;
                handler.removeCallbacks(pendingTask);
                pendingTask = null;
                return false;
            }

            // On success the task becomes cancellingTask. That blocks executePendingTask() until
            // this task's onCancelled arrives.
            final boolean cancelled = pendingTask.cancel(false);

            if (cancelled) {
                cancellingTask = pendingTask;
                onLoadCanceled();
            }
            pendingTask = null;
            return cancelled;
        }
        return false;
    }

    /**
     * Cancels any current load and starts a new task.
     */
    @Override
    public void onForceLoad() {
        super.onForceLoad();
        // Cancel first, so that a running task moves to cancellingTask. The new task then waits
        // for it instead of running alongside it.
        cancelLoad();
        pendingTask = new LoadTask();
        executePendingTask();
    }

    /**
     * Called if the task was canceled before it completed. Gives the class a chance to clean up
     * post-cancellation.
     */
    public void onLoadCanceled() {
    }

    /**
     * Data from a cancelled task is always handed to onDeliverResult for release. Only the tracked
     * cancelling task resets state and starts the waiting task.
     */
    public void onCancelledTaskComplete(final LoadTask task, final D data) {
        onDeliverResult(data);
        if (cancellingTask == task) {
            rollbackContentChanged();
            lastLoadCompleteTime = SystemClock.uptimeMillis();
            cancellingTask = null;
            deliverCancellation();
            // Starts the task that was held back while this cancellation was outstanding.
            executePendingTask();
        }
    }

    public void onLoadTaskComplete(final LoadTask task, final D data) {
        // The task was replaced or cancelled while it ran, so its result is treated as cancelled.
        if (pendingTask != task) {
            onCancelledTaskComplete(task, data);
        } else if (isAbandoned()) {
            onDeliverResult(data);
        } else {
            endProcessingChange();
            // Recorded before delivery. The throttle in executePendingTask() measures from this
            // time.
            lastLoadCompleteTime = SystemClock.uptimeMillis();
            pendingTask = null;
            deliverResult(data);
        }
    }

    public void executePendingTask() {
        // While a cancellation is outstanding this does nothing. onCancelledTaskComplete() calls
        // it again afterwards.
        if (cancellingTask == null && pendingTask != null) {
            // Removes an earlier posting so that only one scheduled run exists.
            if (pendingTask.posted) {
                pendingTask.posted = false;
                handler.removeCallbacks(pendingTask);
            }
            if (updateThrottle > 0) {
                final long now = SystemClock.uptimeMillis();
                // Example: last completion at 1000 ms, throttle 500 ms, now 1200 ms, so the task
                // is posted for 1500 ms.
                if (now < lastLoadCompleteTime + updateThrottle) {
                    // Not yet time to do another load.
                    pendingTask.posted = true;
                    // postAtTime uses the uptimeMillis time base, the same clock as
                    // lastLoadCompleteTime.
                    handler.postAtTime(pendingTask,
                            lastLoadCompleteTime + updateThrottle);
                    return;
                }
            }
            pendingTask.executeOnExecutor(executor, null);
        }
    }

    public boolean isCancellingTask() {
        return cancellingTask != null;
    }

    /**
     * Called on the {@link #executor} to perform the actual work of the loader.
     */
    @Nullable
    public abstract D doInBackground();

    /**
     * Called with a result that will not be delivered, because its task was
     * cancelled or the loader was abandoned, so that it can be released.
     */
    public void onDeliverResult(@Nullable final D data) {
    }

    /**
     * Called by the running task to produce the result; returns {@link #doInBackground()}.
     */
    @Nullable
    public D loadInBackgroundSafely() {
        return doInBackground();
    }

    /**
     * Calling this will block until the current load completes. If a
     * load is not currently in progress, this does nothing.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void waitForTask() {
        // The volatile field is read once, so a concurrent reset to null cannot occur between the
        // check and await().
        LoadTask task = pendingTask;
        if (task != null) {
            task.await();
        }
    }

    /**
     * Sets the amount of time to delay before executing a load of the content. A load requested
     * within this delay after the previous load completed is postponed until the delay has
     * elapsed. A value of 0 disables the delay.
     *
     * @param delayMS The amount of time to wait.
     */
    public void setUpdateThrottle(final long delayMS) {
        updateThrottle = delayMS;
        // The handler is created only for a nonzero throttle. The no-argument Handler binds to the
        // calling thread's Looper, so the call must come from a looper thread.
        if (delayMS != 0) {
            handler = new Handler();
        }
    }
}
