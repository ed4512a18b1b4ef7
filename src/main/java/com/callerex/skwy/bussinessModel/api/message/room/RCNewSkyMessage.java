/*
 * Reads a room notice on top of ExternMessageParser, holding an id string, a time, a show type and
 * the room id.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.ExternMessageParser;

import com.callerex.skwy.login.bean.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCNewSkyMessage extends ExternMessageParser {
    public String redId;
    public long time;
    public int redShowType;
    public int roomId;

    public RCNewSkyMessage(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            redId = o.optString("redId", null);
            // optLong keeps a time larger than the int range; a missing key gives 0.
            time = o.optLong("time");
            redShowType = o.optInt("redShowType");
            roomId = o.optInt("roomId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
