/*
 * Read-only record of a user, a name and a num; num is kept as a String, not a number.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.login.bean.UserInfo;

public class LuckHistoryInfoBean {
    private UserInfo user;
    private String name;
    private String num;

    public UserInfo getUser() {
        return user;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
