package com.callerex.skwy.warOrder.bean;

public class GoodsRewardBean {
    private String goodsNum;

    public String getGoodsNum() {
        return goodsNum;
    }
}
