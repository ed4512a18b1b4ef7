/*
 * Pairs a user with an int worth; both are fixed at construction.
 */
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

    /**
     * The user's nickname cut to 4 characters, with an ellipsis when longer.
     */
    public String nameLimit4WithEllipsis() {
        // A missing user or nickname becomes an empty string. For example, a six-character name
        // keeps its first four characters plus "...", while a four-character name is returned
        // unchanged.
        String name = user == null || user.getNickName() == null ? "" : user.getNickName();
        return name.length() > 4 ? name.substring(0, 4) + "..." : name;
    }
}
