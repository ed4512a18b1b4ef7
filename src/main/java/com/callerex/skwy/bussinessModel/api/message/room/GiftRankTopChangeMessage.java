package com.callerex.skwy.bussinessModel.api.message.room;

import com.callerex.skwy.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonUtils;

/**
 * A user reached the top of a gift rank; isSystem is 1 when it came as a system message.
 */
public class GiftRankTopChangeMessage {
    public UserInfo userInfo;
    public int isSystem;
    public int rank;
    public String goodsName;

    public GiftRankTopChangeMessage(String json, boolean isSystem) {
        this.isSystem = isSystem ? 1 : 0;
        try {
            JSONObject o = new JSONObject(json);
            userInfo = GsonUtils.fromJson(o.optString("userInfo", null), UserInfo.class);
            rank = o.optInt("rank");
            goodsName = o.optString("goodsName", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
