package com.callerex.skwy.voiceroom.bean.resp;

import com.callerex.skwy.login.bean.UserInfo;

/**
 * A user as listed by the room user endpoints (admins, bans, search).
 */
public class UserInfoRespBean extends UserInfo {

    public UserInfo toUserInfo() {
        return this;
    }
}
