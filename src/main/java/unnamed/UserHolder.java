/*
 * Mutable wrapper carrying one UserInfo reference in a public field set at construction.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

public class UserHolder {
    public UserInfo userInfo;

    public UserHolder(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
