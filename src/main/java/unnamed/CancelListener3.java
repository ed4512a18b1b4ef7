/*
 * Callback contract with a single no-argument method, onCanceled.
 */
package unnamed;

public interface CancelListener3 {
  void onCanceled();
}
