/*
 * Reads a room red envelope balance on top of ExternMessageParser and can post itself on the
 * default EventBus.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import org.greenrobot.eventbus.EventBus;

import unnamed.ExternMessageParser;

import org.json.JSONException;
import org.json.JSONObject;

public class RCRoomRedEnvelopes extends ExternMessageParser {
    public String balance;

    public RCRoomRedEnvelopes(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            balance = o.optString("balance", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts this object on the default EventBus, where subscribers to this type receive it.
     */
    public void postMessage() {
        EventBus.getDefault().post(this);
    }
}
