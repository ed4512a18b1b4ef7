/*
 * Chains a continuation that returns another task. When the source finishes, the continuation
 * runs, and the task it returns is watched so that its success, cancellation or failure is copied
 * onto resultTask. Unlike ContinueListener, a canceled source is not short-circuited, so the
 * continuation runs for every outcome.
 */
package unnamed;

public class ContinueWithTaskListener<TResult, TContinuationResult> implements OnCompleteCallback<TResult> {
    //调用匿名内部类实例化时传入的，用于执行逻辑运算
    public final TaskContinuation<TResult, TaskResult<TContinuationResult>> continuation;
    //异步调用时用于返回结果
    public final ResultTask<TContinuationResult> resultTask;

    public ContinueWithTaskListener(ResultTask<TResult> source, TaskContinuation<TResult, TaskResult<TContinuationResult>> continuation, ResultTask<TContinuationResult> resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onComplete(TaskResult<TResult> taskResult) {
        TaskResult<TContinuationResult> taskResult2;
        try {
            //在调用中执行逻辑
            taskResult2 = continuation.continueWith(taskResult);
        } catch (Exception exception) {
            resultTask.trySetException(exception);
            return;
        }

        // A null task would give nothing to wait on. The dependent task fails with a
        // NullPointerException so it does not stay incomplete forever.
        if (taskResult2 == null) {
            resultTask.trySetException(new NullPointerException("Continuation returned null"));
            return;
        }

        OnCompleteCallback succes = new OnCompleteCallback<TContinuationResult>() {
            public void onComplete(TaskResult<TContinuationResult> returnResut) {
                if (((ResultTask) returnResut).isSuccessful()) {
                    resultTask.trySetResult(returnResut.getResult());
                } else if (((ResultTask) returnResut).isCanceled()) {
                    resultTask.trySetCanceled();
                } else {
                    resultTask.trySetException(returnResut.getException());
                }
            }
        };
         ((ResultTask)taskResult2).addOnCompleteListener(TaskExecutors.getDefaultExecutor(),succes);

    }
}
