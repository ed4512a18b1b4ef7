/*
 * Reads a contract change between two users: the sender id, the target id and the new contract
 * level.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

public class RCContractChangeMessage {
    public int userId;
    public int toUserId;
    public int contractLevel;

    public RCContractChangeMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            userId = o.optInt("userId");
            toUserId = o.optInt("toUserId");
            contractLevel = o.optInt("contractLevel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
