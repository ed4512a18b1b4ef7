/*
 * Reads a ban's expireTime, as a long, from a JSON text.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

public class RCUserBanMessage {
    public long expireTime;

    public RCUserBanMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // optLong gives 0 when the key is missing or not numeric. Malformed JSON also leaves
            // 0.
            expireTime = o.optLong("expireTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
