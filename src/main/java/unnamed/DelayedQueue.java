package unnamed;

public final class DelayedQueue extends TaskQueue<DelayedRunnable> {
    /**
     * Fixes the TaskQueue constructor flag to false and adds nothing else.
     */
    public DelayedQueue() {
        super(false);
    }
}
