/*
 * Reads the ids of a deleted comment and of its post, both as strings, leaving null where a key is
 * absent.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class PostCommentDelMessage {
    public String commentId;
    public String postId;

    public PostCommentDelMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            commentId = o.optString("commentId", null);
            postId = o.optString("postId", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
