/*
 * Reads a music play notice, keeping only the messageExtern string, or null if absent.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

public class RCMusicPlayMessage {
    public String messageExtern;

    public RCMusicPlayMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            messageExtern = o.optString("messageExtern", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
