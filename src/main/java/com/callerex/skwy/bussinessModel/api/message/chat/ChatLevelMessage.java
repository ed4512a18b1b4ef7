/*
 * Adds the reward list to a level-change message: LevelChangeMessage reads the JSON first, then
 * this constructor parses it again to map userLevelRewardInfoList into NobleRewardInfo objects.
 */
package com.callerex.skwy.bussinessModel.api.message.chat;

import unnamed.LevelChangeMessage;

import com.callerex.skwy.level.bean.NobleRewardInfo;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GsonUtils;

public class ChatLevelMessage extends LevelChangeMessage {
    public List<NobleRewardInfo> userLevelRewardInfoList;

    public ChatLevelMessage(String json) {
        super(json);
        try {
            JSONObject o = new JSONObject(json);
            // A missing key falls back to the text [], so the array parser gets an empty array
            // rather than null.
            userLevelRewardInfoList = GsonUtils.fromJsonArray(o.optString("userLevelRewardInfoList", "[]"), NobleRewardInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
