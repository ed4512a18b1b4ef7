package com.callerex.skwy.voiceroom.bean;

/**
 * A room host's new commission ratio; -1 removes the host.
 */
public class HostUpdateInfo {
    private int userId;
    private int ratio;

    public HostUpdateInfo(int userId, int ratio) {
        this.userId = userId;
        this.ratio = ratio;
    }

    public int getUserId() {
        return userId;
    }

    public int getRatio() {
        return ratio;
    }
}
