/*
 * Presenter for room microphone actions. Each public method calls the model with an ApiCallback,
 * and each callback reports success or failure back through runOnView. loadUsers turns the
 * response beans into UserInfo objects before handing them to the view. On success, setMicUser
 * also updates the shared AudioRoomManager2 state and posts a RoomStateEvent on the default
 * EventBus.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoPageRespBean;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class RoomMicPresenter2 extends BasePresenter<RoomMicContract.View2> implements RoomMicContract.Presenter {
    /**
     * The model is a public field set to a new VoiceRoomUserApi per presenter, so it can be
     * replaced before any call.
     */
    public RoomMicContract.Model model = new VoiceRoomUserApi();

    public RoomMicPresenter2(RoomMicContract.View2 view) {
        super(view);
    }

    @Override
    public void loadUsers(int roomId, int pageIndex, int pageSize) {
        model.fetchUserInfoPage(roomId, pageIndex, pageSize, new ApiCallback<UserInfoPageRespBean>() {
            @Override
            public void onError(ApiException exception) {
                runOnView(RoomMicContract.View2::onLoadUsersFailed);
            }

            @Override
            public void onSuccess(UserInfoPageRespBean result) {
                List<UserInfo> users = new ArrayList<>();
                // A null response is not an error here: the view still receives onUsersLoaded,
                // with an empty list.
                if (result != null) {
                    for (UserInfoRespBean bean : result.getList()) {
                        var userInfo = bean.toUserInfo();
                        users.add(userInfo);
                    }
                }
                runOnView(view -> view.onUsersLoaded(users));
            }
        });
    }

    @Override
    public void setMicUser(int roomId, int micId, final UserInfo user) {
        model.bindUserToMic(roomId, micId, user, new ApiCallback<Integer>() {
            @Override
            public void onError(ApiException exception) {
                // Only the exception's code reaches the view; the exception itself is dropped.
                runOnView(view -> view.onSetMicUserFailed(exception.getCode()));
            }

            @Override
            public void onSuccess(Integer micId) {
                // micId here is the value returned by the model, which shadows the requested micId
                // parameter.
                AudioRoomManager2.getInstance().setMicUser(micId, user);
                // The manager is updated before the event is posted, so subscribers calling
                // getMicById see the new user.
                EventBus.getDefault().post(new RoomStateEvent(AudioRoomManager2.getInstance().getMicById(micId), 0));
                runOnView(view -> view.onSetMicUserSucceeded(user.getUserId()));
            }
        });
    }

    @Override
    public void leaveMic(int roomId) {
        // Leaving the mic goes through connectRoom with a raw callback; the success result is
        // ignored and only the outcome reaches the view.
        model.connectRoom(roomId, new ApiCallback() {
            @Override
            public void onError(ApiException exception) {
                runOnView(view -> view.onLeaveMicFailed());
            }

            @Override
            public void onSuccess(Object result) {
                runOnView(view -> view.onLeaveMicSucceeded());
            }
        });
    }
}
