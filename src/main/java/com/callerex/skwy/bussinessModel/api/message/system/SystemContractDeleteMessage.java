/*
 * Reads the two user ids of a contract deletion from a JSON text. A missing id is 0.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemContractDeleteMessage {
    public int userId;
    public int toUserId;

    public SystemContractDeleteMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            userId = o.optInt("userId");
            toUserId = o.optInt("toUserId");
        } catch (JSONException e) {
            // Malformed JSON leaves both ids at 0; the exception is only printed.
            e.printStackTrace();
        }
    }
}
