package com.callerex.skwy.main.bean;

/**
 * Holds one int status, read through getStatus, which is 0 if it was never set.
 */
public class MobileVerifyResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
