package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain HTTP GET returning the body text (ConfigManager's cloud-config fetch). Blocking: call it
 * off the main thread.
 */
public final class HttpHelper {
    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = HttpClientProvider.newClientBuilder().build();
        }
        return client;
    }

    /**
     * params (may be null) are added to the query. A non-2xx answer throws IOException.
     */
    public static String httpGet(Context context, String url, Map<String, String> params) throws IOException {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IOException("bad url: " + url);
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        try (Response response = client().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("http " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }
}
