package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/** The voice-change ban of the room was switched by userInfo (state 1 on, 2 off). */
public class UserTitleEvent {
    public final UserInfo userInfo;
    public final int state;
    public UserTitleEvent(UserInfo userInfo, int state) {
        this.userInfo = userInfo;
        this.state = state;
    }
}
