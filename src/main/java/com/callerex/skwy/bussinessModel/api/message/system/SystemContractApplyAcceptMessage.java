/*
 * Reads a contract acceptance from JSON. Both user ids and both contract types are ints. user and
 * toUser are kept as strings; an object value comes back as its JSON text.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemContractApplyAcceptMessage {
    public int userId;
    public int toUserId;
    public int contractType;
    public String user;
    public String toUser;
    public int remoteContractType;

    public SystemContractApplyAcceptMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            userId = o.optInt("userId");
            toUserId = o.optInt("toUserId");
            contractType = o.optInt("contractType");
            // The null default keeps a missing user or toUser null rather than empty.
            user = o.optString("user", null);
            toUser = o.optString("toUser", null);
            remoteContractType = o.optInt("remoteContractType");
        } catch (JSONException e) {
            // Malformed JSON leaves every int at 0 and both strings null.
            e.printStackTrace();
        }
    }
}
