package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/** A user not yet in the room user list joined. */
public class UserJoinEvent {
    public final UserInfo userInfo;

    public UserJoinEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
