// Stand-in for the Douyin open SDK's OpenResponseBody: a response's body text.
package com.bytedance.sdk.open.aweme.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenResponseBody {
    private final String body;

    public OpenResponseBody(String body) {
        this.body = body;
    }

    public String stringBody() {
        return body;
    }

    public JSONObject jsonBody() {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }
}
