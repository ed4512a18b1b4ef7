package unnamed;

/** Applying to be friends (FriendApplyPresenter; visitor screens). */
public interface FriendApplyContract {
    interface StateListener extends BaseView2 {
        void onConnected();

        /** code of the failure; showError false once a limit toast was shown. */
        void onStateChanged(int code, boolean showError);
    }

    interface View extends StateListener {
    }

    interface ErrorListener {
        void onError(int userId, int applyType, String complexContent);
    }

    interface Presenter extends ErrorListener {
    }

    interface ResultListener {
        void onResult(int userId, int applyType, String complexContent, BaseBeanCallback<Object> callback);
    }
}
