/*
 * Parses the roomInfo entry of a JSON text into a RoomInfo through GsonUtils.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import com.callerex.skwy.voiceroom.bean.RoomInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonUtils;

/**
 * An invitation into a random room.
 */
public class RCRoomRandomInvite {
    public RoomInfo roomInfo;

    public RCRoomRandomInvite(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // The null default means an absent roomInfo key passes null to the parser, not an
            // empty text.
            roomInfo = GsonUtils.fromJson(o.optString("roomInfo", null), RoomInfo.class);
        } catch (JSONException e) {
            // Malformed outer JSON lands here before the read, so roomInfo stays null.
            e.printStackTrace();
        }
    }
}
