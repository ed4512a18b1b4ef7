/*
 * Settles a dependent ResultTask once a source task finishes. A canceled source cancels the
 * dependent task directly. Otherwise the continuation runs on the finished task, and its return
 * value or thrown exception settles the dependent task.
 */
package unnamed;

public class ContinueListener<TResult, TContinuationResult> implements OnCompleteCallback<TResult> {
    public final ResultTask<TContinuationResult> resultTask;
    public final TaskContinuation<TResult, TContinuationResult> continuation;

    public ContinueListener(final ResultTask<TResult> resultTask, ResultTask<TContinuationResult> newTask, final TaskContinuation<TResult, TContinuationResult> continuation) {
        this.resultTask = newTask;
        this.continuation = continuation;
    }

    @Override
    public void onComplete(TaskResult<TResult> task) {
        // Assumes every task handed in is a ResultTask; any other TaskResult would throw
        // ClassCastException here.
        ResultTask<TResult> rt = (ResultTask<TResult>) task;

        //原有异步任务被取消
        if (rt.isCanceled()) {
            resultTask.trySetCanceled();
        } else {
            //原有异步任务已结束，调用TaskContinuation的执行方法
            try {
                // A failed source also reaches this point, so the continuation receives the failed
                // task and must check it itself.
                TContinuationResult result = continuation.continueWith(task);
                resultTask.trySetResult(result);
            } catch (Exception e) {
                resultTask.trySetException(e);
            }
        }
    }
}
