/*
 * Tracks when a screen counts as fully drawn. Any number of holders can hold the report back
 * through a lock count, and once that count falls to zero a report task is posted to the executor.
 * The task rechecks the state under the lock, invokes the report supplier, then marks the state
 * drawn and runs and clears every queued callback. From then on, lock changes are ignored and new
 * callbacks run at once. Every method except scheduleReport takes lock itself, and decrementLock
 * calls scheduleReport with the lock already held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.GuardedBy;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFullyDrawnReporter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FullyDrawnReporter.kt\nandroidx/activity/FullyDrawnReporter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,190:1\n1#2:191\n1855#3,2:192\n*S KotlinDebug\n*F\n+ 1 FullyDrawnReporter.kt\nandroidx/activity/FullyDrawnReporter\n*L\n154#1:192,2\n*E\n")
public final class FullyDrawnReporter {
    /**
     * Number of outstanding holders; it changes only before the state is drawn, and decrementLock
     * never takes it below zero.
     */
    @GuardedBy("lock")
    public int lockCount;
    @GuardedBy("lock")
    public boolean fullyDrawn;
    /**
     * True while a report task is posted but has not yet run, so at most one task is pending at a
     * time.
     */
    @GuardedBy("lock")
    public boolean scheduled;
    @NotNull
    public final Executor executor;
    @NotNull
    public final ResultSupplier<UnitObject> reportFullyDrawn;
    @NotNull
    public final Object lock;
    @GuardedBy("lock")
    @NotNull
    public final List<ResultSupplier<UnitObject>> callbacks;
    @NotNull
    public final Runnable reportRunnable;

    public FullyDrawnReporter(@NotNull Executor executor,
            @NotNull ResultSupplier<UnitObject> reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
        this.lock = new Object();
        this.callbacks = new ArrayList();
        this.reportRunnable = () -> {
            runReport(this);
        };
    }

    public final void incrementLock() {
        synchronized(this.lock) {
            // Once drawn, increments are ignored, so late holders cannot delay anything.
            if (!this.fullyDrawn) {
                this.lockCount = this.lockCount + 1;
            }
        }
    }

    public final void decrementLock() {
        synchronized(this.lock) {
            // Example: a count of 1 drops to 0 and a report is posted, while a decrement at 0 is
            // ignored and schedules nothing.
            if (!this.fullyDrawn && this.lockCount > 0) {
                this.lockCount = this.lockCount + -1;
                this.scheduleReport();
            }
        }
    }

    public final boolean isFullyDrawn() {
        synchronized(this.lock) {
            return this.fullyDrawn;
        }
    }

    public final void addCallback(@NotNull ResultSupplier<UnitObject> callback) {
        boolean invokeNow;
        // The choice is made under the lock, but an immediate callback runs on the caller's thread
        // after the lock is released.
        synchronized(this.lock) {
            if (this.fullyDrawn) {
                invokeNow = true;
            } else {
                invokeNow = false;
                this.callbacks.add(callback);
            }
        }

        if (invokeNow) {
            callback.invoke();
        }

    }

    public final void removeCallback(@NotNull ResultSupplier<UnitObject> callback) {
        synchronized(this.lock) {
            this.callbacks.remove(callback);
        }

    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void markFullyDrawn() {
        synchronized(this.lock) {
            this.fullyDrawn = true;
            // Callbacks run while the lock is held, on the thread that called markFullyDrawn; a
            // second call finds the list already empty.
            for (ResultSupplier<UnitObject> callback : this.callbacks) {
                callback.invoke();
            }

            this.callbacks.clear();
        }
    }

    // Posts the report once no reporters are holding it back.
    public final void scheduleReport() {
        // Example: two increments and one decrement leave the count at 1, so nothing is posted;
        // the next decrement reaches 0 and posts the task.
        if (!this.scheduled && this.lockCount == 0) {
            this.scheduled = true;
            this.executor.execute(this.reportRunnable);
        }

    }

    public static final void runReport(FullyDrawnReporter this$0) {
        synchronized(this$0.lock) {
            // The flag is cleared first so a later decrement can post again. The count is
            // rechecked because an increment may have come in after posting, in which case this
            // run does nothing.
            this$0.scheduled = false;
            if (this$0.lockCount == 0 && !this$0.fullyDrawn) {
                // The report supplier runs before the callbacks, and both run under the lock on
                // the executor's thread.
                this$0.reportFullyDrawn.invoke();
                this$0.markFullyDrawn();
            }
        }
    }
}
