/*
 * Holds one chat text message body (message type, text, item type and state) read from JSON, and
 * can serialise itself back by pairing with a BaseChatMessage header.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatImMessage {
    public int messageType;
    public String message;
    public int messageItemType;
    public int messageState;

    public ChatImMessage() {
    }

    public ChatImMessage(String json) {
        try {
            // Only this parse can throw; on malformed text the exception is printed and every
            // field keeps its default of 0 or null.
            JSONObject o = new JSONObject(json);
            messageType = o.optInt("messageType");
            message = o.optString("message", null);
            messageItemType = o.optInt("messageItemType");
            messageState = o.optInt("messageState");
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
