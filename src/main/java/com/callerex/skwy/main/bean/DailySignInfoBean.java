/*
 * Models the daily sign-in panel as three parts read through getters: the total count, the day
 * items and the boxes. A box's goods reuse RepairSignInfoBean.SignGoodsInfoBean, so the panel and
 * the sign-in result share one goods shape. No field has a setter, so either list stays null when
 * it is not filled in.
 */
package com.callerex.skwy.main.bean;

import java.util.List;

/**
 * The daily sign-in panel: days signed in total, the day items and the cumulative boxes.
 */
public class DailySignInfoBean {
    /**
     * An int count held apart from the day items; nothing here derives it from signAndExtra or
     * checks it against them.
     */
    private int signTotal;
    private List<DailySignAndUserInfoBean> signAndExtra;
    private List<SignUserCumulativeBean> box;

    public int getSignTotal() {
        return signTotal;
    }

    public List<DailySignAndUserInfoBean> getSignAndExtra() {
        return signAndExtra;
    }

    public List<SignUserCumulativeBean> getBox() {
        return box;
    }

    /**
     * One day item: its goods, coins, whether signed (isSign 1) and whether it is the extra reward.
     */
    public static class DailySignAndUserInfoBean {
        private int goodsDays;
        private int goodsType;
        private String goodsName;
        private String goodsIoc;
        private int goodsCount;
        /**
         * A long, so copying it into an int field would truncate it.
         */
        private long goodsExpirationTime;
        /**
         * goldCoin and extraGoldCoin are stored separately and nothing here adds them, so any
         * total must be summed by the caller.
         */
        private int goldCoin;
        private int extraGoldCoin;
        private boolean extra;
        /**
         * Kept as an int while extra is a boolean, so the two flags are read differently:
         * getIsSign() == 1 versus isExtra().
         */
        private int isSign;
        private int checkHighlight;

        public int getGoodsDays() {
            return goodsDays;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsIoc() {
            return goodsIoc;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public long getGoodsExpirationTime() {
            return goodsExpirationTime;
        }

        public int getGoldCoin() {
            return goldCoin;
        }

        public int getExtraGoldCoin() {
            return extraGoldCoin;
        }

        public boolean isExtra() {
            return extra;
        }

        public int getIsSign() {
            return isSign;
        }

        public int getCheckHighlight() {
            return checkHighlight;
        }
    }

    /**
     * A cumulative box, opened after signDays days; treasureBoxStatus tells whether it was taken.
     */
    public static class SignUserCumulativeBean {
        private int signDays;
        private int treasureBoxStatus;
        /**
         * Changing RepairSignInfoBean.SignGoodsInfoBean also changes the goods shown in these
         * boxes.
         */
        private List<RepairSignInfoBean.SignGoodsInfoBean> goods;

        public int getSignDays() {
            return signDays;
        }

        public int getTreasureBoxStatus() {
            return treasureBoxStatus;
        }

        public List<RepairSignInfoBean.SignGoodsInfoBean> getGoods() {
            return goods;
        }
    }
}
