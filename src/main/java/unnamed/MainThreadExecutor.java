/*
 * Contract for posting a Runnable and checking whether the caller runs on the main thread.
 */
package unnamed;

public interface MainThreadExecutor {
    void post(Runnable runnable);
    boolean isMainThread();
}
