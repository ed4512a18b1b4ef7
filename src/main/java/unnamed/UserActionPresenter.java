/*
 * Presenter that sends mute and unmute requests for a user through a DrawRequestSender model and
 * reports each outcome to the view. Each request installs an anonymous ApiCallback whose success
 * and error methods wrap a view call in a ViewAction. All four static dispatch helpers forward
 * that action to runOnView in the same way.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.UserInfo;

public class UserActionPresenter extends BasePresenter<UserActionContracts.UserManagerView> implements UserActionContracts.IPresenter {
    /**
     * Created together with the presenter; both requests go through this one model instance.
     */
    public UserActionContracts.UserOperationApi model = new DrawRequestSender();

    public UserActionPresenter(UserActionContracts.UserManagerView view) {
        super(view);
    }

    /**
     * Same body as the other three dispatch helpers; the four differ only in name, so any of them
     * can carry any action.
     */
    public static void dispatchRequestError(UserActionPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    public static void dispatchRequestSuccess(UserActionPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    public static void dispatchCancelSuccess(UserActionPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    public static void dispatchCancelError(UserActionPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    @Override
    public void showMuteDialog(UserInfo toUserInfo, String drawKey) {
        // The request carries the target user and the draw key. The callback reaches the view only
        // through a ViewAction given to runOnView, never directly.
        this.model.muteUser(toUserInfo, drawKey, new ApiCallback() {
            public static void showError(ApiException apiException, UserActionContracts.UserManagerView userManagerView) {
                userManagerView.showUnmuteError(apiException.getCode());
            }

            public static void showSuccess(UserActionContracts.UserManagerView userManagerView) {
                userManagerView.showUnmuteSuccess();
            }

            @Override
            public void onSuccess(Object obj) {
                // The returned object is ignored; the view receives only a success notice with no
                // data.
                UserActionPresenter.dispatchRequestSuccess(UserActionPresenter.this,
                        (BasePresenter.ViewAction<UserActionContracts.UserManagerView>) view -> showSuccess(view));
            }

            @Override
            public void onError(ApiException apiException) {
                // The exception's code is the only detail passed on to the view.
                UserActionPresenter.dispatchRequestError(UserActionPresenter.this,
                        (BasePresenter.ViewAction<UserActionContracts.UserManagerView>) view -> showError(apiException, view));
            }
        });
    }

    @Override
    public void showUnmuteDialog(UserInfo toUserInfo, String drawKey) {
        this.model.unmuteUser(toUserInfo, drawKey, new ApiCallback() {
            private static void showError(ApiException apiException, UserActionContracts.UserManagerView userManagerView) {
                userManagerView.showMuteError(apiException.getCode());
            }

            private static void showSuccess(UserActionContracts.UserManagerView userManagerView) {
                userManagerView.showMuteSuccess();
            }

            @Override
            public void onSuccess(Object obj) {
                // As in showMuteDialog, the response object is dropped and only the outcome
                // reaches the view.
                UserActionPresenter.dispatchCancelSuccess(UserActionPresenter.this,
                        (BasePresenter.ViewAction<UserActionContracts.UserManagerView>) view -> showSuccess(view));
            }

            @Override
            public void onError(ApiException apiException) {
                UserActionPresenter.dispatchCancelError(UserActionPresenter.this,
                        (BasePresenter.ViewAction<UserActionContracts.UserManagerView>) view -> showError(apiException, view));
            }
        });
    }
}
