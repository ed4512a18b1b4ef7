/*
 * Reads a mic state change holding the state, the user and the mic id, each 0 when absent.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

public class RCMicStateMessage {
    public int micState;
    public int userId;
    public int micId;

    public RCMicStateMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            micState = o.optInt("micState");
            userId = o.optInt("userId");
            micId = o.optInt("micId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
