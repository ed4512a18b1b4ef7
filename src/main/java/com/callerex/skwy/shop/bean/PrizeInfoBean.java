/*
 * A prize record with plain accessors, plus a converter to ShopInfoBean so the prize can be shown
 * through the shop's item model. The converter carries only the display fields, and createTime and
 * num stay behind. Every ShopInfoBean field the converter does not set keeps its Java default (0,
 * null or false).
 */
package com.callerex.skwy.shop.bean;

public class PrizeInfoBean {
    private long createTime;
    private long goodsExpireTime;
    private String goodsGif;
    private int goodsGrade;
    private int goodsId;
    private String goodsSvg;
    private int goodsType;
    private String name;
    private int num;
    private String pic;

    public long getCreateTime() {
        return createTime;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public String getGoodsGif() {
        return goodsGif;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsSvg() {
        return goodsSvg;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPic() {
        return pic;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public void setGoodsGif(String goodsGif) {
        this.goodsGif = goodsGif;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * The copy omits createTime and num. On the result, consumeGoodsNum is 0 and goodsShopId is 0,
     * so getSendGoodsId returns 0 and getPrice returns "0" when goodsExpireTime is 0 or less. With
     * goodsExpireTime 0, uiGoodsExpireTime returns the forever string.
     */
    public ShopInfoBean toShopInfo() {
        ShopInfoBean bean = new ShopInfoBean();
        bean.setGoodsPic(pic);
        bean.setGoodsName(name);
        bean.setGoodsExpireTime(goodsExpireTime);
        bean.setGoodsId(goodsId);
        bean.setGoodsGrade(goodsGrade);
        bean.setGoodsType(goodsType);
        bean.setGoodsGif(goodsGif);
        bean.setGoodsSvg(goodsSvg);
        return bean;
    }
}
