/*
 * Receives the outcome of ApiCall.enqueue: a response, or the failure's throwable.
 */
package unnamed;

public interface ApiCallback2<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
