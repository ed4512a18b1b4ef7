// Stand-in for the Douyin open SDK's OpenHostRequest: url, method, headers and body of a request.
package com.bytedance.sdk.open.aweme.core.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class OpenHostRequest {
    private final String url;
    private final String method;
    private final Map<String, String> headers;
    private final OpenRequestBody body;
    private final boolean hostCommonParams;

    OpenHostRequest(Builder b) {
        url = b.url;
        method = b.method;
        headers = b.headers;
        body = b.body;
        hostCommonParams = b.hostCommonParams;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private String url;
        private String method = "GET";
        private final Map<String, String> headers = new LinkedHashMap<>();
        private OpenRequestBody body;
        private boolean hostCommonParams;

        public Builder(String url) {
            this.url = url;
        }

        public Builder(OpenHostRequest request) {
            url = request.url;
            method = request.method;
            headers.putAll(request.headers);
            body = request.body;
            hostCommonParams = request.hostCommonParams;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder get() {
            method = "GET";
            body = null;
            return this;
        }

        public Builder post(OpenRequestBody body) {
            method = "POST";
            this.body = body;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder addHostCommonParams(boolean add) {
            hostCommonParams = add;
            return this;
        }

        public OpenHostRequest build() {
            return new OpenHostRequest(this);
        }
    }
}
