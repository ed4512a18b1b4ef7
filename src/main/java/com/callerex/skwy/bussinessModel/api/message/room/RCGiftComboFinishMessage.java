/*
 * Reads the end of a gift combo: the gift, sender, receivers, a combo count for all receivers and
 * an optional map of counts per user. getComboTimes merges the two counts, so callers should read
 * a receiver's count through it rather than through the comboTimes field.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import com.callerex.skwy.login.bean.UserInfo;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCGiftComboFinishMessage {
    public int goodsType;
    public boolean all;
    /**
     * Private and exposed through a getter, so callers read the sender but do not replace it.
     */
    private UserInfo sender;
    public int giftId;
    private List<UserInfo> receivers;
    public int comboTimes;
    public Map<String, Integer> userComboTimes;
    public int giftNum;
    public int rlRank;

    public RCGiftComboFinishMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            goodsType = o.optInt("goodsType");
            all = o.optBoolean("all");
            sender = GsonUtils.fromJson(o.optString("sender", null), UserInfo.class);
            giftId = o.optInt("giftId");
            // The fallback [] gives the array parser an empty array when the key is absent.
            receivers = GsonUtils.fromJsonArray(o.optString("receivers", "[]"), UserInfo.class);
            comboTimes = o.optInt("comboTimes");
            // The TypeToken carries the generic map type, which a plain Class argument cannot
            // express because of erasure; the map stays null when the key is absent.
            userComboTimes = GsonUtils.fromJsonWithType(o.optString("userComboTimes", null), new TypeToken<Map<String, Integer>>() {}.getType());
            giftNum = o.optInt("giftNum");
            rlRank = o.optInt("rlRank");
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

    /**
     * The combo count for one receiver: its entry in userComboTimes, else comboTimes.
     */
    public int getComboTimes(int userId) {
        // JSON object keys are strings, so the user id is turned into a string for lookup; with no
        // map, times is null. For comboTimes 3 and userComboTimes {"12": 5}, user 12 gets 5 and
        // user 7 gets 3.
        Integer times = userComboTimes == null ? null : userComboTimes.get(String.valueOf(userId));
        // times is checked for null before it is returned, so a missing entry never reaches the
        // unboxing to int.
        return times == null ? comboTimes : times;
    }
}
