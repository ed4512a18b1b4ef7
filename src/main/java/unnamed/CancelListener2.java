/*
 * Single-method callback interface; implementers receive onCancel with no arguments and return
 * nothing.
 */
package unnamed;

public interface CancelListener2 {
    void onCancel();
}
