/*
 * Reads a change to mic names or images for a room: the room id and type, and a list of
 * RoomMicrophoneInfoBean entries mapped by GsonUtils.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import com.callerex.skwy.voiceroom.bean.RoomInfo;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCMicNameOrImgChangeMessage {
    public int roomId;
    public int roomType;
    public List<RoomInfo.RoomMicrophoneInfoBean> micPorNS;

    public RCMicNameOrImgChangeMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            roomId = o.optInt("roomId");
            roomType = o.optInt("roomType");
            // The fallback [] gives the array parser an empty array when no mics are listed.
            micPorNS = GsonUtils.fromJsonArray(o.optString("micPorNS", "[]"), RoomInfo.RoomMicrophoneInfoBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
