package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

public interface ChatContracts {
    interface ItemChangeListener {
        void onItemChanged(int start, int count);

        void onItemMoved(int from, int to);

    }

    /**
     * loadPage pages by offset, while refreshPage pages by page number.
     */
    interface PageRequester {
        void loadPage(int pageSize, int offset, ApiCallback<Object> cb);

        void refreshPage(int pageSize, int pageNum, ApiCallback<Object> cb);

    }

    interface RoomUserView extends BaseView2 {
        void showUnfollowError(int code);

        void showUnfollowSuccess();

        void showError(int errorCode);

        void showFollowSuccess();

        void showUserInfo(UserInfo userInfo);
    }
}
