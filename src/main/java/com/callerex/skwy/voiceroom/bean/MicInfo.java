/*
 * Mutable state of one mic seat in a room: the seated user, seat id, state values, picture, custom
 * name, giffits and profits counts, host flags and the time the seat was taken. isOnMic derives
 * occupancy from micUser.
 */
package com.callerex.skwy.voiceroom.bean;

import com.callerex.skwy.login.bean.UserInfo;

public class MicInfo {
    private UserInfo micUser;
    private int micId;
    private boolean showHostMicUi;
    private int micState;
    private String micPic;
    private int micShowEditState;
    private int giffits;
    private int profits;
    private boolean hostMic;
    private long takeUpTime;
    private int micShowState;
    private String micCustomName;

    public UserInfo getMicUser() {
        return micUser;
    }

    public void setMicUser(UserInfo micUser) {
        this.micUser = micUser;
    }

    public int getMicId() {
        return micId;
    }

    public void setMicId(int micId) {
        this.micId = micId;
    }

    public boolean isShowHostMicUi() {
        return showHostMicUi;
    }

    public int getMicState() {
        return micState;
    }

    public void setMicState(int micState) {
        this.micState = micState;
    }

    public String getMicPic() {
        return micPic;
    }

    public int getMicShowEditState() {
        return micShowEditState;
    }

    public void setMicShowEditState(int micShowEditState) {
        this.micShowEditState = micShowEditState;
    }

    public int getGiffits() {
        return giffits;
    }

    /**
     * giffits and profits are plain ints stored as given; the setters do no bounds checks.
     */
    public void setGiffits(int giffits) {
        this.giffits = giffits;
    }

    public int getProfits() {
        return profits;
    }

    public void setProfits(int profits) {
        this.profits = profits;
    }

    public boolean isHostMic() {
        return hostMic;
    }

    public void setHostMic(boolean hostMic) {
        this.hostMic = hostMic;
    }

    public long getTakeUpTime() {
        return takeUpTime;
    }

    public void setTakeUpTime(long takeUpTime) {
        this.takeUpTime = takeUpTime;
    }

    public boolean isOnMic() {
        // A user object with an id of 0 or below counts as an empty seat, e.g. userId 0 gives
        // false.
        return micUser != null && micUser.getUserId() > 0;
    }

    public boolean isOnMic(int userId) {
        // Compares ids exactly with no positive check, so isOnMic(0) is true for a seat holding a
        // user with id 0 even though isOnMic() is false for it.
        return micUser != null && micUser.getUserId() == userId;
    }

    public int getMicShowState() {
        return micShowState;
    }

    public void setMicShowState(int micShowState) {
        this.micShowState = micShowState;
    }

    public String getMicCustomName() {
        return micCustomName;
    }

    public void setMicPic(String micPic) {
        this.micPic = micPic;
    }

    public void setMicCustomName(String micCustomName) {
        this.micCustomName = micCustomName;
    }
}
