package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/**
 * Groups the view, dialog and request contracts for muting and unmuting a user in a room.
 */
public interface UserActionContracts {
    interface UserManagerView extends BaseView2 {
        void showMuteError(int code);

        void showUnmuteError(int code);

        void showMuteSuccess();

        void showUnmuteSuccess();
    }

    interface UserOperationDialogs {
        void showMuteDialog(UserInfo user, String roomId);

        void showUnmuteDialog(UserInfo user, String roomId);
    }

    interface UserOperationApi {
        /**
         * The callback is a raw ApiCallback, so this contract does not fix the result type.
         */
        void muteUser(UserInfo user, String roomId, ApiCallback callback);

        void unmuteUser(UserInfo user, String roomId, ApiCallback callback);
    }


}
