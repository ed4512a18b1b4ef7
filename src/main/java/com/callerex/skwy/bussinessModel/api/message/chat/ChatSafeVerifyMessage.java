/*
 * Reads a safety warning for chat: the warningMessage array is mapped by GsonUtils into a list of
 * ChatSafeTipMessageBean.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import com.callerex.skwy.bussinessModel.api.bean.ChatSafeTipMessageBean;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class ChatSafeVerifyMessage {
    public List<ChatSafeTipMessageBean> warningMessage;

    public ChatSafeVerifyMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // The fallback [] gives the array parser an empty array when the key is absent.
            warningMessage = GsonUtils.fromJsonArray(o.optString("warningMessage", "[]"), ChatSafeTipMessageBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
