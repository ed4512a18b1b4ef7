/*
 * Reply on joining voice: a token string, a long time value and a first-tips flag, all read-only.
 */
package com.callerex.skwy.bussinessModel.api.bean;

public class JoinVoiceBean {
    private String zegoToken;
    private long time;
    private boolean firstTips;

    public String getZegoToken() {
        return zegoToken;
    }

    public long getTime() {
        return time;
    }

    public boolean isFirstTips() {
        return firstTips;
    }
}
