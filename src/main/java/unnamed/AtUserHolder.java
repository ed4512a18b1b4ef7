/*
 * Wraps one UserInfo in a public, reassignable field so it can be passed around as a single
 * object.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

public class AtUserHolder
{
    public UserInfo atUser;

    public AtUserHolder(UserInfo atUser) {
        this.atUser = atUser;
    }
}
