/*
 * Groups the view, presenter and model interfaces for the room user screens. Every
 * RoomUserPresenter and RoomUserModel method takes the room id and room type, and the model
 * methods report through an ApiCallback. Every RoomUserView result has an empty default, so a view
 * needs to implement only the results its screen uses.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

/** Room user lists: the message-ban list (RoomUserPresenterImpl) and the admin list (RoomMemberPresenter). */
public interface RoomUserContract {

    /** Results of RoomUserPresenter; each view overrides the ones its screen shows. */
    interface RoomUserView extends BaseView2 {
        /**
         * Receives one page of users for a request made with index and length.
         */
        default void onRoomUsersLoaded(PageBean<UserInfoRespBean> page) {
        }

        default void onRoomUsersLoadFailed() {
        }

        default void onTimedActionSuccess() {
        }

        /**
         * code is the failure code passed back for the timed action.
         */
        default void onTimedActionFailed(int code) {
        }

        default void onSurfingUserLoaded(UserInfoRespBean user) {
        }

        default void onSurfingUserNotFound(int code) {
        }

        default void onMuteUsersSuccess() {
        }

        default void onMuteUsersFailed(int code) {
        }
    }

    interface RoomUserPresenter {
        void loadRoomUsers(int roomId, int roomType, int index, int length);

        void sendTimedMessage(int roomId, int roomType, int userId, long time, String messageExtern);

        void loadSurfingUser(int roomId, int roomType, int surfing);

        /**
         * userIds is a single String, so several users travel packed in one value.
         */
        void muteUsers(int roomId, int roomType, String userIds);
    }

    interface RoomUserModel {
        /**
         * This is the only model method that takes surfing as well as paging, so it can narrow the
         * list to one surfing id.
         */
        void getRoomUsers(int roomId, int roomType, int surfing, int index, int length, ApiCallback<PageBean<UserInfoRespBean>> subscriber);

        void sendMessageToUsers(int roomId, int roomType, String userIds, String messageExtern, ApiCallback<Object> subscriber);

        void setUserTimedMute(int roomId, int roomType, int userId, long time, String messageExtern, ApiCallback<Object> subscriber);
    }

    interface UserManageView extends BaseView2 {
        void onSetAdmin(UserInfo userInfo);

        void onKickUser(int code);

        void onUnmuteUser(int targetRole);

        void onBanUser(int code);
    }

    /** Admin requests behind RoomMemberPresenter: add (onUserListLoaded) and remove (onAdminListLoaded). */
    interface AdminModel {
        /**
         * Sends the add request; its callback yields a list of UserInfoRespBean.
         */
        void onUserListLoaded(int roomId, int roomType, UserInfo userInfo, ApiCallback<java.util.List<UserInfoRespBean>> subscriber);

        /**
         * The callback type is Object, so only success or failure carries meaning here.
         */
        void onAdminListLoaded(int roomId, int roomType, UserInfo userInfo, ApiCallback<Object> subscriber);
    }

    interface UserActionListener {
        void onMuteChanged(int roomId, int roomType, UserInfo userInfo);

        /**
         * targetRole is the role the user is to be given.
         */
        void onRoleChanged(int roomId, int roomType, UserInfo userInfo, int targetRole);
    }
}
