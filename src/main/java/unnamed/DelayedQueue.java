package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

public final class DelayedQueue extends LockFreeTaskQueue<DelayedRunnable.ScheduledTask> {
    /**
     * Fixes the LockFreeTaskQueue constructor flag to false and adds nothing else.
     */
    public DelayedQueue() {
        super(false);
    }
}
