package unnamed;

/**
 * Listener that receives the result of a successful operation.
 */
public interface SuccessListener<TResult> {

  /**
   * This is called with the value a successful operation produced. Failure is not delivered
   * through this interface.
   */
  void onSuccess(TResult result);
}
