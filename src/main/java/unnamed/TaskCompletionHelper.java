/*
 * Owns one ResultTask that getTask exposes and that setResult, setException and cancellation
 * complete through its try* methods.
 */
package unnamed;

public class TaskCompletionHelper<TResult> {
    public final ResultTask<TResult> taskSource;

    public TaskCompletionHelper() {
        taskSource = new ResultTask<>();
    }

    public TaskCompletionHelper(CancellationToken taskWrapper) {
        this();
        // A cancel request on the token calls trySetCanceled on this helper's task, the same one
        // getTask returns.
        taskWrapper.onCancelRequested(new Runnable() {
            @Override
            public void run() {
                TaskCompletionHelper.this.taskSource.trySetCanceled();
            }
        });
    }

    public TaskResult<TResult> getTask() {
        return taskSource;
    }

    public void setException(Exception exception) {
        taskSource.trySetException(exception);
    }

    public void setResult(TResult result) {
        taskSource.trySetResult(result);
    }
}
