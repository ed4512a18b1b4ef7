/*
 * Reads one status string for a mic hide state change, left null if the key is absent.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

public class RCMicHideStateChangeMessage {
    public String statusStr;

    public RCMicHideStateChangeMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            statusStr = o.optString("statusStr", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
