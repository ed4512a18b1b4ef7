/*
 * Static access to the shared API service objects and the HttpManager singleton, each taken from
 * its holder.
 */
package unnamed;

public final class ApiClient {
    public static final UserApi2 apiService = ApiHolder.INSTANCE.getApiService();

    public static UserApi getService() {
        return ServiceHolder.getService();
    }

    public static HttpManager getInstance() {
        return HttpManager.getInstance();
    }
}
