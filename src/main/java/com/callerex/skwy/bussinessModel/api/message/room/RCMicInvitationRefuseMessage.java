/*
 * Adds no fields of its own; everything it holds is what ExternMessageParser reads from the same
 * JSON text.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.ExternMessageParser;

import org.json.JSONException;
import org.json.JSONObject;

public class RCMicInvitationRefuseMessage extends ExternMessageParser {

    public RCMicInvitationRefuseMessage(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
