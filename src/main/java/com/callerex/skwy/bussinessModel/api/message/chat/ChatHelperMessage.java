/*
 * Reads a type int and a contexts string from JSON. Missing keys give zero and null, and bad JSON
 * is logged and leaves both at those defaults.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatHelperMessage {
    public int type;
    public String contexts;

    public ChatHelperMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            type = o.optInt("type");
            contexts = o.optString("contexts", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
