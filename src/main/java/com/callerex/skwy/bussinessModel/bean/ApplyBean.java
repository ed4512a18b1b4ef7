/*
 * Holds one application record: the id of the user who applied, the id of the user applied to, and
 * a long timestamp, each read and written through plain getters and setters with no checks.
 */
package com.callerex.skwy.bussinessModel.bean;

public class ApplyBean {
    private int appliedUserId;
    private long applyTime;
    private int applyUserId;

    public int getAppliedUserId() {
        return appliedUserId;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public int getApplyUserId() {
        return applyUserId;
    }

    public void setAppliedUserId(int appliedUserId) {
        this.appliedUserId = appliedUserId;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }
}
