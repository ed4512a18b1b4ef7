/*
 * Second step of the owner's select-topic chain, run when the startTalk request from
 * ShowTalkCallback returns. On success it builds a topic entry for the current user and marks the
 * room as showing that talk. It then asks AttrManager for the topic, and TopicBeanCallback
 * finishes the update. On failure it only passes the topic id to the view.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.RoomSelectTopicBean;

import unnamed.TopicContract.TopicView;

public class SelfTopicCallback extends ApiCallback {
    public final ShowTalkCallback showTalkCallback;

    public SelfTopicCallback(final ShowTalkCallback showTalkCallback) {
        this.showTalkCallback = showTalkCallback;
    }

    @Override
    public void onSuccess(Object result) {
        final UserInfo userInfo = UserInfo.buildSelf();
        RoomSelectTopicBean topic = showTalkCallback.presenter.createTopic(showTalkCallback.topicId,
                System.currentTimeMillis(),
                showTalkCallback.presenter.userInfoToJson(userInfo));
        // Room info is used without a null check, so it must exist by the time startTalk succeeds.
        AudioRoomManager2.getInstance().getRoomInfoValue().setShowTalk(true);
        AudioRoomManager2.getInstance().getRoomInfoValue().setTalkId(showTalkCallback.topicId);
        AttrManager.getInstance().queryTopicById(showTalkCallback.topicId, new TopicBeanCallback(this, userInfo, topic));
    }

    @Override
    public void onError(ApiException e) {
        showTalkCallback.presenter.runOnView(view -> applyTopicIdToView(showTalkCallback.topicId, view));
    }
    public static void applyTopicIdToView(int topicId, TopicView view) {
        view.setTopicId(topicId);
    }
}
