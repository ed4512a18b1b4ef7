package unnamed;

/**
 * A listener queued on a ResultTask: called once when the task completes, or cancelled first
 * (cancel makes a later onComplete do nothing).
 */
public interface CompletionListener<TResult> {
    void onComplete(TaskResult<TResult> task);

    void cancel();
}
