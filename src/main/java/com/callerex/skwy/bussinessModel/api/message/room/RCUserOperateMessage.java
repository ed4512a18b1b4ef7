/*
 * Reads an operation on a user: the operation type, a time, the acting and target ids, a display
 * status and the receiver as a nested user object. The receiver is private and read through
 * getReceiver.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import com.callerex.skwy.login.bean.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCUserOperateMessage {
    public int operateType;
    private UserInfo receiver;
    public long time;
    public int userId;
    public int toUserId;
    public int displayStatus;

    public RCUserOperateMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            operateType = o.optInt("operateType");
            // optString gives the nested receiver's JSON text, or null when the key is absent.
            receiver = GsonUtils.fromJson(o.optString("receiver", null), UserInfo.class);
            // optLong keeps a time larger than the int range; a missing key gives 0.
            time = o.optLong("time");
            userId = o.optInt("userId");
            toUserId = o.optInt("toUserId");
            displayStatus = o.optInt("displayStatus");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public UserInfo getReceiver() {
        return receiver;
    }
}
