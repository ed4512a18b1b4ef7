/*
 * Groups three interfaces for a user list: a loader that fetches users a page at a time by offset
 * and limit through an ApiCallback, a refresh listener, and a view that shows users or an empty
 * state.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import java.util.List;

public interface UserListContracts {

    public interface UserListLoader extends BaseModel {
        void loadUsers(int offset, int limit, ApiCallback<List<UserInfoRespBean>> callback);
    }

    public interface UserListRefreshListener {
        void onRefresh();
    }

    public interface UserListView extends BaseView {
        void showEmptyState();

        void showUsers(List<UserInfo> users);
    }
}
