package unnamed;

/**
 * Read side of a cancellation request: whether cancel was asked, and callbacks to run when it is.
 */
public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    /**
     * Runs the callback once cancellation is requested (at once if it already was).
     */
    public abstract CancellationToken onCancelRequested(Runnable runnable);
}
