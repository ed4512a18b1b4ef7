/*
 * Holds two lists read through getters: goods balances as GoodsNumInfoBean and the given goods as
 * the nested SignGoodsInfoBean, which DailySignInfoBean's boxes also use. Nothing here sets them,
 * so either list may be null.
 */
package com.callerex.skwy.main.bean;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/**
 * The result of a (repair) sign-in: the goods given and the new goods balances.
 */
public class RepairSignInfoBean {
    private List<GoodsNumInfoBean> balance;
    private List<SignGoodsInfoBean> signGoods;

    public List<GoodsNumInfoBean> getBalance() {
        return balance;
    }

    public List<SignGoodsInfoBean> getSignGoods() {
        return signGoods;
    }

    /**
     * Shared with DailySignInfoBean.SignUserCumulativeBean, so a change here also changes the
     * goods shown in the sign-in boxes.
     */
    public static class SignGoodsInfoBean {
        private String goodsName;
        private String goodsPic;
        private int userGoodsNum;
        private int goodsType;
        /**
         * A long, so copying it into an int field would truncate it.
         */
        private long userGoodsExpire;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public int getUserGoodsNum() {
            return userGoodsNum;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public long getUserGoodsExpire() {
            return userGoodsExpire;
        }
    }
}
