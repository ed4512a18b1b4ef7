/*
 * Groups two suppliers that both return a UserInfo list with a BaseView2 view that shows a user
 * list, one user or a count.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

import java.util.List;

public interface UserListContract2 {

    interface UserListProvider {
        List<UserInfo> getUsers();
    }

    interface UserListView extends BaseView2 {
        void showUsers(List<UserInfo> users);
        void showUser2(UserInfo user);
        void showCount(int count);
    }

    interface UserListSource {
        List<UserInfo> getUsers();
    }
}
