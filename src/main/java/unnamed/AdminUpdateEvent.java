package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/** A room admin was added (ADD) or removed (REMOVE); the user travels on the shared constant. */
public enum AdminUpdateEvent {
    ADD, REMOVE;

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public AdminUpdateEvent setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }
}
