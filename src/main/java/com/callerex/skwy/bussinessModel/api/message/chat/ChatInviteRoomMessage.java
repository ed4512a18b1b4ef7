/*
 * Carries a room invitation sent in chat: the roomInfo key holds a nested JSON object that
 * GsonUtils maps to a RoomInfo, and toJsonString writes it back through BaseChatMessage.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import com.callerex.skwy.voiceroom.bean.RoomInfo;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class ChatInviteRoomMessage {
    public RoomInfo roomInfo;

    public ChatInviteRoomMessage() {
    }

    public ChatInviteRoomMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // optString gives the nested object's JSON text, or null when the key is absent.
            roomInfo = GsonUtils.fromJson(o.optString("roomInfo", null), RoomInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String toJsonString(BaseChatMessage base) {
        return BaseChatMessage.toJsonString(base, this);
    }
}
