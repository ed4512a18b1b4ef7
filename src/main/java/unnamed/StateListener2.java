/*
 * Callback that receives ClientReport updates through onStateChanged and a separate completion
 * call.
 */
package unnamed;

public interface StateListener2 {

    void onStateChanged(ClientReport report);

    void onComplete();
}
