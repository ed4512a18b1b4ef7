/*
 * A noble-package record that converts itself into a PackageInfoBean, with the header id fixed at
 * 3 and the item marked as belonging to a noble package.
 */
package com.callerex.skwy.shop.bean;

import com.callerex.skwy.gift.bean.PackageInfoBean;

public class NoblePackageBean {

    public int carAbleState;
    public int goodsGrade;
    public int goodsId;
    public int goodsLevelScore;
    public String goodsName;
    public String goodsPic;
    public int goodsType;
    public boolean isTitleHeader;

    /**
     * Copies the fields across, renaming some on the way: carAbleState becomes nobleAbleState,
     * goodsLevelScore becomes nobleLevelScore, and goodsPic goes to setGoodsIoc. The header id 3
     * matches getHeaderId.
     */
    public PackageInfoBean toPackageInfo() {
        PackageInfoBean bean = new PackageInfoBean();
        bean.setHeaderId(3);
        bean.setGoodsId(goodsId);
        bean.setBelongNoble(true);
        bean.setNobleAbleState(carAbleState);
        bean.setNobleLevelScore(goodsLevelScore);
        bean.setGoodsName(goodsName);
        bean.setGoodsIoc(goodsPic);
        bean.setGoodsType(goodsType);
        bean.setHeaderTitle(isTitleHeader);
        bean.setGoodsGrade(goodsGrade);
        return bean;
    }

    /**
     * Returns the constant 3 whatever the fields hold, the same value toPackageInfo writes.
     */
    public int getHeaderId() {
        return 3;
    }

}
