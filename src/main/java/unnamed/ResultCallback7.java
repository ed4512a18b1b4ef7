/*
 * Callback that receives one string result through onCompleted.
 */
package unnamed;

public interface ResultCallback7 {
    void onCompleted(String data);
}
