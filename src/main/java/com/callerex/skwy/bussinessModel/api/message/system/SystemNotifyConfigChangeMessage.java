/*
 * Reads a notice-pull setting from JSON: an int flag and a long interval. Missing keys leave 0,
 * and a parse error is logged.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

/**
 * 通知配置更改消息
 */
public class SystemNotifyConfigChangeMessage {

    /**
     * json key
     *
     */
    private static final String KEY_ENABLE_NOTICE = "enablePullGlobalNotice";
    private static final String KEY_TIME_INTERVAL = "timeInterval";
    public int enablePullGlobalNotice;
    public long timeInterval;

    public SystemNotifyConfigChangeMessage(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has(KEY_ENABLE_NOTICE)) {
                // Stored as an int, not a boolean, so callers compare it against a number.
                enablePullGlobalNotice = jsonObject.optInt(KEY_ENABLE_NOTICE);
            }
            if (jsonObject.has(KEY_TIME_INTERVAL)) {
                timeInterval = jsonObject.optLong(KEY_TIME_INTERVAL);
            }
        } catch (JSONException e) {
            AppLogger.e("ChatRongYun","创建消息失败：" + e.getMessage());
        }
    }
}
