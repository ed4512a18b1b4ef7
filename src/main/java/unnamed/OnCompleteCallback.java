package unnamed;

/** Called once a TaskResult has finished (succeeded, failed or been cancelled). */
public interface OnCompleteCallback<TResult> {
    void onComplete(TaskResult<TResult> task);
}
