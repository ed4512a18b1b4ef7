/*
 * Reads a gift offered to a new user: goods type, id, name, picture, count, an expiry time and a
 * draw key, each taken from the key of the same name.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatNewUserGiftMessage {
    public int goodsType;
    public int goodsId;
    public String goodsName;
    public String goodsPic;
    public int goodsNum;
    public long expireTime;
    public String drawKey;

    public ChatNewUserGiftMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            goodsType = o.optInt("goodsType");
            goodsId = o.optInt("goodsId");
            goodsName = o.optString("goodsName", null);
            goodsPic = o.optString("goodsPic", null);
            goodsNum = o.optInt("goodsNum");
            // Read with optLong so values beyond the int range are kept; a missing key gives 0.
            expireTime = o.optLong("expireTime");
            drawKey = o.optString("drawKey", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
