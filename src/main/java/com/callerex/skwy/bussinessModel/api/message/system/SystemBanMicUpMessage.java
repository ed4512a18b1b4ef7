/*
 * Reads a single long, time, from a JSON text.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemBanMicUpMessage {
    public long time;

    public SystemBanMicUpMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // A missing or non-numeric time gives 0, and so does malformed JSON, whose exception
            // is only printed.
            time = o.optLong("time");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
