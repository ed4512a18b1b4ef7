package com.callerex.skwy.voiceroom.bean;

import com.callerex.skwy.login.bean.UserInfo;

public class RoomHost {
    private UserInfo user;
    private int ratio;
    private int initialPercent;
    private boolean frozen;
    private boolean removed;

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
