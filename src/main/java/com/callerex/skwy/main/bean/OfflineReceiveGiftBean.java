package com.callerex.skwy.main.bean;

import com.callerex.skwy.login.bean.UserInfo;

/**
 * Read-only record of a received gift: its worth, count, type, name, goodsIoc and long expiry,
 * plus the sender.
 */
public class OfflineReceiveGiftBean {
    private int goodsWorth;
    private int goodsNum;
    /**
     * The sender is kept twice, as fromUserId and as fromUser. Nothing here keeps the two in step,
     * so fromUser may be null even when the id is set.
     */
    private int fromUserId;
    private String goodsIoc;
    private String goodsName;
    private int goodsType;
    private long userGoodsExpire;
    private UserInfo fromUser;

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public long getUserGoodsExpire() {
        return userGoodsExpire;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }
}
