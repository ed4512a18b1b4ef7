package unnamed;
import okhttp3.internal.concurrent.TaskQueue;

public final class DelayedQueue extends TaskQueue<DelayedRunnable.ScheduledTask> {
    /**
     * Fixes the TaskQueue constructor flag to false and adds nothing else.
     */
    public DelayedQueue() {
        super(false);
    }
}
