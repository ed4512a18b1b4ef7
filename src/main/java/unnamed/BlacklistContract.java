package unnamed;

/** Adding one user to the own blacklist (RemindPresenter, UserBlacklistAdder). */
public interface BlacklistContract {
    interface View extends BaseView2 {
        void onBlacklistAdded(String userId);

        void onBlacklistAddFailed(int code);
    }

    interface Presenter {
        void loadUserData(String userId);
    }

    interface BlacklistModel {
        void addToBlacklist(String userId, ApiCallback<Object> callback);
    }
}
