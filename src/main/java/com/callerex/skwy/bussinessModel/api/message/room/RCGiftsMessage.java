/*
 * Reads a room gift send: the sender and receivers as nested objects, the gift id, count and type,
 * a combo id and count, a draw key, and an answer string. Sender, receivers and answer are private
 * and read through getters, while the other fields are public.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import com.callerex.skwy.login.bean.UserInfo;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCGiftsMessage {
    public int userId;
    public int comboId;
    private UserInfo sender;
    private List<UserInfo> receivers;
    public int giftNum;
    public int giftId;
    public int goodsType;
    public int index;
    public String drawKey;
    public int comboTimes;
    public int rlRank;
    /**
     * Private with a getter only, so callers read the answer but do not change it.
     */
    private String answer;

    public RCGiftsMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            userId = o.optInt("userId");
            comboId = o.optInt("comboId");
            // The sender arrives as a nested object; optString gives its JSON text, or null when
            // absent.
            sender = GsonUtils.fromJson(o.optString("sender", null), UserInfo.class);
            // The fallback [] gives the array parser an empty array when there are no receivers.
            receivers = GsonUtils.fromJsonArray(o.optString("receivers", "[]"), UserInfo.class);
            giftNum = o.optInt("giftNum");
            giftId = o.optInt("giftId");
            goodsType = o.optInt("goodsType");
            index = o.optInt("index");
            // A missing draw key stays null rather than becoming an empty string.
            drawKey = o.optString("drawKey", null);
            comboTimes = o.optInt("comboTimes");
            rlRank = o.optInt("rlRank");
            answer = o.optString("answer", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public UserInfo getSender() {
        return sender;
    }

    public List<UserInfo> getReceivers() {
        return receivers;
    }

    public String getAnswer() {
        return answer;
    }
}
