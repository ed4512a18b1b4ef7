/*
 * Single-method callback that hands one String message to its implementer.
 */
package unnamed;

public interface StringCallback2 {
    void onMessage(String message);
}
