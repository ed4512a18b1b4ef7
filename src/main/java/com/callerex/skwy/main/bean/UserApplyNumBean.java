package com.callerex.skwy.main.bean;

/**
 * Friend applications used today (applyNum) out of the daily total (totalNum).
 */
public class UserApplyNumBean {
    private int totalNum;
    private int applyNum;

    public int getTotalNum() {
        return totalNum;
    }

    public int getApplyNum() {
        return applyNum;
    }
}
