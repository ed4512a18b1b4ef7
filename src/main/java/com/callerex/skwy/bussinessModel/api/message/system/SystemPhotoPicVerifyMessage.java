/*
 * Reads a photo review result from JSON: state, type, review time as a long, and image url.
 * Missing keys keep 0 or null.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

/**
 * 照片审核消息
 */
public class SystemPhotoPicVerifyMessage {
    /**
     * Named constant with value 3 for callers to compare against.
     */
    public static final int TYPE_OK = 3;
    public int state;
    public int type;
    public long verifyTime;
    public String url;

    public SystemPhotoPicVerifyMessage(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("state")) {
                state = jsonObject.optInt("state");
            }
            if (jsonObject.has("type")) {
                type = jsonObject.optInt("type");
            }
            if (jsonObject.has("verifyTime")) {
                verifyTime = jsonObject.optLong("verifyTime");
            }
            if (jsonObject.has("url")) {
                url = jsonObject.optString("url");
            }
        } catch (JSONException e) {
            AppLogger.e("ChatRongYun","创建消息失败：" + e.getMessage());
        }
    }
}
