/*
 * Adapts an UpdateTask to Runnable, calling runUpdate() each time run() is invoked.
 */
package unnamed;

public class UpdateRunnable implements Runnable {
    public final UpdateTask task;

    public UpdateRunnable(UpdateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.runUpdate();
    }
}
