package com.callerex.skwy.main.bean;

/**
 * Read-only share info: an int type, a long lastUpdateTime and a count; unset fields stay zero.
 */
public class FriendPhotoShareBean {
    private int type;
    private long lastUpdateTime;
    private int count;

    public int getType() {
        return type;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getCount() {
        return count;
    }
}
