/*
 * Describes a goods pack as a list of content entries plus a choose count and a pack id. Each
 * entry holds its goods identity, picture, expiry and count.
 * TreasureChestShowBean.castByGoodsPackContent copies entries for display.
 */
package com.callerex.skwy.gift.bean;

import java.util.List;

public class GoodsPack {
    public List<GoodsPack.GoodsPackContent> goodsPackContentList;
    public int chooseNum;
    public int goodsPackId;

    public static class GoodsPackContent {
        public int goodsPackContentId;
        public int goodsType;
        public int goodsId;
        public String goodsName;
        public String pic;
        public long goodsExpireTime;
        /**
         * duration and light are private with getters only. castByGoodsPackContent copies neither
         * of them.
         */
        private String duration;
        public int num;
        private boolean light;

        public String getDuration() {
            return duration;
        }

        public boolean isLight() {
            return light;
        }
    }
}
