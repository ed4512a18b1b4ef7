/*
 * Parses a gift verification from JSON. The goods type, id and count, the rank, the verify state
 * and the target user are read as ints. The sender and the receivers are turned into UserInfo
 * through GsonUtils.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import com.callerex.skwy.login.bean.UserInfo;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class SystemConfessionGiftVerifyMessage {
    public int goodsType;
    public int goodsId;
    private List<UserInfo> receivers;
    private UserInfo sender;
    public int goodsNum;
    public int rlRank;
    public int validateState;
    public int toUserId;

    public SystemConfessionGiftVerifyMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            goodsType = o.optInt("goodsType");
            goodsId = o.optInt("goodsId");
            // A missing receivers key is read as the text [], so the array parser gets an array
            // text rather than null.
            receivers = GsonUtils.fromJsonArray(o.optString("receivers", "[]"), UserInfo.class);
            // A missing sender passes null to the parser.
            sender = GsonUtils.fromJson(o.optString("sender", null), UserInfo.class);
            goodsNum = o.optInt("goodsNum");
            rlRank = o.optInt("rlRank");
            validateState = o.optInt("validateState");
            toUserId = o.optInt("toUserId");
        } catch (JSONException e) {
            // Only the JSONObject constructor throws JSONException here. On malformed JSON every
            // int stays 0, and sender and receivers stay null.
            e.printStackTrace();
        }
    }

    public List<UserInfo> getReceivers() {
        return receivers;
    }

    public UserInfo getSender() {
        return sender;
    }
}
