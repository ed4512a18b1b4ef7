/*
 * Holds a single UserInfo reference in a public mutable field that can be replaced at any time.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

public class UserInfoHolder {
    public UserInfo userInfo;

    public UserInfoHolder(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
