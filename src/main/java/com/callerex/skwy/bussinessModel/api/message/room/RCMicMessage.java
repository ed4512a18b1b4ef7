/*
 * Reads a mic event on top of ExternMessageParser: state, index, type, gift count and the acting
 * and target user ids. Each absent key leaves its field at 0.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.ExternMessageParser;

import com.callerex.skwy.login.bean.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCMicMessage extends ExternMessageParser {
    public int state;
    public int index;
    public int toUserId;
    public int type;
    public int giftNum;
    public int userId;

    public RCMicMessage(String json) {
        // The base parser receives the same text before this constructor parses it again for the
        // fields below.
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            state = o.optInt("state");
            index = o.optInt("index");
            toUserId = o.optInt("toUserId");
            type = o.optInt("type");
            giftNum = o.optInt("giftNum");
            userId = o.optInt("userId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
