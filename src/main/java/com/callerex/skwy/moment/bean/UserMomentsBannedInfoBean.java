/*
 * Read-only ban details for moments: start time, end time and reason, exposed through getters with
 * no setters.
 */
package com.callerex.skwy.moment.bean;

public class UserMomentsBannedInfoBean {
    private long startTime;
    private long endTime;
    private String reason;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getReason() {
        return reason;
    }
}
