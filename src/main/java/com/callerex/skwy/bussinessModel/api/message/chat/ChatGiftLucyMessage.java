/*
 * Reads four ints from a JSON text. optInt returns zero for missing keys, so callers cannot tell a
 * missing key from a real zero. Bad JSON is logged and leaves every field at zero.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatGiftLucyMessage {
    public int goodsId;
    public int goodsNum;
    public int luckGoodsId;
    public int toUserId;

    public ChatGiftLucyMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            goodsId = o.optInt("goodsId");
            goodsNum = o.optInt("goodsNum");
            luckGoodsId = o.optInt("luckGoodsId");
            toUserId = o.optInt("toUserId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
