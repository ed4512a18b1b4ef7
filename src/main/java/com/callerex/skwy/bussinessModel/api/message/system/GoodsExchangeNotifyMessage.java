/*
 * Holds a goods count update and a cached user's base info, each read through a getter. The nested
 * bean carries the goods type, id and count.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import com.callerex.skwy.login.bean.UserInfo;

public class GoodsExchangeNotifyMessage {
    private GoodsExchangeNotifyMessage.GoodsNumInfoBean goodsNumInfoBean;
    private UserInfo cacheUserBaseInfo;

    public GoodsExchangeNotifyMessage.GoodsNumInfoBean getGoodsNumInfoBean() {
        return goodsNumInfoBean;
    }

    public UserInfo getCacheUserBaseInfo() {
        return cacheUserBaseInfo;
    }

    /**
     * This bean has no setters or constructor arguments, so each field reads 0 unless it is filled
     * from outside the class.
     */
    public static class GoodsNumInfoBean {
        private int goodsType;
        private int goodsId;
        private int goodsNum;

        public int getGoodsType() {
            return goodsType;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }
    }
}
