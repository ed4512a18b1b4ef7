/*
 * Reads a lucky bag opening in a room: the receivers and the sender as users, the goods drawn as
 * LuckResultMessageBean items, and the bag id. Receivers and sender are private and read through
 * getters.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import com.callerex.skwy.bussinessModel.api.bean.LuckResultMessageBean;
import com.callerex.skwy.login.bean.UserInfo;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCLuckBagMessage {
    private List<UserInfo> receivers;
    public List<LuckResultMessageBean> goodsInfo;
    private UserInfo sender;
    public int index;
    public int rlRank;
    public int bagId;

    public RCLuckBagMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            receivers = GsonUtils.fromJsonArray(o.optString("receivers", "[]"), UserInfo.class);
            // Both lists use the fallback [], so a missing key gives the array parser an empty
            // array rather than null.
            goodsInfo = GsonUtils.fromJsonArray(o.optString("goodsInfo", "[]"), LuckResultMessageBean.class);
            // optString gives the nested sender's JSON text, or null when the key is absent.
            sender = GsonUtils.fromJson(o.optString("sender", null), UserInfo.class);
            index = o.optInt("index");
            rlRank = o.optInt("rlRank");
            bagId = o.optInt("bagId");
        } catch (JSONException e) {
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
