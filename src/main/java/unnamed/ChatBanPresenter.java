/*
 * Tracks each room user's message ban time and reflects it on the room view. A list of
 * UserInfoRespBean acts as a cache keyed by user id. onSeatLeave reads it before asking the
 * server, server replies are appended to it, and operate events received through EventBus on the
 * main thread create or update entries. View changes go only through runOnView. The constructor
 * registers this presenter with SelectionToggle.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOperateMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ChatBanPresenter extends BasePresenter<VoiceRoomContracts2.RoomView> implements VoiceRoomContracts2.SeatListener {

    /**
     * Public, and every server call in this class goes through it.
     */
    public VoiceRoomContracts2.UserInfoApi model;
    /**
     * Lookups scan it linearly, and this class only ever adds entries to it.
     */
    public List<UserInfoRespBean> cachedUsers;

    public ChatBanPresenter() {
        model = new RoomApiImpl();
        cachedUsers = new ArrayList<>();
        SelectionToggle.addIfMissing(this);
    }

    /**
     * Passes false to setSpeakerEnabled. It is called when an event for the current user carries a
     * ban time of zero or below.
     */
    private static void applyUnmute(VoiceRoomContracts2.RoomView view) {
        view.setSpeakerEnabled(false);
    }

    private static void applyMute(VoiceRoomContracts2.RoomView view) {
        view.setSpeakerEnabled(true);
    }

    /**
     * Any ban time above zero sets the mic flag to true, and zero or a negative value sets it to
     * false. For example, 300 gives true and 0 gives false.
     */
    private static void applyBanState(UserInfoRespBean userInfo, VoiceRoomContracts2.RoomView view) {
        view.setMicEnabled(userInfo.getMessageBanTime() > 0L);
    }

    @Override
    public void onSeatJoin(int userId) {
        // Success only hides loading, and an error passes its code to onSeatChanged.
        model.sendRequest(userId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ViewAction<VoiceRoomContracts2.RoomView> action = view -> view.hideLoading();
                ChatBanPresenter.this.runOnView(action);
            }

            @Override
            public void onError(ApiException error) {
                ViewAction<VoiceRoomContracts2.RoomView> action = view -> view.onSeatChanged(error.getCode());
                ChatBanPresenter.this.runOnView(action);
            }
        });
    }

    @Override
    public void onSeatLeave(int userId) {
        // A cached ban state is used before asking the server
        UserInfoRespBean cachedUser = findUserInfo(userId);
        if (cachedUser != null) {
            ViewAction<VoiceRoomContracts2.RoomView> action = view -> applyBanState(cachedUser, view);
            ChatBanPresenter.this.runOnView(action);
            return;
        }
        // On a cache miss the room id and type come from the AudioRoomManager2 singleton. The
        // reply is cached before the view is updated, so a later call for the same user skips the
        // request.
        model.fetchUserInfo(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                AudioRoomManager2.getInstance().getRoomType2(),
                userId, new ApiCallback<UserInfoRespBean>() {
                    @Override
                    public void onSuccess(UserInfoRespBean data) {
                        cachedUsers.add(data);
                        ViewAction<VoiceRoomContracts2.RoomView> action = view -> applyUserBanState(data, view);
                        ChatBanPresenter.this.runOnView(action);
                    }

                    @Override
                    public void onError(ApiException error) {
                        // Any failed lookup is shown as onRoomClosed, whatever the error code.
                        ViewAction<VoiceRoomContracts2.RoomView> action = view -> view.onRoomClosed();
                        ChatBanPresenter.this.runOnView(action);
                    }
                });
    }

    /**
     * Returns the first cached entry with a matching id, or null, which callers treat as not
     * cached.
     */
    public final UserInfoRespBean findUserInfo(int userId) {
        for (UserInfoRespBean info : cachedUsers) {
            if (info.getUserId() == userId) {
                return info;
            }
        }
        return null;
    }

    private static void applyUserBanState(UserInfoRespBean data, VoiceRoomContracts2.RoomView view) {
        view.setMicEnabled(data.getMessageBanTime() > 0L);
    }

    /**
     * Only operation type 2 is handled, and an event without a receiver is ignored. The ban time
     * is stored for any receiver, so a later onSeatLeave for that user finds it in the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOperateMessage event) {
        if (event.operateType == 2) {
            UserInfo receiver = event.getReceiver();
            if (receiver == null) {
                return;
            }
            UserInfoRespBean userInfo = findUserInfo(receiver.getUserId());
            if (userInfo == null) {
                userInfo = new UserInfoRespBean();
                userInfo.setUserId(receiver.getUserId());
                cachedUsers.add(userInfo);
            }
            // For example, time 600 for the current user calls applyMute and time 0 calls
            // applyUnmute. For anyone else only the cache changes.
            userInfo.setMessageBanTime(event.time);
            // Only the current user's own view reacts to the change
            if (event.time > 0L) {
                if (receiver.getUserId() == UserManager.getInstance().getSelfUser().userId) {
                    ViewAction<VoiceRoomContracts2.RoomView> action = view -> applyMute(view);
                    ChatBanPresenter.this.runOnView(action);
                }
            } else if (receiver.getUserId() == UserManager.getInstance().getSelfUser().userId) {
                ViewAction<VoiceRoomContracts2.RoomView> action = view -> applyUnmute(view);
                ChatBanPresenter.this.runOnView(action);
            }
        }
    }
}
