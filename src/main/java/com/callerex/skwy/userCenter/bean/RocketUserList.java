/*
 * Pairs a receiving user with a worth value for the rocket ranking, and turns that pair into a
 * RocketUser on request.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.bussinessModel.api.bean.RocketUser;
import com.callerex.skwy.login.bean.UserInfo;

/**
 * @desc：用户火箭排行榜
 */
public class RocketUserList {
    private UserInfo toUser;
    private int worth;

    public UserInfo getToUser() {
        return toUser;
    }

    public void setToUser(UserInfo toUser) {
        this.toUser = toUser;
    }

    public int getWorth() {
        return worth;
    }

    public void setWorth(int worth) {
        this.worth = worth;
    }

    /**
     * Each call builds a new RocketUser from the current toUser and worth.
     */
    public RocketUser toRocketUser() {
        return new RocketUser(toUser, worth);
    }
}
