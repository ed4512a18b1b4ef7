// Stand-in for the Douyin open SDK's OpenNetHeaders: response headers.
package com.bytedance.sdk.open.aweme.core.net;

import java.util.Collections;
import java.util.Map;

public class OpenNetHeaders {
    public static final OpenNetHeaders empty = new OpenNetHeaders(Collections.emptyMap());

    private final Map<String, String> headers;

    public OpenNetHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getLogId() {
        return headers.get("x-tt-logid");
    }
}
