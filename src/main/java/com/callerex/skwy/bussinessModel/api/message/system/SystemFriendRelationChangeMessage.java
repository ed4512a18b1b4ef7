/*
 * Builds a friend-relation change notice from a JSON string, after the ExternMessageParser
 * constructor has seen the same text. Only keys present in the JSON are copied, so absent ones
 * keep their defaults of 0 or null. A parse failure is printed, not thrown.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ExternMessageParser;

/**
 * 好友关系改变消息
 */
public class SystemFriendRelationChangeMessage extends ExternMessageParser {

    /**
     * json key
     *
     */
    private static final String KEY_FRIEND_STATE = "friendState";
    public static final String KEY_APPLY_MESSAGE = "applyMessage";
    public static final String KEY_TO_USER_ID = "toUserId";

    /**
     * 数据
     */
    public boolean isOffline = false;
    public int friendState;
    public int toUserId;
    public long sentTime;
    public String applyMessage;

    /**
     * 是否是申请状态
     *
     * @return true
     */
    public boolean isApplyState() {
        // The short cast widens back to int, so this tests friendState equal to 1; isFriendState
        // does the same for 2.
        return (short) 1 == friendState;
    }

    /**
     * 是否是好友状态
     *
     * @return true
     */
    public boolean isFriendState() {
        return (short) 2 == friendState;
    }

    public SystemFriendRelationChangeMessage(String response) {
        super(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has(KEY_FRIEND_STATE)) {
                // The cast keeps only the low 16 bits, so a value of 65537 is stored as 1 and
                // reads as the apply state.
                friendState = (short) jsonObject.optInt(KEY_FRIEND_STATE);
            }
            if (jsonObject.has(KEY_APPLY_MESSAGE)) {
                applyMessage = jsonObject.optString(KEY_APPLY_MESSAGE);
            }
            if (jsonObject.has(KEY_TO_USER_ID)) {
                toUserId = jsonObject.optInt(KEY_TO_USER_ID);
            }
            // Uses the applyMessage inside message_extern only when the top-level one is missing
            // or empty. Invalid inner JSON throws here, after every top-level field is already
            // set.
            if (TextUtils.isEmpty(applyMessage) && jsonObject.has("message_extern")) {
                String extern = jsonObject.optString("message_extern");
                JSONObject objectEn = new JSONObject(extern);
                if (objectEn.has(KEY_APPLY_MESSAGE)) {
                    applyMessage = objectEn.optString(KEY_APPLY_MESSAGE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
