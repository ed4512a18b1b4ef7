/*
 * Presenter for a voice room's topic queue. It keeps a local ordered list in step with server
 * calls made through TopicModel and with room messages delivered by EventBus. Index 0 is treated
 * as the current talk: finishing removes it and starts the next one. A select message from another
 * user moves the chosen topic to the front. Changes are mirrored into AudioRoomManager2's room
 * info and pushed to the view through notifyTopicsChanged.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomAttrMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCTopicApplyMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCTopicSelectMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.bean.resp.RoomSelectTopicBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TopicContract.TopicModel;
import unnamed.TopicContract.TopicPresenter;
import unnamed.TopicContract.TopicView;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

public class TopicSelectPresenter extends BasePresenter<TopicView> implements TopicPresenter {

    /**
     * Ordered queue with the head first. Adding through addTopic keeps talk ids unique, but
     * loadTopicList and the event handlers also edit the list directly.
     */
    public List<RoomSelectTopicBean> topicList = new ArrayList<>();
    public TopicModel topicModel = new TopicModelImpl();

    @Override
    public void loadTopicList() {
        int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        int roomType = AudioRoomManager2.getInstance().getRoomType2();
        topicModel.loadTopics(roomId, roomType, new ApiCallback<List<RoomSelectTopicBean>>() {
            @Override
            public void onSuccess(List<RoomSelectTopicBean> result) {
                // The server list replaces the local one, and addTopic drops any entry whose talk
                // id already appeared earlier in the response.
                clearTopics();
                for (RoomSelectTopicBean topic : result) {
                    addTopic(topic);
                }
                // When the room shows a talk with a positive id, a stub holding only that id and
                // its extern goes to index 0. This insert skips addTopic's duplicate check, so the
                // same id can also appear later in the list.
                if (AudioRoomManager2.getInstance().getRoomInfoValue() != null && AudioRoomManager2.getInstance().getRoomInfoValue().isShowTalk()) {
                    int talkId = AudioRoomManager2.getInstance().getRoomInfoValue().getTalkId();
                    if (talkId > 0) {
                        RoomSelectTopicBean topic = new RoomSelectTopicBean();
                        topic.setTalkId(talkId);
                        topic.setTalkExtern(AudioRoomManager2.getInstance().getRoomInfoValue().getTalkExtern());
                        topicList.add(0, topic);
                    }
                }
                runOnView(view -> loadSucceeded(view));
                notifyTopicsChanged();
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> loadFailed(view));
            }

            private static void loadFailed(TopicView view) {
                view.showLoadError();
            }

            private void loadSucceeded(TopicView view) {
                view.showLoadedTopics(topicList);
            }
        });
    }

    @Override
    public void finishCurrentTopic() {
        // A following topic is needed to start; with zero or one entry nothing is requested.
        if (topicList.size() <= 1) return;

        // The next id is read before the request, and on success whatever sits at index 0 at that
        // moment is removed. For example, [5, 8, 2] starts talk 8 and leaves [8, 2].
        int nextTalkId = topicList.get(1).getTalkId();
        topicModel.startTalk(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                AudioRoomManager2.getInstance().getRoomType2(),
                nextTalkId, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        RoomSelectTopicBean topic = topicList.remove(0);
                        topic.setTalkExtern(null);
                        topic.setSelectTime(0);
                        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                        // Room info is null-checked here, so a missing room info only skips the
                        // talk id update while the list still changes.
                        if (roomInfo != null) {
                            roomInfo.setTalkId(nextTalkId);
                        }
                        runOnView(view -> finishSucceeded(view));
                        notifyTopicsChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        runOnView(view -> finishFailed(view));
                    }

                    private static void finishFailed(TopicView view) {
                        view.showFinishError();
                    }

                    private static void finishSucceeded(TopicView view) {
                        view.onTalkRemoved();
                    }
                });
    }

    @Override
    public void selectTopic(final int topicId) {
        int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        int roomType = AudioRoomManager2.getInstance().getRoomType2();
        // Room info must be non-null here. If a talk is already showing, the topic is chosen
        // directly. Otherwise the room owner starts one by stopping the talk and running the
        // ShowTalkCallback chain, and anyone else only has the id passed to the view.
        if (AudioRoomManager2.getInstance().getRoomInfoValue().isShowTalk()) {
            topicModel.chooseTopic(roomId, roomType, topicId, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The new entry is stamped with local time and the current user's JSON. It is
                    // appended unless its talk id is already queued.
                    RoomSelectTopicBean selected = createTopic(topicId,
                            System.currentTimeMillis(),
                            userInfoToJson(UserInfo.buildSelf()));
                    addTopic(selected);
                    runOnView(view -> highlightTopicId(topicId, view));
                    notifyTopicsChanged();
                }

                @Override
                public void onError(ApiException e) {
                    runOnView(view -> applyTopicIdOnError(topicId, view));
                }

                public static void applyTopicIdOnError(int topicId, TopicView view){
                view.setTopicId(topicId);
            }

            public static void highlightTopicId(int topicId, TopicView view) {
                view.highlightTopic(topicId);
            }
        });
        } else {
            if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
                topicModel.stopTalk(roomId, roomType, true, new ShowTalkCallback(TopicSelectPresenter.this, roomId, roomType, topicId));
            } else {
                runOnView(view -> applyTopicId(topicId, view));
            }
        }
    }

    public static void applyTopicId(int topicId, TopicView view) {
        view.setTopicId(topicId);
    }

    @Override
    public void refreshTopics() {
        int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        int roomType = AudioRoomManager2.getInstance().getRoomType2();
        // On success the show-talk flag is cleared and the queue emptied before the view is told;
        // failure leaves both untouched.
        topicModel.stopTalk(roomId, roomType, false, new ApiCallback() {
            @Override
            public void onError(ApiException e) {
                runOnView(view -> showRefreshError(view));
            }

            public static void showRefreshError(TopicView view) {
                view.showError();
            }

            @Override
            public void onSuccess(Object result) {
                AudioRoomManager2.getInstance().getRoomInfoValue().setShowTalk(false);
                topicList.clear();
                runOnView(view -> showRefreshed(view));
                notifyTopicsChanged();
            }

            public static void showRefreshed(TopicView view) {
                view.onRefreshed();
            }
        });
    }

    public TopicSelectPresenter() {
        SelectionToggle.addIfMissing(this);
    }

    /**
     * An empty list takes the topic at once; the loop then finds that same id and returns, so it
     * is added only once. Otherwise the topic is appended only if no entry shares its talk id. For
     * example, ids [3, 7] plus 7 stay [3, 7], and plus 9 become [3, 7, 9].
     */
    public final void addTopic(RoomSelectTopicBean topic) {
        if (topicList.size() == 0) {
            topicList.add(topic);
        }
        for (RoomSelectTopicBean topicBean : topicList) {
            if (topicBean.getTalkId() == topic.getTalkId()) {
                return;
            }
        }
        topicList.add(topic);
    }

    public final void clearTopics() {
        topicList.clear();
    }

    public final void publishTopics(TopicView view) {
        view.showTopicList(topicList);
    }

    public final RoomSelectTopicBean createTopic(final int topicId, final long selectTime, String userInfoJson) {
        RoomSelectTopicBean roomSelectTopicBean = new RoomSelectTopicBean();
        roomSelectTopicBean.setTalkId(topicId);
        roomSelectTopicBean.setSelectTime(selectTime);
        roomSelectTopicBean.setTalkExtern(userInfoJson);
        return roomSelectTopicBean;
    }

    /**
     * If a put throws JSONException, the error is printed and the fields added so far are still
     * returned.
     */
    public final String userInfoToJson(@NonNull UserInfo info) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", info.getUserId());
            object.put("surfing", info.getSurfing());
            object.put("nickName", info.getNickName());
            object.put("headPic", info.getHeadPic());
            object.put("birthday", info.getBirthday());
            object.put("sex", info.getSex());
            object.put("intro", info.getIntro());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public final void notifyTopicsChanged() {
        runOnView(this::publishTopics);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomAttrMessage message) {
        // Only another user's change carrying the "62" attribute counts. Boolean.parseBoolean
        // gives true only for "true" in any case. Turning show-talk off resets talk id, name and
        // extern and empties the queue; turning it on changes only the flag.
        if (message.attr.containsKey("62") && message.userInfo.getUserId() != UserManager.getInstance().getSelfUser().userId) {
            AudioRoomManager2.getInstance().getRoomInfoValue().setShowTalk(Boolean.parseBoolean(message.attr.get("62")));
            if (!AudioRoomManager2.getInstance().getRoomInfoValue().isShowTalk()) {
                AudioRoomManager2.getInstance().getRoomInfoValue().setTalkId(0);
                AudioRoomManager2.getInstance().getRoomInfoValue().setTalkName("");
                AudioRoomManager2.getInstance().getRoomInfoValue().setTalkExtern("");
                topicList.clear();
                notifyTopicsChanged();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCTopicApplyMessage message) {
        // Another user's application is queued at the end, stamped with the local receive time,
        // unless that talk id is already queued.
        if (message.userInfo.getUserId() != UserManager.getInstance().getSelfUser().userId) {
            addTopic(createTopic(message.topicId, System.currentTimeMillis(), userInfoToJson(message.userInfo)));
            notifyTopicsChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCTopicSelectMessage message) {
        if (message.userInfo.getUserId() == UserManager.getInstance().getSelfUser().userId) {
            return;
        }
        // Another user's select drops the head as finished and swaps the matching entry to the
        // front. For example, [A, B, C, D] selecting D gives [D, C, B]. With no match, only the
        // head is dropped.
        if (topicList.size() != 0) {
            topicList.remove(0);
            for (int k = 0; k < topicList.size(); k++) {
                if (topicList.get(k).getTalkId() == message.topicId) {
                    Collections.swap(topicList, 0, k);
                    break;
                }
            }
        } else {
            // With an empty queue, the selected topic becomes the only entry and the sender's user
            // info is added to the view.
            addTopic(createTopic(message.topicId, System.currentTimeMillis(), userInfoToJson(message.userInfo)));
            runOnView(view -> applySelectMessage(message, view));
        }
        // In both branches, room info then takes the message's topic id, name and sender JSON, and
        // the list is republished.
        AudioRoomManager2.getInstance().getRoomInfoValue().setTalkId(message.topicId);
        AudioRoomManager2.getInstance().getRoomInfoValue().setTalkName(message.topicName);
        AudioRoomManager2.getInstance().getRoomInfoValue().setTalkExtern(userInfoToJson(message.userInfo));
        notifyTopicsChanged();
    }

    public static void applySelectMessage(RCTopicSelectMessage message, TopicView view) {
        view.addUserInfo(message.userInfo);
    }
}
