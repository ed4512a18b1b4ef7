/*
 * Reads a topic application: ExternMessageParser reads the JSON first, then this constructor adds
 * the topic id.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.ExternMessageParser;

import com.callerex.skwy.login.bean.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCTopicApplyMessage extends ExternMessageParser {
    public int topicId;

    public RCTopicApplyMessage(String json) {
        // The base parser runs before the topic id is read, as Java requires the super call first.
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            topicId = o.optInt("topicId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
