/*
 * Pairs a UserInfo with an integer password state, both set by the constructor.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

public class LoginState {
    public UserInfo userInfo;
    public int passwordState;

    public LoginState(UserInfo userInfo, int passwordState) {
        this.userInfo = userInfo;
        this.passwordState = passwordState;
    }
}
