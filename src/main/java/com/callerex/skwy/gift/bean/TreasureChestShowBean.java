package com.callerex.skwy.gift.bean;

public class TreasureChestShowBean {
    public int goodsPackContentId;
    public int goodsId;
    public int goodsType;
    public int whereabouts;
    public int num;
    public boolean showWorth;
    public boolean goodsWorth;
    public int goodsExpireTime;
    public String name;
    public String pic;
    public String goodsName;
}
