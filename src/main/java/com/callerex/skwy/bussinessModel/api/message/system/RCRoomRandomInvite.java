package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

public class RCRoomRandomInvite {
    public RCRoomRandomInvite(String json) {
        try {
            JSONObject o = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
