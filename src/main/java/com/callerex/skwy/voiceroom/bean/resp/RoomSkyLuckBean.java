/*
 * Pairs a UserInfo with an int balance; both are exposed only through getters.
 */
package com.callerex.skwy.voiceroom.bean.resp;

import com.callerex.skwy.login.bean.UserInfo;

public class RoomSkyLuckBean {
    private UserInfo user;
    private int balance;

    public UserInfo getUser() {
        return user;
    }

    public int getBalance() {
        return balance;
    }
}
