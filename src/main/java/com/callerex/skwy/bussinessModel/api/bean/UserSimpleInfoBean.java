package com.callerex.skwy.bussinessModel.api.bean;

import com.callerex.skwy.login.bean.UserInfo;

/**
 * A user as returned by the user search and recommend endpoints.
 */
public class UserSimpleInfoBean extends UserInfo {

    public UserInfo toUserInfo() {
        return this;
    }
}
