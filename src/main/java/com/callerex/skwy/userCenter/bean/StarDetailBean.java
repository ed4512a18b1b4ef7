/*
 * Read-only record of one goods item in a star detail: rank number, star count, icon, name, type,
 * id and notice type.
 */
package com.callerex.skwy.userCenter.bean;

public class StarDetailBean {
    private int goodsNoticeType;
    private int rankNum;
    private String goodsIcon;
    private String goodsName;
    /**
     * starNum and rankNum are separate ints; neither is derived from the other here.
     */
    private int starNum;
    private int goodsType;
    private int goodsId;

    public int getGoodsNoticeType() {
        return goodsNoticeType;
    }

    public int getRankNum() {
        return rankNum;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getStarNum() {
        return starNum;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsId() {
        return goodsId;
    }
}
