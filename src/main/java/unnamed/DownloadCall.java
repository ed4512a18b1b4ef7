/*
 * Wraps an OkHttp call for downloads. Factory builds one OkHttpClient on first use, with 30-second
 * timeouts, an IPv4-preferring DNS, a logging interceptor and an event listener, and hands each
 * URL to a new DownloadCall. A DownloadCall gathers tags on its request builder, then builds and
 * runs the request synchronously in execute2. It keeps the request and the response so that the
 * code, the headers and release can use them afterwards. Tags must be set before execute2, because
 * the request is built there.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadCall implements Markers, Markers.Tag {
    public final OkHttpClient client;
    public final Request.Builder requestBuilder;
    public Request request;
    public Response response;

    public static class Factory implements Markers.Marker {
        public volatile OkHttpClient client;
        public OkHttpClient.Builder builder;

        public Markers newCall(String url) {
            // Double-checked locking on the volatile field, so the client is built at most once
            // per Factory even when several threads reach here first.
            if (client == null) {
                synchronized (Factory.class) {
                    if (client == null) {
                        // Settings a caller put on the builder through getBuilder before the first
                        // newCall are kept, because getBuilder returns the existing builder
                        // instead of making a new one.
                        getBuilder();
                        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                        interceptor.level = 3;
                        ((HttpLoggingInterceptor.TagLogger) interceptor.logger).tag = "DownloadHttpLoggingInterceptor";
                        builder.addInterceptor(interceptor);
                        LoggingEventListener.Factory factory = new LoggingEventListener.Factory();
                        factory.tag = "DownloadLoggingEventListener";
                        builder.eventListenerFactory(factory);
                        client = builder.build();
                        // Dropped after the build, so a later getBuilder call starts a fresh
                        // builder whose settings no longer reach this client.
                        builder = null;
                    }
                }
            }
            return new DownloadCall(client, new Request.Builder().url(url));
        }

        public OkHttpClient.Builder getBuilder() {
            if (builder == null) {
                builder = new OkHttpClient.Builder();
                builder.connectTimeout(30, TimeUnit.SECONDS);
                builder.readTimeout(30, TimeUnit.SECONDS);
                builder.writeTimeout(30, TimeUnit.SECONDS);
                builder.dns(new Ipv4PreferredDns("DownloadIpv4PreferredDns"));
            }

            return builder;
        }
    }

    public DownloadCall(OkHttpClient client, Request.Builder requestBuilder) {
        this.client = client;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public Tag execute2() throws IOException {
        // The request is built only here, so tags added after this point are not on the request
        // that is sent.
        request = requestBuilder.build();
        response = client.newCall(request).execute();
        return this;
    }

    @Override
    public void setTags(Map<Class, Object> tags) {
        // A null or empty map is ignored; each entry becomes a request tag keyed by its class, and
        // a repeated class replaces the earlier tag.
        if (tags != null && tags.size() > 0) {
            for (Class key : tags.keySet()) {
                Object value = tags.get(key);
                requestBuilder.tag(key, value);
            }
        }
    }

    @Override
    public int getResponseCode() throws IOException {
        // Thrown before execute2 and again after release, since release clears the response.
        if (response == null) {
            throw new IOException("Please invoke execute first!");
        }

        return response.code();
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        // Returns the request's headers, not the response's; before execute2 it builds a throwaway
        // request from the builder just to read them.
        Request request;
        if (this.request == null) {
            request = requestBuilder.build();
        } else {
            request = this.request;
        }

        return request.headers().toMultimap();
    }

    @Override
    public void release() {
        this.request = null;

        // Closing frees the response body; both fields are then cleared, so a second release does
        // nothing more.
        if (response != null) {
            response.close();
        }

        this.response = null;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        // Null before execute2 or after release; otherwise each header name maps to all of its
        // values.
        return response == null ? null : response.headers().toMultimap();
    }
}
