package unnamed;

/** Praising a user from the profile header. */
public interface UserInfoContract {
    interface View {
        void onPraiseError(int errorCode);

        void incrementPraiseCount();
    }

    interface Presenter {
        void praiseUser(int userId);
    }

    interface Model {
        void requestUser(int userId, BaseBeanCallback<Object> callback);
    }
}
