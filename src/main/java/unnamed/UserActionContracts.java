/*
 * Groups the view, dialog, presenter and API interfaces for muting and unmuting a user in a room.
 * IPresenter's two default methods route agree and refuse calls to the mute and unmute dialogs.
 * IView's defaults route the generic mute and unmute view callbacks to contract-specific methods,
 * so one implementation serves both.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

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

    /**
     * The same two requests seen from the contract page (ContractDetailActivity): "mute" is agreeing to a
     * contract (receiveRelationContract action "2") and "unmute" refusing it ("4"); the view callbacks map so.
     */
    interface IView extends UserManagerView {
        void onAgreeContractSuccess();

        void onAgreeContractFailed(int errorCode);

        void onRefuseContractSuccess();

        void onRefuseContractFailed(int errorCode);

        /**
         * Unmute outcomes are reported as agree results, and mute outcomes as refuse results.
         */
        @Override
        default void showUnmuteSuccess() {
            onAgreeContractSuccess();
        }

        @Override
        default void showUnmuteError(int code) {
            onAgreeContractFailed(code);
        }

        @Override
        default void showMuteSuccess() {
            onRefuseContractSuccess();
        }

        @Override
        default void showMuteError(int code) {
            onRefuseContractFailed(code);
        }
    }

    interface IPresenter extends UserOperationDialogs {
        /**
         * The drawKey is passed where the dialog expects a room id.
         */
        default void agreeContract(UserInfo user, String drawKey) {
            showMuteDialog(user, drawKey);
        }

        default void refuseContract(UserInfo user, String drawKey) {
            showUnmuteDialog(user, drawKey);
        }
    }

    interface UserOperationApi {
        /**
         * The callback is a raw ApiCallback, so its result type is unchecked.
         */
        void muteUser(UserInfo user, String roomId, ApiCallback callback);

        void unmuteUser(UserInfo user, String roomId, ApiCallback callback);
    }


}
