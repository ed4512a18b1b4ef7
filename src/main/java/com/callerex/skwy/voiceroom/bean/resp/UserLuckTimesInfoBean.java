/*
 * Plain data holder for a user's luck count and a list of per-goods luck entries. Values are only
 * stored and read back through getters, setters and public fields, with no checks or derived
 * values.
 */
package com.callerex.skwy.voiceroom.bean.resp;

import java.util.List;

public class UserLuckTimesInfoBean {
    /**
     * Package-private, so code outside this package reaches it only through getLuckTimes and
     * setLuckTimes.
     */
    int luckTimes;
    /**
     * Public and also exposed by accessors; the getter returns this same list reference, and it
     * stays null until it is set.
     */
    public List<LuckTimesInfoBean> luckTimesInfoBeans;

    public int getLuckTimes() {
        return luckTimes;
    }

    public List<LuckTimesInfoBean> getLuckTimesInfoBeans() {
        return luckTimesInfoBeans;
    }

    public void setLuckTimes(int luckTimes) {
        this.luckTimes = luckTimes;
    }

    public void setLuckTimesInfoBeans(List<LuckTimesInfoBean> luckTimesInfoBeans) {
        this.luckTimesInfoBeans = luckTimesInfoBeans;
    }

    /**
     * Static nested holder, so entries can be created without an enclosing UserLuckTimesInfoBean.
     */
    public static class LuckTimesInfoBean {
        public int goodsId;
        public int goodsNum;
        public int goodsType;
        public int luckTimes;
        public int rewardIntegral;
        /**
         * Has no getter or setter, unlike the other fields, so it is read and written directly as
         * a public field.
         */
        public  String discount;

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getLuckTimes() {
            return luckTimes;
        }

        public int getRewardIntegral() {
            return rewardIntegral;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setLuckTimes(int luckTimes) {
            this.luckTimes = luckTimes;
        }

        public void setRewardIntegral(int rewardIntegral) {
            this.rewardIntegral = rewardIntegral;
        }
    }

}
