/*
 * Reads a selected topic, its id and name, after ExternMessageParser has read the same JSON.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.ExternMessageParser;

import com.callerex.skwy.login.bean.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCTopicSelectMessage extends ExternMessageParser {
    public int topicId;
    public String topicName;

    public RCTopicSelectMessage(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            topicId = o.optInt("topicId");
            // A missing topic name stays null rather than becoming an empty string.
            topicName = o.optString("topicName", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
