/*
 * When run from the handler, resends the start report for the callback's manager and task.
 */
package unnamed;

public class TimingTaskRetry implements Runnable {
    public final TimingTaskCallback callback;

    public TimingTaskRetry(TimingTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TimingGiftManager.invokeStartTask(callback.manager, callback.task);
    }
}
