package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/**
 * Wraps one UserInfo in a public, reassignable field.
 */
public class UserInfoHolder2 {
    public UserInfo userInfo;

    public UserInfoHolder2(UserInfo userInfo2) {
        this.userInfo = userInfo2;
    }
}
