/*
 * Reads a user joining a room on top of ExternMessageParser: the user id, two first-join flags and
 * the jt and jn values.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.ExternMessageParser;

import com.callerex.skwy.login.bean.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCUserJoinMessage extends ExternMessageParser {
    public boolean joinHerRoomFirst;
    public int jt;
    public String jn;
    public int userId;
    public boolean firstJoin;

    public RCUserJoinMessage(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            // optBoolean gives false for each flag whose key is missing, and a malformed text
            // leaves both flags false.
            joinHerRoomFirst = o.optBoolean("joinHerRoomFirst");
            jt = o.optInt("jt");
            jn = o.optString("jn", null);
            userId = o.optInt("userId");
            firstJoin = o.optBoolean("firstJoin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
