package com.callerex.skwy.main.bean;

public class RepairSignInfoBean {
    public static class SignGoodsInfoBean {
        private String goodsName;
        private String goodsPic;
        private int userGoodsNum;
        private int goodsType;
        private String userGoodsExpire;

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

        public String getUserGoodsExpire() {
            return userGoodsExpire;
        }
    }
}
