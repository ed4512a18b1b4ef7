package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/** A room user's info (levels) changed; the mic he sits on is redrawn. */
public class UserUpdateEvent {
    public final UserInfo user;

    public UserUpdateEvent(UserInfo user) {
        this.user = user;
    }
}
