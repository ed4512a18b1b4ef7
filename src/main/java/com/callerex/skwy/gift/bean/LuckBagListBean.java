/*
 * Counts how many times one goods table entry occurs. A new instance starts at 1, and each
 * addGoodsNum call adds one.
 */
package com.callerex.skwy.gift.bean;

import com.callerex.skwy.db.table.GoodsTable;

public class LuckBagListBean {
    public GoodsTable goodsInfo;
    public int goodsNum;

    public LuckBagListBean(GoodsTable goodsInfo) {
        this.goodsInfo = goodsInfo;
        this.goodsNum = 1;
    }

    public void addGoodsNum() {
        goodsNum++;
    }
}
