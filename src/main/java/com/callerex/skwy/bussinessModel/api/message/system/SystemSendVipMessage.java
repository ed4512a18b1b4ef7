/*
 * Reads a single userId from a JSON message. It stays 0 when the key is missing, or when the text
 * is not a JSON object, in which case the error is logged.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

public class SystemSendVipMessage {
    public int userId;

    public SystemSendVipMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has("userId")) {
                userId = jsonObject.optInt("userId");
            }

        } catch (JSONException e) {
            AppLogger.e("SampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
