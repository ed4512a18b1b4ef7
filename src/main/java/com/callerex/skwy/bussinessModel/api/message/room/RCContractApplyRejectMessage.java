/*
 * Reads a rejected contract application, holding only the user string, or null if absent.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

public class RCContractApplyRejectMessage {
    public String user;

    public RCContractApplyRejectMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            user = o.optString("user", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
