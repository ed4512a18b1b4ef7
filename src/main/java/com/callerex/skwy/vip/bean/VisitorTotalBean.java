/*
 * Stores eight visit counters as plain integers, in pairs for gift wall, hidden, moments and
 * today. Each pair has a Num value and a UserNum value. No method computes or relates them, so
 * whatever the setters receive is returned unchanged.
 */
package com.callerex.skwy.vip.bean;

public class VisitorTotalBean {
    /**
     * Gift wall pair; the spelling "Vist" in these names is also used by their getters and
     * setters.
     */
    int giftWallVistNum;
    int giftWallVistUserNum;
    /**
     * Hidden pair.
     */
    int hiddenVisitNum;
    int hiddenVisitUserNum;
    /**
     * Moments pair.
     */
    int momentsVisitNum;
    int momentsVisitUserNum;
    /**
     * Today pair; as with the others, nothing checks that UserNum stays at or below Num.
     */
    int todayVisitNum;
    int todayVisitUserNum;

    public int getGiftWallVistNum() {
        return giftWallVistNum;
    }

    public int getGiftWallVistUserNum() {
        return giftWallVistUserNum;
    }

    public int getHiddenVisitNum() {
        return hiddenVisitNum;
    }

    public int getHiddenVisitUserNum() {
        return hiddenVisitUserNum;
    }

    public int getMomentsVisitNum() {
        return momentsVisitNum;
    }

    public int getMomentsVisitUserNum() {
        return momentsVisitUserNum;
    }

    public int getTodayVisitNum() {
        return todayVisitNum;
    }

    public int getTodayVisitUserNum() {
        return todayVisitUserNum;
    }

    public void setGiftWallVistNum(int giftWallVistNum) {
        this.giftWallVistNum = giftWallVistNum;
    }

    public void setGiftWallVistUserNum(int giftWallVistUserNum) {
        this.giftWallVistUserNum = giftWallVistUserNum;
    }

    public void setHiddenVisitNum(int hiddenVisitNum) {
        this.hiddenVisitNum = hiddenVisitNum;
    }

    public void setHiddenVisitUserNum(int hiddenVisitUserNum) {
        this.hiddenVisitUserNum = hiddenVisitUserNum;
    }

    public void setMomentsVisitNum(int momentsVisitNum) {
        this.momentsVisitNum = momentsVisitNum;
    }

    public void setMomentsVisitUserNum(int momentsVisitUserNum) {
        this.momentsVisitUserNum = momentsVisitUserNum;
    }

    public void setTodayVisitNum(int todayVisitNum) {
        this.todayVisitNum = todayVisitNum;
    }

    public void setTodayVisitUserNum(int todayVisitUserNum) {
        this.todayVisitUserNum = todayVisitUserNum;
    }
}
