/*
 * Final step of the owner's select-topic chain, handling the topic lookup started by
 * SelfTopicCallback. Success and failure run the same sequence on the presenter reached through
 * the chain. They store the user JSON as the room's talk extern, add the prepared entry, highlight
 * the topic and republish the list. They then post a UserInfoHolder on the default EventBus and
 * add the user to the view. Only a non-null successful result also supplies the room's talk name.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.TopicTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.RoomSelectTopicBean;

import unnamed.TopicContract.TopicView;
import org.greenrobot.eventbus.EventBus;

public class TopicBeanCallback extends ApiCallback<TopicTable.TopicBean> {

    public final SelfTopicCallback selfTopicCallback;
    public final UserInfo userInfo;
    public final RoomSelectTopicBean topicBean;

    public TopicBeanCallback(final SelfTopicCallback selfTopicCallback,
                             final UserInfo userInfo,
                             final RoomSelectTopicBean topicBean) {

        this.selfTopicCallback = selfTopicCallback;
        this.userInfo = userInfo;
        this.topicBean = topicBean;
    }

    @Override
    public void onSuccess(TopicTable.TopicBean result) {
        // A null result leaves the previously stored talk name in place rather than clearing it.
        if (result != null) {
            AudioRoomManager2.getInstance().getRoomInfoValue().setTalkName(result.talk);
        }
        AudioRoomManager2.getInstance().getRoomInfoValue().setTalkExtern(selfTopicCallback.showTalkCallback.presenter.userInfoToJson(userInfo));
        // addTopic skips the entry if the list already holds the same talk id, so a repeated
        // select does not duplicate it.
        selfTopicCallback.showTalkCallback.presenter.addTopic(topicBean);
        selfTopicCallback.showTalkCallback.presenter.runOnView(view -> applyTopicIdToViewPrivate(selfTopicCallback.showTalkCallback.topicId, view));
        selfTopicCallback.showTalkCallback.presenter.notifyTopicsChanged();
        EventBus.getDefault().post(new UserInfoHolder(userInfo));
        selfTopicCallback.showTalkCallback.presenter.runOnView(view -> addUserInfoToViewPrivate(userInfo, view));
    }

    @Override
    public void onError(ApiException e) {
        // Failure never touches the talk name, but otherwise mirrors onSuccess step for step.
        AudioRoomManager2.getInstance().getRoomInfoValue().setTalkExtern(selfTopicCallback.showTalkCallback.presenter.userInfoToJson(userInfo));
        selfTopicCallback.showTalkCallback.presenter.addTopic(topicBean);
        selfTopicCallback.showTalkCallback.presenter.runOnView(view -> applyTopicIdToView(selfTopicCallback.showTalkCallback.topicId, view));
        selfTopicCallback.showTalkCallback.presenter.notifyTopicsChanged();
        EventBus.getDefault().post(new UserInfoHolder(userInfo));
        selfTopicCallback.showTalkCallback.presenter.runOnView(view -> addUserInfoToView(userInfo, view));
    }

    public static void addUserInfoToViewPrivate(UserInfo userInfo1, TopicView view) {
        view.addUserInfo(userInfo1);
    }

    private static void applyTopicIdToViewPrivate(int topicId, TopicView view) {
        view.highlightTopic(topicId);
    }

    public static void applyTopicIdToView(int topicId, TopicView view) {
        view.highlightTopic(topicId);
    }

    public static void addUserInfoToView(UserInfo userInfo1, TopicView view) {
        view.addUserInfo(userInfo1);
    }
}
