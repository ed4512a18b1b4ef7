/*
 * Reads a room invitation with the inviter's name. ExternMessageParser receives the JSON first,
 * then this constructor parses the same text again for the nested roomInfo object and the
 * friendsName string.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import unnamed.ExternMessageParser;

import com.callerex.skwy.login.bean.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class ChatInviteRoomMsg extends ExternMessageParser {
    public ChatInviteRoomMsg.RoomInfoBean roomInfo;
    public String friendsName;

    public ChatInviteRoomMsg(String json) {
        // The base parser must run first, since Java requires the super call before any other
        // statement.
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            roomInfo = GsonUtils.fromJson(o.optString("roomInfo", null), ChatInviteRoomMsg.RoomInfoBean.class);
            friendsName = o.optString("friendsName", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Target for the nested roomInfo object; with no setters, its fields are set only by the JSON
     * mapping and read through the getters.
     */
    public static class RoomInfoBean {
        private String roomName;
        private int roomId;

        public String getRoomName() {
            return roomName;
        }

        public int getRoomId() {
            return roomId;
        }
    }
}
