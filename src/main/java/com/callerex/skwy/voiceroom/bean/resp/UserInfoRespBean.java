package com.callerex.skwy.voiceroom.bean.resp;

public class UserInfoRespBean {
    private int userId;
    private long messageBanTime;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getMessageBanTime() {
        return messageBanTime;
    }
}
