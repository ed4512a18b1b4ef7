/*
 * Holds process-wide service instances built from one configured provider. The static initializer
 * creates the single instance, builds the provider with an HTTP client, a Gson converter and a
 * base URL, and then creates the three service proxies from it. Each getter returns its static
 * field, or throws UninitializedPropertyAccessException naming the field if that field is still
 * null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder {
    /**用户相关*/
    public static UserApi2 apiService;
    public static final ApiHolder INSTANCE;

    @NotNull
    public final UserApi2 getApiService() {
        UserApi2 service = apiService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            service = null;
        }

        return service;
    }

    @NotNull
    public final FriendApi getFriendApi() {
        FriendApi service = friendApi;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendApi");
            service = null;
        }

        return service;
    }

    public static ConverterProvider retrofit;
    public static UserService meApi;
    /**伴侣接口*/
    public static FriendApi friendApi;

    public final void initRetrofit() {
        retrofit = (new ConverterProvider.Builder()).client(HttpClientProvider.newClientBuilder().build()
        ).addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson())
        ).baseUrl("http://empty.app.url/").build();

    }

    /**
     * Must run after initRetrofit, because each create call reads the shared provider field and
     * throws if it is null. All three services share the provider's client, converter and base
     * URL.
     */
    public final void initServices() {
        ConverterProvider provider = retrofit;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            provider = null;
        }

        apiService = provider.create(UserApi2.class);
        provider = retrofit;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            provider = null;
        }

        friendApi = provider.create(FriendApi.class);
        provider = retrofit;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            provider = null;
        }

        meApi = provider.create(UserService.class);
    }

    @NotNull
    public final UserService getMeApi() {
        UserService service = meApi;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("meApi");
            service = null;
        }

        return service;
    }

    static {
        // Order matters here: initServices reads the provider that initRetrofit sets, so swapping
        // these calls would throw as soon as the class is first used.
        ApiHolder holder = new ApiHolder();
        INSTANCE = holder;
        holder.initRetrofit();
        holder.initServices();
    }
}
