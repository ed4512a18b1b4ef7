/*
 * Gson model of a user's package that splits goods into two lists by JSON key, with each item
 * described by PicHeadBean.
 */
package com.callerex.skwy.userCenter.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PackageListBean {

    /**
     * Gson fills this from the key "2" and headBeanList from "3"; a missing key leaves that list
     * null.
     */
    @SerializedName("2")
    public List<PicHeadBean> carList;//座驾
    @SerializedName("3")
    public List<PicHeadBean> headBeanList;//头饰


    public static class PicHeadBean {
        public int goodsId;//商品id
        public String goodsIoc;//商品的图标
        public String goodsName;//商品的名称
        public int goodsState;//商品的状态
        public int goodsNum;//商品的num个数
        public int goodsType;//商品的类型
        public long expireTime;
        public int userGoodsId;//用户物品id
        public int userId;//用户ID
    }
}
