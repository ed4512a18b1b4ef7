package com.callerex.skwy.gift.bean;

import com.callerex.skwy.db.table.GoodsTable;

public class LuckBagListBean {
    public GoodsTable goodsInfo;
    public int goodsNum;
}
