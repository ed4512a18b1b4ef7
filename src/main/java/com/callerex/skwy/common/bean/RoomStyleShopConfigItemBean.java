/*
 * Groups a list of ShopInfoBean goods under one classification string with an int sort number. The
 * getter returns the stored list itself, not a copy.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.shop.bean.ShopInfoBean;
import java.util.List;

public class RoomStyleShopConfigItemBean {
    private List<ShopInfoBean> shopGoodsInfoList;
    private int sortNum;
    private String classification;

    public List<ShopInfoBean> getShopGoodsInfoList() {
        return shopGoodsInfoList;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getClassification() {
        return classification;
    }
}
