/*
 * Keep-alive reply with a status text, ints for online and microphone state, and an
 * Integer-to-Integer microphones map that stays null unless filled.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import java.util.Map;

public class KeepAliveRespBean {
    private String displayStatusStr;
    private int online;
    private Map<Integer,Integer> microphones;
    private int microphoneState;

    public String getDisplayStatusStr() {
        return displayStatusStr;
    }

    public int getOnline() {
        return online;
    }

    public Map<Integer,Integer> getMicrophones() {
        return microphones;
    }

    public int getMicrophoneState() {
        return microphoneState;
    }
}
