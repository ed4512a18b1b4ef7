/*
 * Implements the topic model by passing each call straight to ApiClient2. Every request except
 * loadTopics also carries the current user from UserInfo.buildSelf(). Callbacks are handed through
 * unchanged, so results and errors reach the presenter as ApiClient2 delivers them.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.RoomSelectTopicBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class TopicModelImpl implements TopicContract.TopicModel {
    @Override
    public void loadTopics(int roomId, int roomType, ApiCallback<List<RoomSelectTopicBean>> callback) {
        ApiClient2.selectTalkList(roomId, roomType, callback);
    }

    @Override
    public void startTalk(int roomId, int roomType, int talkId, ApiCallback callback) {
        ApiClient2.talkSelect(roomId, roomType, talkId, UserInfo.buildSelf(), callback);
    }

    @Override
    public void chooseTopic(int roomId, int roomType, int topicId, ApiCallback callback) {
        ApiClient2.talkApply(roomId, roomType, topicId, UserInfo.buildSelf(), callback);
    }

    @Override
    public void stopTalk(int roomId, int roomType, boolean showTalk, ApiCallback callback) {
        // The switch is sent as room attribute "62" with the string "true" or "false", not a JSON
        // boolean.
        JSONObject attr = new JSONObject();
        try {
            attr.put("62", String.valueOf(showTalk));
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent.
            e.printStackTrace();
        }
        ApiClient2.adminUpdate("62", UserInfo.buildSelf(), attr, callback);
    }
}
