package unnamed;
import org.jetbrains.annotations.Nullable;

/**
 * Extends RecordWriter, so every scheduled task must also meet that interface's contract.
 */
public interface ScheduledTask extends RecordWriter {
    /**
     * Executes the scheduled task.
     */
    void execute();

    /**
     * Returns the tag of the task.
     *
     * @return the tag of the task
     */
    @Nullable
    String getTag();

    /**
     * Returns a relative priority number of the task's execution.
     *
     * @return a relative priority of the task execution
     */
    int getPriority();

    /**
     * Start and end times state no unit, so callers and implementations must use the same one.
     */
    long getStartTime();

    long getEndTime();

}
