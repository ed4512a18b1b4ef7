package com.callerex.skwy.warOrder.bean;

public class WarOrderBaseBean {
    private String levelGoodsId;
    private String id;
    private int maxLevel;
    private long startTimeMs;
    private long endTimeMs;

    public String getLevelGoodsId() {
        return levelGoodsId;
    }

    public String getId() {
        return id;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }
}
