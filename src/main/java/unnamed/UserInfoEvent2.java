package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/** A user was taken off the mic and out of the room. */
public class UserInfoEvent2 {
    public final UserInfo userInfo;

    public UserInfoEvent2(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
