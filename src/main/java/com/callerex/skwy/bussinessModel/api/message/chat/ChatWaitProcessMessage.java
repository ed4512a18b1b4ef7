/*
 * Reads a message waiting to be processed: a creation time, text contents, an image URL and a
 * link.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatWaitProcessMessage {
    public long createTime;
    public String messageContents;
    public String messageImgUrl;
    public String messageLink;

    public ChatWaitProcessMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // optLong keeps a creation time larger than the int range; a missing key gives 0.
            createTime = o.optLong("createTime");
            messageContents = o.optString("messageContents", null);
            messageImgUrl = o.optString("messageImgUrl", null);
            messageLink = o.optString("messageLink", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
