/*
 * Reads a noble experience tip: level type, state, score and level name, with absent keys left at
 * 0 or null.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatNobleExpTipMessage {
    public int levelType;
    public int state;
    public int score;
    public String levelName;

    /**
     * A malformed text prints the exception and leaves all four fields at their defaults.
     */
    public ChatNobleExpTipMessage(String json) {
        try {
            JSONObject o = new JSONObject(json);
            levelType = o.optInt("levelType");
            state = o.optInt("state");
            score = o.optInt("score");
            levelName = o.optString("levelName", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
