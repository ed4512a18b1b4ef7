/*
 * Reads an admin change for a room user: ExternMessageParser reads the JSON first, then the admin
 * flag and the target user id come from the same text.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.ExternMessageParser;

import com.callerex.skwy.login.bean.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCAdminMessage extends ExternMessageParser {
    public boolean admin;
    public int toUserId;

    public RCAdminMessage(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            // optBoolean gives false when the key is missing.
            admin = o.optBoolean("admin");
            toUserId = o.optInt("toUserId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
