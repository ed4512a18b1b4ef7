/*
 * Reads a push notice from JSON: text context, source user id, room id, push type and the raw
 * message_extern string. Missing keys keep 0 or null, and a parse error is logged.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

/**
 * 推送消息
 */
public class SystemPushMessage {

    /**
     * json key
     *
     */

    private static final String KEY_MESSAGE_EXTRA = "message_extern";
    private static final String KEY_FROM_USER_ID = "fromUserId";
    private static final String KEY_ROOM_ID = "roomId";
    private static final String KEY_PUSH_TYPE = "pushType";
    private static final String KEY_CONTEXT = "context";

    /**
     * 数据
     */
    public String extra;
    public String context;
    public int roomId;
    public int pushType;
    public int fromUserId;

    public SystemPushMessage(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has(KEY_CONTEXT)) {
                context = jsonObject.optString(KEY_CONTEXT);
            }
            if (jsonObject.has(KEY_MESSAGE_EXTRA)) {
                extra = jsonObject.optString(KEY_MESSAGE_EXTRA);
            }
            if (jsonObject.has(KEY_FROM_USER_ID)) {
                fromUserId = jsonObject.optInt(KEY_FROM_USER_ID);
            }
            if (jsonObject.has(KEY_ROOM_ID)) {
                roomId = jsonObject.optInt(KEY_ROOM_ID);
            }
            if (jsonObject.has(KEY_PUSH_TYPE)) {
                pushType = jsonObject.optInt(KEY_PUSH_TYPE);
            }
        } catch (JSONException e) {
            AppLogger.e("ChatRongYun","创建消息失败：" + e.getMessage());
        }
    }
}
