/*
 * Records the start of a download of one goods item and reports how long ago that start was.
 */
package com.callerex.skwy.bussinessModel.bean;

//下载信息记录
public class DownInfoBean {
    private int goodId;// 物品ID
    private long downTime;// 下载时间戳

    public DownInfoBean(int goodId) {
        this.goodId = goodId;
        // The start time is taken when the bean is built, so getDownDuration measures from
        // construction unless setDownTime replaces it.
        this.downTime = System.currentTimeMillis();
    }

    public long getDownDuration() {
        // Elapsed milliseconds since downTime; after setDownTime with a future value this goes
        // negative.
        return (System.currentTimeMillis() - downTime);
    }

    public long getDownTime() {
        return downTime;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }
}
