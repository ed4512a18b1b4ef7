/*
 * Parses a companion-call request from JSON: the room (id, type, name, picture), the calling user
 * (id, nickname, avatar, sex, surfing) and tag ids, after the ExternMessageParser constructor has
 * seen the same text. Every key is optional; absent ones keep 0 or null.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonUtils;
import unnamed.AppLogger;
import unnamed.ExternMessageParser;

/**
 * 陪伴请求消息
 */
public class SystemPartnerCallMessage extends ExternMessageParser {

    // 房间 id
    public int roomId;
    public int roomType;
    public int userId;
    public int surfing;
    public int sex;
    public String message_extern;
    public String roomName;
    public String roomPic;
    public String nickName;
    public String headPic;
    public List<Integer> tagIds;

    public SystemPartnerCallMessage(String response) {
        super(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("roomId")) {
                roomId = jsonObject.optInt("roomId");
            }
            if (jsonObject.has("roomType")) {
                roomType = jsonObject.optInt("roomType");
            }
            if (jsonObject.has("userId")) {
                userId = jsonObject.optInt("userId");
            }
            if (jsonObject.has("surfing")) {
                surfing = jsonObject.optInt("surfing");
            }
            if (jsonObject.has("sex")) {
                sex = jsonObject.optInt("sex");
            }
            if (jsonObject.has("message_extern")) {
                // Kept as raw text with no further parsing in this type.
                message_extern = jsonObject.optString("message_extern");
            }
            if (jsonObject.has("roomName")) {
                roomName = jsonObject.optString("roomName");
            }
            if (jsonObject.has("roomPic")) {
                roomPic = jsonObject.optString("roomPic");
            }
            if (jsonObject.has("nickName")) {
                nickName = jsonObject.optString("nickName");
            }
            if (jsonObject.has("headPic")) {
                headPic = jsonObject.optString("headPic");
            }
            if (jsonObject.has("tagIds")) {
                // optString yields the array's JSON text, which GsonUtils turns into a list of
                // Integer; without the key tagIds stays null, not empty.
                tagIds = GsonUtils.fromJsonArray(jsonObject.optString("tagIds"),Integer.class);
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw, so bad input leaves every field at its
            // default.
            AppLogger.e("ChatRongYun","创建消息失败：" + e.getMessage());
        }
    }
}
