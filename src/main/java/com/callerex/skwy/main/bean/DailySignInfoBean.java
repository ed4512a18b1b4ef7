package com.callerex.skwy.main.bean;

import java.util.List;

public class DailySignInfoBean {
    public static class SignUserCumulativeBean {
        private List<RepairSignInfoBean.SignGoodsInfoBean> goods;

        public List<RepairSignInfoBean.SignGoodsInfoBean> getGoods() {
            return goods;
        }
    }
}
