package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.RoomSelectTopicBean;

import java.util.List;

/** Room topic queue: the panel view, TopicSelectPresenter and the talk requests. */
public interface TopicContract {
    interface TopicView {
        void showLoadedTopics(List<RoomSelectTopicBean> topics);

        void showLoadError();

        void showTopicList(List<RoomSelectTopicBean> topics);

        void onTalkRemoved();

        void showFinishError();

        void setTopicId(int topicId);

        void highlightTopic(int topicId);

        void onRefreshed();

        void showError();

        void addUserInfo(UserInfo userInfo);
    }

    interface TopicPresenter {
        void loadTopicList();

        void finishCurrentTopic();

        void selectTopic(int topicId);

        void refreshTopics();
    }

    interface TopicModel {
        void loadTopics(int roomId, int roomType, ApiCallback<List<RoomSelectTopicBean>> callback);

        /** Makes talkId the room's current topic. */
        void startTalk(int roomId, int roomType, int talkId, ApiCallback callback);

        /** Queues topicId for the room. */
        void chooseTopic(int roomId, int roomType, int topicId, ApiCallback callback);

        /** Sets the room's show-talk switch (room attribute "62"). */
        void stopTalk(int roomId, int roomType, boolean showTalk, ApiCallback callback);
    }
}
