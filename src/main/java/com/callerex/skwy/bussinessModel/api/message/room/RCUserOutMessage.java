/*
 * Reads userId and version from a JSON text, after the same text is handed to the parent parser. A
 * missing key gives 0.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.ExternMessageParser;

import org.json.JSONException;
import org.json.JSONObject;

public class RCUserOutMessage extends ExternMessageParser {
    public int userId;
    public int version;

    public RCUserOutMessage(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            userId = o.optInt("userId");
            version = o.optInt("version");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
