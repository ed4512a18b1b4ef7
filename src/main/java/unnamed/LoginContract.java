package unnamed;

/** Deleting a friend (LoginPresenter2): login(userId, extra) runs FriendApi3.subscribeFriend. */
public interface LoginContract {
    interface View extends BaseView2 {
        void onLoginSuccess(int userId);

        void onLoginFailed(int code);
    }

    interface Presenter {
        void login(int userId, String extra);
    }
}
