/*
 * Read-only record of one ranked goods item: its rank number, icon, name, type and id, exposed
 * through getters with no setters.
 */
package com.callerex.skwy.userCenter.bean;

public class RankGoodsDetailInfo {
    private int rankNum;
    private String goodsIcon;
    private String goodsName;
    private int goodsType;
    private int goodsId;

    public int getRankNum() {
        return rankNum;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsId() {
        return goodsId;
    }
}
