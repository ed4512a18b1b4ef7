/*
 * The view that a sendable goods item exposes to gift-sending code: a row id, a goods id, a name,
 * an icon, a type label, expiry text and a lock value.
 */
package com.callerex.skwy.shop.bean;

import java.io.Serializable;

public interface SendGoodInfo extends Serializable {

    /**
     * 列表唯一ID
     */
    int getRefreshId();

    /**
     * 礼物ID
     */
    int getSendGoodsId();

    /**
     * 礼物名
     */
    public String getSendGoodsName();

    /**
     * 礼物图标
     */
    public String getSendGoodsPic();

    /**
     * 按商品类型取名称
     */
    String nameByGoodsType();

    /**
     * 过期时间
     */
    String uiGoodsExpireTime();

    /**
     * ShopInfoBean implements this by always returning 0.
     */
    int vipLock();
}
