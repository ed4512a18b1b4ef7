/*
 * A single shared instance hands out Retrofit services from ApiHolder.retrofit. getApi keeps one
 * ApiService, and the getter and create aliases lead to the same two calls.
 */
package unnamed;

/**
 * Creates API services from ApiHolder's Retrofit (OkHttp client with SignInterceptor and
 * ResponseCodeInterceptor, URLs from HostUrlManager).
 */
public final class HttpManager {
    public static final HttpManager instance = new HttpManager();
    private volatile ApiService api;

    public static HttpManager getInstance() {
        return instance;
    }

    public static HttpManager getRetrofitBuilder() {
        return instance;
    }

    /**
     * Each call asks Retrofit for a new service proxy; only getApi keeps its result.
     */
    public <T> T create(Class<T> service) {
        return ApiHolder.retrofit.create(service);
    }

    public <T> T createApi(Class<T> service) {
        return create(service);
    }

    public ApiService getApi() {
        // The volatile field lets a service written by one thread be seen by others.
        if (api == null) {
            api = create(ApiService.class);
        }
        return api;
    }

    public ApiService getApiService() {
        return getApi();
    }

    public ApiService getApiProvider() {
        return getApi();
    }

    public ApiService getService() {
        return getApi();
    }
}
