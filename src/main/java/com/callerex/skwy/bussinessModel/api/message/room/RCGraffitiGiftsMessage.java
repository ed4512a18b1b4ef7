/*
 * Reads a hand-drawn gift: the drawing as a list of GraffitiBean points, the receivers and the
 * sender, each mapped by GsonUtils, plus an index and a rank.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiBean;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCGraffitiGiftsMessage {
    public List<GraffitiBean> handPaintedInfo;
    private List<UserInfo> receivers;
    private UserInfo sender;
    public int index;
    public int rlRank;

    public RCGraffitiGiftsMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // The fallback [] gives the array parser an empty array when there is no drawing.
            handPaintedInfo = GsonUtils.fromJsonArray(o.optString("handPaintedInfo", "[]"), GraffitiBean.class);
            receivers = GsonUtils.fromJsonArray(o.optString("receivers", "[]"), UserInfo.class);
            // optString gives the nested sender's JSON text, or null when the key is absent.
            sender = GsonUtils.fromJson(o.optString("sender", null), UserInfo.class);
            index = o.optInt("index");
            rlRank = o.optInt("rlRank");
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
