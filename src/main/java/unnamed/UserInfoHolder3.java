/*
 * Holds one UserInfo reference, given at construction and replaceable later.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

public class UserInfoHolder3 {
    public UserInfo userInfo;

    public UserInfoHolder3(UserInfo userInfo2) {
        this.userInfo = userInfo2;
    }
}
