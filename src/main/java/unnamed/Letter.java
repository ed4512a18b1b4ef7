/*
 * Pairs an envelope string with a body string and can parse the body as a JSON object.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    public final String envelope;
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String getEnvelope() {
        return envelope;
    }

    public JSONObject parseBodyJson() {
        // Returns null for a null or empty body, and also when parsing fails, after logging the
        // exception.
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(body);
        } catch (Exception e) {
            AppLogger.logError(e);
        }
        return json;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }
}
