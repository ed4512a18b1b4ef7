/*
 * Carries a user's profile together with two timestamps, a free-text remark and a passive flag,
 * each set and read independently with no validation.
 */
package com.callerex.skwy.bussinessModel.bean;

import com.callerex.skwy.login.bean.UserInfo;

public class ExBean {
    /**
     * Stays null until setUserInfo is called.
     */
    private UserInfo userInfo;
    private long breakTime;
    private long friendTime;
    private String remarks;
    /**
     * Read through isPassive() and written through setPassive(boolean); the setter name drops the
     * field's is-prefix.
     */
    private boolean isPassive;

    public long getBreakTime() {
        return breakTime;
    }

    public long getFriendTime() {
        return friendTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isPassive() {
        return isPassive;
    }

    public void setBreakTime(long breakTime) {
        this.breakTime = breakTime;
    }

    public void setFriendTime(long friendTime) {
        this.friendTime = friendTime;
    }

    public void setPassive(boolean passive) {
        isPassive = passive;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
