/*
 * Collects client settings through chained setters, each of which returns this same builder.
 * String settings go into one map keyed by the path constants below, and the endpoint, environment
 * and certificate stream are kept in fields. Authenticator and token-provider callbacks are
 * wrapped in adapter objects and added as ClassBinding entries to the interceptors list. build
 * hands everything gathered so far to AppConfigImpl, with or without a product name. Setters can
 * be called in any order before build, and a later call for the same key replaces the earlier
 * value.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ClientBuilder {
    public String endpoint;
    /**
     * Stays UNKNOWN unless setEnvironment is called, so build always receives a non-null
     * environment by default.
     */
    public Region2 environment = Region2.UNKNOWN;
    /**
     * Holds values under the *_PATH keys or any key given to putParam; because it is a HashMap, a
     * repeated key keeps only the last value.
     */
    public final Map<String, String> params = new HashMap<>();
    public final List<ClassBinding> interceptors = new ArrayList<>();
    public InputStream certificateStream;

    /**
     * These are the keys the named setters write into params, so putParam with the same string
     * overwrites a value set through those setters.
     */
    public static final String API_KEY_PATH = "/client/api_key";
    public static final String PRODUCT_ID_PATH = "/client/product_id";
    public static final String CLIENT_ID_PATH = "/client/client_id";
    public static final String CLIENT_SECRET_PATH = "/client/client_secret";
    public static final String CP_ID_PATH = "/client/cp_id";
    public static final String APP_ID_PATH = "/client/app_id";

    public ClientBuilder setApiKey(String apiKey) {
        this.params.put(API_KEY_PATH, apiKey);
        return this;
    }

    public ClientBuilder setProductId(String str) {
        this.params.put(PRODUCT_ID_PATH, str);
        return this;
    }

    public ClientBuilder setClientId(String id) {
        this.params.put(CLIENT_ID_PATH, id);
        return this;
    }

    public ClientBuilder setClientSecret(String clientSecret) {
        this.params.put(CLIENT_SECRET_PATH, clientSecret);
        return this;
    }

    public ClientBuilder setCpId(String cpId) {
        this.params.put(CP_ID_PATH, cpId);
        return this;
    }

    public ClientBuilder setAppId(String instanceId) {
        this.params.put(APP_ID_PATH, instanceId);
        return this;
    }


    public ClientBuilder setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }


    public ClientBuilder setEnvironment(Region2 environment) {
        this.environment = environment;
        return this;
    }


    public ClientBuilder setCertificateStream(InputStream certificateStream) {
        this.certificateStream = certificateStream;
        return this;
    }

    /**
     * A null function is ignored and the builder is returned unchanged. Each non-null call appends
     * one more binding, so calling this twice registers two authenticators.
     */
    public ClientBuilder addAuthenticator(TaskSource function) {
        if (function != null) {
            ClassBinding interceptor = ClassBinding.builderForObject(ChannelController.class, new ChannelController() {
                @Override
                public TaskResult<TrackInfo> openChannel(boolean z) {
                    return function.fetchData(z);
                }

                @Override
                public String getChannelId() {
                    return function.getCacheKey();
                }

                @Override
                public TaskResult<TrackInfo> getChannelState() {
                    // Unlike openChannel, which passes its flag through, this always calls
                    // fetchData with false.
                    return function.fetchData(false);
                }

                // Listener registration is accepted but does nothing, so a listener added here is
                // never called.
                @Override
                public void addListener(ChannelListener listener) {
                }
                @Override
                public void removeListener(ChannelListener listener) {
                }
            }).build();
            this.interceptors.add(interceptor);
        }
        return this;
    }

    /**
     * A null fetcher is ignored. loadData forwards its flag to fetch, while loadCached always
     * calls fetch(false); each call appends a separate binding.
     */
    public ClientBuilder addTokenProvider(DataFetcher2 fetcher) {
        if (fetcher != null) {
            ClassBinding interceptor = ClassBinding.builderForObject(ResultProvider.class, new ResultProvider() {
                @Override
                public TaskResult<TrackInfo> loadData(boolean z) {
                    return fetcher.fetch(z);
                }
                @Override
                public TaskResult<TrackInfo> loadCached() {
                    return fetcher.fetch(false);
                }
            }).build();
            this.interceptors.add(interceptor);
        }
        return this;
    }

    public ClientBuilder putParam(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    /**
     * Returns a copy, so changes the caller makes to it do not reach this builder's map.
     */
    public Map<String, String> getParams() {
        return new HashMap<>(params);
    }

    public InputStream getCertificateStream() {
        return certificateStream;
    }

    public Region2 getEnvironment() {
        return environment;
    }

    /**
     * Passes the builder's own params map and interceptors list, not the copy that getParams
     * returns.
     */
    public AppConfig build(Context context, String product) {
        return new AppConfigImpl(context, endpoint, environment, certificateStream, params, interceptors, product);
    }

    /**
     * Same as the overload above, but with a null product.
     */
    public AppConfig build(Context context) {
        return new AppConfigImpl(context, endpoint, environment, certificateStream, params, interceptors, null);
    }
}
