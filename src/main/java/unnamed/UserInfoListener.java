/*
 * Load callbacks: one for failure, and one receiving the loaded UserInfo.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

public interface UserInfoListener {
    void onLoadFailed();

    void onLoadSucceeded(UserInfo info);
}
