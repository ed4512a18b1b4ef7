/*
 * Groups the three sides of the room-mic flow: Model issues connect, paged user fetch and
 * mic-binding requests through ApiCallback, Presenter exposes load, seat and leave actions by room
 * id, and View2 receives each action's success or failure.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoPageRespBean;

import java.util.List;

/**
 * The room-mic requests (VoiceRoomUserApi implements them; RoomMicPresenter2 calls them).
 */
public interface RoomMicContract {
    interface Model {
        void connectRoom(int roomId, ApiCallback<Object> subscriber);

        /**
         * index and length select one page of the room's users.
         */
        void fetchUserInfoPage(int roomId, int index, int length, ApiCallback<UserInfoPageRespBean> subscriber);

        void bindUserToMic(int roomId, int micId, UserInfo userInfo, ApiCallback<Integer> subscriber);
    }

    /** The view of RoomMicPresenter2. */
    interface View2 {
        void onUsersLoaded(List<UserInfo> users);

        void onLoadUsersFailed();

        /**
         * Receives the id of the user who was placed on the mic.
         */
        void onSetMicUserSucceeded(int userId);

        void onSetMicUserFailed(int code);

        void onLeaveMicSucceeded();

        void onLeaveMicFailed();
    }

    interface Presenter {
        void loadUsers(int roomId, int pageIndex, int pageSize);

        void setMicUser(int roomId, int micId, UserInfo user);

        void leaveMic(int roomId);
    }
}
