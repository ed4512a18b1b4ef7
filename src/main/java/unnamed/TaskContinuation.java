/*
 * Callback that turns a finished TaskResult into a follow-up value.
 */
package unnamed;

/**
 * 在一个任务完成后运行的方法。
 */
public interface TaskContinuation<TResult, TContinuationResult> {
    TContinuationResult continueWith(TaskResult<TResult> task) throws Exception;
}
