/*
 * Reads a room chat message on top of ExternMessageParser: the sender id, message type and text,
 * the contract partner's type, nickname and head picture, the users mentioned and a rank. The
 * mentioned users come from a nested array mapped to AtUser by GsonUtils.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import com.callerex.skwy.voiceroom.bean.AtUser;

import unnamed.ExternMessageParser;

import com.callerex.skwy.login.bean.UserInfo;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCRoomMessage extends ExternMessageParser {
    public int userId;
    public int messageType;
    public String message;
    public int contractType;
    public String contractNickName;
    public String contractHeadPic;
    public List<AtUser> atUserList;
    public int rlRank;

    public RCRoomMessage(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            userId = o.optInt("userId");
            messageType = o.optInt("messageType");
            // An absent message key leaves the text null rather than an empty string.
            message = o.optString("message", null);
            contractType = o.optInt("contractType");
            contractNickName = o.optString("contractNickName", null);
            contractHeadPic = o.optString("contractHeadPic", null);
            // The fallback [] gives the array parser an empty array when nobody is mentioned.
            atUserList = GsonUtils.fromJsonArray(o.optString("atUserList", "[]"), AtUser.class);
            rlRank = o.optInt("rlRank");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
