/*
 * Reads a post deletion: the post owner's numeric user id and the post id as a string.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class PostDelMessage {
    public int postUserId;
    public String postId;

    public PostDelMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            postUserId = o.optInt("postUserId");
            postId = o.optString("postId", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
