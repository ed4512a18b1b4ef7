package com.callerex.skwy.theme.bean;

import com.callerex.skwy.shop.bean.ShopInfoBean;

/**
 * One shop price of a room style: its shop entry, duration and cost.
 */
public class CommonStorePrice {
    private int goodsShopId;
    private String expireTime;
    private int consumeGoodsNum;
    private boolean currentPrice;

    public CommonStorePrice(ShopInfoBean info) {
        goodsShopId = info.getGoodsShopId();
        expireTime = info.getDuration();
        consumeGoodsNum = info.getConsumeGoodsNum();
    }

    public int getGoodsShopId() {
        return goodsShopId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getConsumeGoodsNum() {
        return consumeGoodsNum;
    }

    public boolean getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(boolean currentPrice) {
        this.currentPrice = currentPrice;
    }
}
