/*
 * Keeps a user's level, VIP values and room lock flag, and exposes only some of them through
 * getters.
 */
package com.callerex.skwy.theme.bean;

public class UserEquity {
    private long hot;
    private int level;
    private boolean roomHotLockStatus;
    private long vipExpireTime;
    private boolean vipState;
    private int vipType;

    public int getLevel() {
        return this.level;
    }

    public int getVipType() {
        return this.vipType;
    }

    public boolean isRoomHotLockStatus() {
        return this.roomHotLockStatus;
    }

    /**
     * Only a vipType of exactly 3 gives true; the default 0 gives false.
     */
    public boolean isYearVip() {
        return this.vipType == 3;
    }
}
