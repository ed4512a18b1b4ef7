/*
 * Holds a system message with a picture: a title, picture, link, a second title, description and
 * link, and a mail background. It can be read from JSON or built empty and filled, then serialised
 * with a BaseChatMessage header.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSystemPicMessage {
    public int messageType;
    public String title;
    public String picUrl;
    public int messageItemType;
    public String linkUrl;
    public String secondTitle;
    public String secondDesc;
    public String secondUrl;
    public String mailBackground;

    /**
     * Leaves every field at its default so callers can set the public fields directly before
     * calling toJsonString.
     */
    public ChatSystemPicMessage() {
    }

    public ChatSystemPicMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            messageType = o.optInt("messageType");
            // Each string key that is absent becomes null, not an empty string.
            title = o.optString("title", null);
            picUrl = o.optString("picUrl", null);
            messageItemType = o.optInt("messageItemType");
            linkUrl = o.optString("linkUrl", null);
            secondTitle = o.optString("secondTitle", null);
            secondDesc = o.optString("secondDesc", null);
            secondUrl = o.optString("secondUrl", null);
            mailBackground = o.optString("mailBackground", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands this object as the body to BaseChatMessage's static helper together with the given
     * header.
     */
    public String toJsonString(BaseChatMessage base) {
        return BaseChatMessage.toJsonString(base, this);
    }
}
