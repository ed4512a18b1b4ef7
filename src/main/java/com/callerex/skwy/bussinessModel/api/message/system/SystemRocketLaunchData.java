package com.callerex.skwy.bussinessModel.api.message.system;

import com.callerex.skwy.login.bean.UserInfo;

public class SystemRocketLaunchData {
    private UserInfo user;
    private long roomId;
    private int createTime;

    public UserInfo getUser() {
        return user;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getCreateTime() {
        return createTime;
    }

    public static class Companion {
    }
}
