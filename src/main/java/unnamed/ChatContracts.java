/*
 * Groups the contracts for following and unfollowing rooms: a listener for follow actions, a
 * requester that reports results through an ApiCallback, and a view that shows follow outcomes,
 * errors and user info.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

public interface ChatContracts {
    interface ItemChangeListener {
        void followRoom(int roomId, int roomType);

        void unfollowRoom(int roomId, int roomType);

    }

    /**
     * followRoom and unfollowRoom take the room id and type.
     */
    interface PageRequester {
        void unfollowRoom(int roomId, int roomType, ApiCallback<Object> cb);

        void followRoom(int roomId, int roomType, ApiCallback<Object> cb);

    }

    interface RoomUserView extends BaseView2 {
        void showUnfollowError(int code);

        void showUnfollowSuccess();

        void showError(int errorCode);

        void showFollowSuccess();

        void showUserInfo(UserInfo userInfo);
    }
}
