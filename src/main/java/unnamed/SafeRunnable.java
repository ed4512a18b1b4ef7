/*
 * Runs LogFileCollector.runCollect on the wrapped target and logs any Exception through
 * FileLogger, so no Exception escapes run; Errors are not caught.
 */
package unnamed;

public class SafeRunnable implements Runnable {
    public final LogFileCollector target;

    public SafeRunnable(LogFileCollector foregroundWriteTask) {
        this.target = foregroundWriteTask;
    }

    @Override
    public void run() {
        try {
            LogFileCollector.runCollect(this.target);
        } catch (Exception e) {
            FileLogger.logException(e);
        }
    }
}
