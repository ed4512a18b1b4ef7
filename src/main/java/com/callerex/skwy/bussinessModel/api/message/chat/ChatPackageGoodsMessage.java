/*
 * Reads a backpack goods notice made of a text field and a goods type, with absent keys left at
 * null or 0.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatPackageGoodsMessage {
    public String contexts;
    public int goodsType;

    public ChatPackageGoodsMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            contexts = o.optString("contexts", null);
            goodsType = o.optInt("goodsType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
