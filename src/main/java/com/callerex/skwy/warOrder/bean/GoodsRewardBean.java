/*
 * One war order reward item: goods id, type, count, name, icon field, expiry, and the pass type
 * and level it belongs to. Only goodsNum and battleType have setters; every other field is
 * read-only.
 */
package com.callerex.skwy.warOrder.bean;

/**
 * A goods reward of a war order level.
 */
public class GoodsRewardBean {
    private int goodsId;
    private int goodsType;
    private int goodsNum;
    private String goodsName;
    private String goodsIoc;
    private long goodsExpire;
    private int battleType;
    private int level;

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public long getGoodsExpire() {
        return goodsExpire;
    }

    public int getBattleType() {
        return battleType;
    }

    public int getLevel() {
        return level;
    }

    /**
     * This is one of only two setters, so a caller can assign a pass type to an existing reward.
     */
    public void setBattleType(int battleType) {
        this.battleType = battleType;
    }
}
