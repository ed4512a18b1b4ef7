/*
 * Passes cancellation of a source task on to a dependent ResultTask by calling trySetCanceled on
 * it. The source argument is not stored.
 */
package unnamed;

public class CancelForwarder<TResult,TContinuationResult> implements CancelListener3 {
    public final ResultTask<TContinuationResult> resultTask;

    public CancelForwarder(ResultTask<TResult> resultTaskSource, ResultTask<TContinuationResult> resultTask) {
        this.resultTask = resultTask;
    }

    @Override
    public void onCanceled() {
        resultTask.trySetCanceled();
    }
}
