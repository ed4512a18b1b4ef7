package com.callerex.skwy.bussinessModel.api.bean;

/** One entry of a batch purchase: the goods (its send id) and how many. */
public class BuyGoodsBatchBean {
    public int goodsId;
    public int goodsNum;

    public BuyGoodsBatchBean() {
    }

    public BuyGoodsBatchBean(int goodsId, int goodsNum) {
        this.goodsId = goodsId;
        this.goodsNum = goodsNum;
    }
}
