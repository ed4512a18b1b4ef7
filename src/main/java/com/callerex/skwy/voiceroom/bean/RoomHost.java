/*
 * Holds one room host: id, status, user, ratio, an initial percent, and frozen and removed flags.
 * The full constructor converts a cached simple user into a UserInfo, while the no-argument one
 * leaves every field at its default.
 */
package com.callerex.skwy.voiceroom.bean;

import com.callerex.skwy.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.callerex.skwy.login.bean.UserInfo;

public class RoomHost {
    private int userId;
    private int status;
    private UserInfo user;
    private int ratio;
    private int initialPercent;
    private boolean frozen;
    private boolean removed;

    public RoomHost() {
    }

    public RoomHost(int userId, int ratio, CacheUserSimpleInfo userInfo, int status) {
        this.userId = userId;
        this.ratio = ratio;
        // userInfo must not be null; a null value would throw NullPointerException here, before
        // status is set.
        this.user = userInfo.toUserInfo();
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setInitialPercent(int initialPercent) {
        this.initialPercent = initialPercent;
    }

    public UserInfo getUser() {
        return user;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public int getInitialPercent() {
        return initialPercent;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }
}
