package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

import java.util.List;

/** Presenter (made by SkwyApp.createPresenter) giving the users now in the room. */
public class RoomServiceKey extends BasePresenter<Object> implements UserListContract2.UserListSource {
    @Override
    public List<UserInfo> getUsers() {
        return RoomUserManager.getInstance().getUserList();
    }
}
