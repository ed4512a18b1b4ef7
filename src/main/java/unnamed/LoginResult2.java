package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/**
 * Plain holder pairing a UserInfo with an int state, both set by the constructor.
 */
public class LoginResult2 {
    public int state;
    public UserInfo userInfo;

    public LoginResult2(UserInfo user, int state) {
        this.userInfo = user;
        this.state = state;
    }
}
