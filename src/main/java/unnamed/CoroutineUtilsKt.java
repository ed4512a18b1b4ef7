/*
 * Static helpers on DelayedRunnable.ScheduledTask and IntProvider: resetState does nothing,
 * cancelJob calls cancel on its argument, and getJob returns the task's dispatcher field.
 */
package unnamed;
import androidx.annotation.NonNull;

public final class CoroutineUtilsKt {
    public static void resetState(DelayedRunnable.ScheduledTask delayedRunnable) {
        // No-op.
    }

    public static final void cancelJob(@NonNull IntProvider $this$cancelJob) {
        $this$cancelJob.cancel();
    }

    @NonNull
    public static final IntProvider getJob(@NonNull DelayedRunnable.ScheduledTask $this$job) {
        return $this$job.dispatcher;
    }
}
