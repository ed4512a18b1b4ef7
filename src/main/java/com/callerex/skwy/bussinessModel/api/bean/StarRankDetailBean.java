/*
 * Star ranking: an ArrayList of entries, the current user's own entry and a long preRefreshTime.
 * The list is typed as ArrayList, not List.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import java.util.ArrayList;

public class StarRankDetailBean {
    private long preRefreshTime;
    private StarRankItem currentUserRanGoodsStarInfo;
    private ArrayList<StarRankItem> rankGoodsStarList;

    public long getPreRefreshTime() {
        return preRefreshTime;
    }

    public StarRankItem getCurrentUserRanGoodsStarInfo() {
        return currentUserRanGoodsStarInfo;
    }

    public ArrayList<StarRankItem> getRankGoodsStarList() {
        return rankGoodsStarList;
    }
}
