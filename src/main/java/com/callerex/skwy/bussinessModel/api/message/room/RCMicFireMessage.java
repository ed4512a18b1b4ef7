/*
 * Reads two integer-to-integer maps, fireMap and gifMap, from nested JSON objects; either map
 * stays null when its key is absent.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

import com.google.gson.reflect.TypeToken;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class RCMicFireMessage {
    public Map<Integer,Integer> fireMap;
    public Map<Integer,Integer> gifMap;

    public RCMicFireMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // The TypeToken carries the Integer key and value types, which a plain Class argument
            // cannot express; JSON keys arrive as text and are mapped to Integer by that type.
            fireMap = GsonUtils.fromJsonWithType(o.optString("fireMap", null), new TypeToken<Map<Integer,Integer>>() {}.getType());
            gifMap = GsonUtils.fromJsonWithType(o.optString("gifMap", null), new TypeToken<Map<Integer,Integer>>() {}.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
