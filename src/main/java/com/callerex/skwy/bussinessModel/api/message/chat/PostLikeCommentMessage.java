/*
 * Reads a like or comment notice whose postMessageBean key holds a nested object mapped by
 * GsonUtils to a PostMessageTable row.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import com.callerex.skwy.db.table.PostMessageTable;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class PostLikeCommentMessage {
    public PostMessageTable postMessageBean;

    public PostLikeCommentMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // optString returns the nested object as JSON text, or null when the key is absent.
            postMessageBean = GsonUtils.fromJson(o.optString("postMessageBean", null), PostMessageTable.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
