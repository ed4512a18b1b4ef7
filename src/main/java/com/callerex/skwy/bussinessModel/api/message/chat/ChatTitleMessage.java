/*
 * Reads a title notice holding the title text and a user id, with absent keys left at null or 0.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatTitleMessage {
    public String title;
    public int userId;

    public ChatTitleMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            title = o.optString("title", null);
            userId = o.optInt("userId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
