/*
 * Holds a single UserInfo in a public mutable field, and the constructor accepts null.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

public class UserHolder2 {
    public UserInfo user;

    public UserHolder2(UserInfo user) {
        this.user = user;
    }
}
