/*
 * Gift ranking: the ranked entries plus a separate entry for the current user, which stays null
 * when none is set.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import java.util.List;

public class GiftRankGoodsRankBean {
    private List<GoodsRankInfo> rankGoodsList;
    private GoodsRankInfo currentUserRanGoodsInfo;

    public List<GoodsRankInfo> getRankGoodsList() {
        return rankGoodsList;
    }

    public GoodsRankInfo getCurrentUserRanGoodsInfo() {
        return currentUserRanGoodsInfo;
    }
}
