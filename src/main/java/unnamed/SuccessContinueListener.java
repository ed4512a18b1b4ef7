/*
 * Runs a success continuation on the source task's result and copies the outcome of the task it
 * returns onto a dependent ResultTask. A throw or a null return fails the dependent task at once.
 * Otherwise a completion listener on the returned task copies its success, cancellation or
 * failure.
 */
package unnamed;

public class SuccessContinueListener<TResult, TContinuationResult> implements SuccessListener<TResult> {
    //异步调用时用于返回结果
    public final ResultTask<TContinuationResult> resultTask;
    public final TaskContinuation2<TResult, TContinuationResult> continuation;

    public SuccessContinueListener(ResultTask<TResult> source, TaskContinuation2<TResult, TContinuationResult> continuation, ResultTask<TContinuationResult> resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(TResult result) {

        TaskResult<TContinuationResult> taskResult;
        try {
            taskResult = continuation.continueWith(result);
        } catch (Exception exception) {
            resultTask.trySetException(exception);
            return;
        }

        if (taskResult == null) {
            // A null task would give nothing to listen to. The dependent task fails immediately so
            // it does not stay incomplete.
            resultTask.trySetException(new NullPointerException("SuccessContinuation returned null"));
            return;
        }

        //添加一个监听，转发调用成功/失败/取消
        ((ResultTask<TContinuationResult>) taskResult).addOnCompleteListener(TaskExecutors.getDefaultExecutor(), new OnCompleteCallback<TContinuationResult>() {
            @Override
            public void onComplete(TaskResult<TContinuationResult> task) {
                // Assumes the returned task is a ResultTask. Success is tested first, since
                // isSuccessful already excludes canceled and failed tasks; what remains is either
                // cancellation or an exception.
                ResultTask<TContinuationResult> rt = (ResultTask<TContinuationResult>) task;
                if (rt.isSuccessful()) {
                    resultTask.trySetResult(task.getResult());
                } else if (rt.isCanceled()) {
                    resultTask.trySetCanceled();
                } else {
                    resultTask.trySetException(task.getException());
                }
            }
        });

    }
}
