/*
 * A read-only description of one season: id, name, value per level, maximum level, level worth,
 * the level goods id, a package url, and start and end times. All fields are exposed only through
 * getters.
 */
package com.callerex.skwy.warOrder.bean;

/**
 * A war order (battle pass) season: its levels, the value per level and the level price.
 */
public class WarOrderBaseBean {
    private String id;
    private String name;
    private int levelValue;
    private int maxLevel;
    private int levelWorth;
    private String levelGoodsId;
    private String goodsPackageUrl;
    /**
     * The start and end times are long values in milliseconds, as the field names say.
     */
    private long startTimeMs;
    private long endTimeMs;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevelValue() {
        return levelValue;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getLevelWorth() {
        return levelWorth;
    }

    public String getLevelGoodsId() {
        return levelGoodsId;
    }

    public String getGoodsPackageUrl() {
        return goodsPackageUrl;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }
}
