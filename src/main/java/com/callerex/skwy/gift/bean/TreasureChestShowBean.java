/*
 * One display row for chest or roll results, built by one of two factories: from a goods pack
 * content entry or from a roll-result luck entry. Both factories copy the goods name into name and
 * into goodsName.
 */
package com.callerex.skwy.gift.bean;

import com.callerex.skwy.shop.bean.RollResultBean;

public class TreasureChestShowBean {
    public int goodsPackContentId;
    public int goodsId;
    public int goodsType;
    public int whereabouts;
    public int num;
    public boolean showWorth;
    public int goodsWorth;
    public long goodsExpireTime;
    public String name;
    public String pic;
    public String goodsName;

    /**
     * A pack content entry has no worth or whereabouts, so goodsWorth and whereabouts stay 0 and
     * showWorth stays false.
     */
    public static TreasureChestShowBean castByGoodsPackContent(GoodsPack.GoodsPackContent content) {
        TreasureChestShowBean bean = new TreasureChestShowBean();
        bean.goodsPackContentId = content.goodsPackContentId;
        bean.goodsId = content.goodsId;
        bean.goodsType = content.goodsType;
        bean.goodsName = content.goodsName;
        bean.name = content.goodsName;
        bean.pic = content.pic;
        bean.num = content.num;
        bean.goodsExpireTime = content.goodsExpireTime;
        return bean;
    }

    /**
     * A luck entry has no pack content id, so goodsPackContentId stays 0. showWorth comes from the
     * caller, not from the luck entry.
     */
    public static TreasureChestShowBean castByLuckListBean(RollResultBean.LuckListBean luck, boolean showWorth) {
        TreasureChestShowBean bean = new TreasureChestShowBean();
        bean.goodsId = luck.getGoodsId();
        bean.goodsType = luck.getGoodsType();
        bean.name = luck.getName();
        bean.goodsName = luck.getName();
        bean.pic = luck.getPic();
        bean.num = luck.getNum();
        bean.whereabouts = luck.getWhereabouts();
        bean.goodsWorth = luck.getGoodsWorth();
        bean.goodsExpireTime = luck.getGoodsExpireTime();
        bean.showWorth = showWorth;
        return bean;
    }
}
