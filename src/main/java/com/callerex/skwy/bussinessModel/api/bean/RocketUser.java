package com.callerex.skwy.bussinessModel.api.bean;

import com.callerex.skwy.login.bean.UserInfo;

public class RocketUser {
    private UserInfo user;
    private int worth;

    public RocketUser(UserInfo user, int worth) {
        this.user = user;
        this.worth = worth;
    }

    public UserInfo getUser() {
        return user;
    }

    public int getWorth() {
        return worth;
    }
}
