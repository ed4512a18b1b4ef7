package com.callerex.skwy.userCenter.bean;

import java.util.List;

public class UserGoodsRankInfoBean {
    private List<RankGoodsDetailInfo> rankGoodsDetailInfoList;

    public List<RankGoodsDetailInfo> getRankGoodsDetailInfoList() {
        return rankGoodsDetailInfoList;
    }
}
