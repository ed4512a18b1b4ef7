/*
 * Adds no fields of its own; everything it holds is what ExternMessageParser reads from the same
 * JSON text.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.ExternMessageParser;

import com.callerex.skwy.login.bean.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCRoomFollowMessage extends ExternMessageParser {

    public RCRoomFollowMessage(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
