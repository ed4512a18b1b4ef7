/*
 * Carries one gift won from a draw position in the current package: its id, name, draw price,
 * position, creation time, count, expiry text and picture. Plain getters and setters expose each
 * value, with no checks or conversion.
 */
package com.callerex.skwy.userCenter.bean;

/**
 * <p/>
 * 当前包裹再抽中礼物并且是抽奖位下礼物获得的信息
 */
public class LuckGoodsInfoBean {
    //当前商品Id
    private int goodsId;
    //当前商品名称
    private String name;
    //当前商品抽奖价格
    private int balance;
    //当前商品在抽奖位数
    private int drawPosition;

    private long createTime;

    //当前商品个数
    private int num;

    /**
     * The expiry is held as text and is not parsed here or compared with createTime.
     */
    private String goodsExpireTime;
    private String pic;

    public long getCreateTime() {
        return createTime;
    }

    public int getDrawPosition() {
        return drawPosition;
    }

    public String getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    /**
     * The price accessors read and write the field balance, so code that reads fields by name
     * finds the price under balance, not goodsPrice.
     */
    public int getGoodsPrice() {
        return balance;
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

    public void setDrawPosition(int drawPosition) {
        this.drawPosition = drawPosition;
    }

    public void setGoodsExpireTime(String goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsPrice(int balance) {
        this.balance = balance;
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
}
