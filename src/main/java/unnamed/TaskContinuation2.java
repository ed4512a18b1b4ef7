package unnamed;

/**
 * A continuation which turns the result of a completed {@code Task} into another {@code Task}.
 *
 * @param <TResult> The result type of the completed {@code Task}.
 * @param <TContinuationResult> The return type of the continuation {@code Task}.
 */
public interface TaskContinuation2<TResult, TContinuationResult> {
  /**
   * Processes the result of a completed {@code Task} and returns a continuation {@code Task}.
   *
   * @param result The result of the completed {@code Task}.
   * @return The continuation task.
   * @throws Exception Implementors of this method can throw any exception.
   */
  TaskResult<TContinuationResult> continueWith(TResult result) throws Exception;
}
