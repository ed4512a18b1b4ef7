/*
 * Pairs a UserInfo with an integer worth through plain getters and setters; both stay at their
 * defaults, null and 0, until set.
 */
package com.callerex.skwy.userCenter.bean.resp;

import com.callerex.skwy.login.bean.UserInfo;

public class UserPraiseListBean {
    /**
     * user : {"userId":0,"level":0,"title":"","medal":0,"name":"","left":"","right":"","worth":0,"leftStyle":0,"rightStyle":0}
     * worth : 0
     */

    private UserInfo user;
    private int worth;

    public UserInfo getUser() {
        return user;
    }

    public int getWorth() {
        return worth;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setWorth(int worth) {
        this.worth = worth;
    }

}
