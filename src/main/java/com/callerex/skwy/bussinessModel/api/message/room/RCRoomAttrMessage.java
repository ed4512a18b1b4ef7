/*
 * Reads a map of room attributes from the nested attr object, after ExternMessageParser has read
 * the same JSON.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.ExternMessageParser;

import com.callerex.skwy.login.bean.UserInfo;
import com.google.gson.reflect.TypeToken;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCRoomAttrMessage extends ExternMessageParser {
    public Map<String,String> attr;

    public RCRoomAttrMessage(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            // The TypeToken carries the String-to-String map type, which a plain Class argument
            // cannot express; attr stays null when the key is absent.
            attr = GsonUtils.fromJsonWithType(o.optString("attr", null), new TypeToken<Map<String,String>>() {}.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
