/*
 * Extends ExternMessageParser with one extra value, the warning text read from the same JSON body.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.ExternMessageParser;

/**
 * 用户认证管控告警
 */
public class SystemUserWarningMessage extends ExternMessageParser {
    /**
     * The body goes to the superclass and is then parsed again here. The field has no initializer,
     * so the value set here is kept; it stays null when the key is absent or the body is not a
     * JSON object.
     */
    public SystemUserWarningMessage(String body) {
        super(body);
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.has("warningUserMessage")) {
                warningUserMessage = jsonObject.optString("warningUserMessage");
            }
        } catch (JSONException e) {
            AppLogger.e("SampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * 填写违规内容
     */
    public String warningUserMessage;
}
