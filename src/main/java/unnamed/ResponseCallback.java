/*
 * Callback with two outcomes: an error message, or an ErrorResponse.
 */
package unnamed;

public interface ResponseCallback {
    void onError(String message);

    void onResponse(ErrorResponse errorResponse);
}
