/*
 * Parses a review message body into a type, a state, a handle time, a refresh flag and a contents
 * string, after passing the same body to ExternMessageParser. Missing keys leave the defaults 0,
 * false and null. A body that is not a JSON object is logged and leaves all of them unset.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.ExternMessageParser;

/**
 * 审核消息
 */
public class SystemVerifyMessage extends ExternMessageParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_STATE = "state";
    private static final String KEY_HANDLE_TIME = "handleTime";
    private static final String KEY_IS_REFRESH = "refresh";
    private static final String KEY_CONTENTS = "contents";

    public int type;
    public int state;
    /**
     * Held as a long and read with optLong, so values beyond the int range are not truncated.
     */
    public long handleTime;
    /**
     * optBoolean gives false for a value it cannot take as a boolean, the same as a missing key.
     */
    public boolean refresh;
    public String contents;

    public SystemVerifyMessage(String body) {
        super(body);
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.has(KEY_TYPE)) {
                type = jsonObject.optInt(KEY_TYPE);
            }
            if (jsonObject.has(KEY_STATE)) {
                state = jsonObject.optInt(KEY_STATE);
            }

            if (jsonObject.has(KEY_HANDLE_TIME)) {
                handleTime = jsonObject.optLong(KEY_HANDLE_TIME);
            }

            if (jsonObject.has(KEY_IS_REFRESH)) {
                refresh = jsonObject.optBoolean(KEY_IS_REFRESH);
            }

            if (jsonObject.has(KEY_CONTENTS)) {
                contents = jsonObject.optString(KEY_CONTENTS);
            }
        } catch (JSONException e) {
            AppLogger.e("SampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
