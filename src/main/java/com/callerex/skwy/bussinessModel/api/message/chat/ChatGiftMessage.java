/*
 * Gift chat body that reads its fields from JSON and writes them back through
 * BaseChatMessage.toJsonString, which adds the shared command fields. Missing ints read zero, a
 * missing flag reads false, and a missing bookAnswer reads null.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatGiftMessage {
    public int goodsType;
    public int goodsId;
    public int goodsNum;
    public boolean newUserBackGift;
    public int luckGoodsId;
    private String bookAnswer;

    /**
     * Leaves every field at its default so a body can be built, filled and then passed to
     * toJsonString.
     */
    public ChatGiftMessage() {
    }

    public ChatGiftMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            goodsType = o.optInt("goodsType");
            goodsId = o.optInt("goodsId");
            goodsNum = o.optInt("goodsNum");
            newUserBackGift = o.optBoolean("newUserBackGift");
            luckGoodsId = o.optInt("luckGoodsId");
            bookAnswer = o.optString("bookAnswer", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getBookAnswer() {
        return bookAnswer;
    }

    public String toJsonString(BaseChatMessage base) {
        return BaseChatMessage.toJsonString(base, this);
    }
}
