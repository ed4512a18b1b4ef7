/*
 * Holds only a read-only int expireTime; its unit is not set here.
 */
package com.callerex.skwy.bussinessModel.api.bean;

public class SingleBanVerifyBean {
    private int expireTime;

    public int getExpireTime() {
        return expireTime;
    }
}
