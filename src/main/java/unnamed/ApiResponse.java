/*
 * Thin wrapper over a Retrofit Response; each accessor reads raw directly, so raw must not be
 * null.
 */
package unnamed;

import retrofit2.Response;

public final class ApiResponse<T> {
    public final Response<T> raw;

    public ApiResponse(Response<T> raw) {
        this.raw = raw;
    }

    public boolean isSuccessful() {
        return raw.isSuccessful();
    }

    public T body() {
        return raw.body();
    }

    public int code() {
        return raw.code();
    }
}
