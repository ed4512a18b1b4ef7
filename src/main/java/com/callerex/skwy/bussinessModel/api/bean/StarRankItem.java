/*
 * One star ranking row. Only rank has a setter, so callers can renumber rows after sorting or
 * filtering while the user and star count stay fixed.
 */
package com.callerex.skwy.bussinessModel.api.bean;

public class StarRankItem {
    private StarCacheUserBaseInfo cacheUserBaseInfo;
    private int starNum;
    private int rank;

    public StarCacheUserBaseInfo getCacheUserBaseInfo() {
        return cacheUserBaseInfo;
    }

    public int getStarNum() {
        return starNum;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
