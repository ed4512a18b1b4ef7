package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/** Open the user card for userInfo (avatar taps in the room). */
public class EventMicUpdate {
    public final UserInfo userInfo;

    public EventMicUpdate(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
