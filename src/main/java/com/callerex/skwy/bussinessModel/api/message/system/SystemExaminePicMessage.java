/*
 * Reads a picture review result from a JSON text: verify state, picture url, message id and index.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemExaminePicMessage {
    public int validateState;
    public String picUrl;
    public int messageId;
    public int index;

    public SystemExaminePicMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            validateState = o.optInt("validateState");
            // A missing picUrl stays null, not empty.
            picUrl = o.optString("picUrl", null);
            messageId = o.optInt("messageId");
            index = o.optInt("index");
        } catch (JSONException e) {
            // On malformed JSON the ints stay 0 and picUrl stays null.
            e.printStackTrace();
        }
    }
}
