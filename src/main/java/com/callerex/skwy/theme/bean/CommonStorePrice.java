/*
 * Copies the goods shop id, duration and consume count out of a ShopInfoBean once, at
 * construction, and keeps the bean itself for getShopInfo. Later changes to the bean do not reach
 * the copied fields. info must not be null.
 */
package com.callerex.skwy.theme.bean;

import com.callerex.skwy.shop.bean.ShopInfoBean;

/**
 * One shop price of a room style: its shop entry, duration and cost.
 */
public class CommonStorePrice {
    private final ShopInfoBean shopInfo;
    private int goodsShopId;
    private String expireTime;
    private int consumeGoodsNum;

    public CommonStorePrice(ShopInfoBean info) {
        shopInfo = info;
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

    /**
     * Returns the same value as getConsumeGoodsNum, so the current price is the consume count.
     */
    public int getCurrentPrice() {
        return consumeGoodsNum;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }
}
