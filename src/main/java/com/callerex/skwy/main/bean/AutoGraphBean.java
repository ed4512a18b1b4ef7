/*
 * Only namespaces the Item type, a read-only record of one goods entry: type, goodsIoc,
 * special-effect status, count and an int expiry time. The outer class has no members of its own.
 */
package com.callerex.skwy.main.bean;

public class AutoGraphBean {
    public static class Item {
        private int goodsType;
        private String goodsIoc;
        private int specialEffectStatus;
        private int goodsNum;
        private int goodsExpireTime;

        public int getGoodsType() {
            return goodsType;
        }

        public String getGoodsIoc() {
            return goodsIoc;
        }

        public int getSpecialEffectStatus() {
            return specialEffectStatus;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public int getGoodsExpireTime() {
            return goodsExpireTime;
        }
    }
}
