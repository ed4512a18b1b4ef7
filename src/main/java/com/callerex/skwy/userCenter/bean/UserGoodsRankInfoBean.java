/*
 * Read-only summary of a user's goods rank: rank star, an upgrade flag, upRankNum, rankOrPercent
 * and the list of ranked goods details.
 */
package com.callerex.skwy.userCenter.bean;

import java.util.List;

public class UserGoodsRankInfoBean {
    private int upRankNum;
    private int rankOrPercent;
    private boolean upStarRank;
    private int rankStar;
    /**
     * The list may be null; the getter returns it as held, not a copy.
     */
    private List<RankGoodsDetailInfo> rankGoodsDetailInfoList;

    public List<RankGoodsDetailInfo> getRankGoodsDetailInfoList() {
        return rankGoodsDetailInfoList;
    }

    public int getRankStar() {
        return rankStar;
    }

    public boolean getUpStarRank() {
        return upStarRank;
    }

    public int getRankOrPercent() {
        return rankOrPercent;
    }

    public int getUpRankNum() {
        return upRankNum;
    }
}
