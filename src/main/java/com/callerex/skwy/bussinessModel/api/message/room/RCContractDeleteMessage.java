/*
 * Reads a contract deletion between two users, holding the sender and target ids.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

public class RCContractDeleteMessage {
    public int userId;
    public int toUserId;

    public RCContractDeleteMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            userId = o.optInt("userId");
            toUserId = o.optInt("toUserId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
