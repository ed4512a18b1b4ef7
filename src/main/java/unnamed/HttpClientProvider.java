package unnamed;

import okhttp3.OkHttpClient;

public final class HttpClientProvider {
    /**
     * The API client: common params and signature, per-request long timeouts, response code handling.
     */
    public static OkHttpClient.Builder newClientBuilder() {
        return HttpClientFactory.getBuilder()
                .addInterceptor(new MoreTimeInterceptor())
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new ResponseCodeInterceptor());
    }

    /** For image loading. */
    public static OkHttpClient.Builder clientBuilder() {
        return HttpClientFactory.getBuilder();
    }
}
