/*
 * One rank row: the user, the rank, and the sent goods count stored as a String, which must be
 * parsed before doing arithmetic.
 */
package com.callerex.skwy.bussinessModel.api.bean;

public class GoodsRankInfo {
    private CacheUserBaseInfo cacheUserBaseInfo;
    private String sendGoodsNun;
    private int rank;

    public CacheUserBaseInfo getCacheUserBaseInfo() {
        return cacheUserBaseInfo;
    }

    public String getSendGoodsNun() {
        return sendGoodsNun;
    }

    public int getRank() {
        return rank;
    }
}
