/*
 * Reads a mic invitation: ExternMessageParser reads the JSON first, then this constructor adds the
 * mic id.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.ExternMessageParser;

import com.callerex.skwy.login.bean.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCMicInvitationMessage extends ExternMessageParser {
    public int micId;

    public RCMicInvitationMessage(String json) {
        // The base parser runs before the mic id is read, as Java requires the super call first.
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            micId = o.optInt("micId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
