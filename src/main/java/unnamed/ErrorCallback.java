/*
 * Callback that receives an error as a numeric code plus message.
 */
package unnamed;

public interface ErrorCallback {

    void onError(int errorCode, String errorMsg);
}
