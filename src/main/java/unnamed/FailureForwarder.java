/*
 * Hands a source task's failure exception straight to a dependent ResultTask through
 * trySetException. The source argument is not kept.
 */
package unnamed;

public class FailureForwarder<TResult,TContinuationResult> implements FailureCallback {
    public final ResultTask<TContinuationResult> resultTask;

    public FailureForwarder(ResultTask<TResult> resultTaskSource, ResultTask<TContinuationResult> resultTask) {
        this.resultTask = resultTask;
    }
    @Override
    public void onFailure(Exception e) {
        resultTask.trySetException(e);
    }
}
