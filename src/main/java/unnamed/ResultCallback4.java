/*
 * Callback reporting completion with a key, or failure with a code and a message.
 */
package unnamed;

public interface ResultCallback4 {
    void onCompleted(String key);
    void onFailure(int code, String msg);
}
