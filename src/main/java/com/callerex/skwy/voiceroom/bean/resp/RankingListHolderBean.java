/*
 * Wraps a list of RankingListRespBean entries in a single rankingList field, which is read-only
 * here.
 */
package com.callerex.skwy.voiceroom.bean.resp;

import java.util.List;

public class RankingListHolderBean {
    private List<RankingListRespBean> rankingList;

    public List<RankingListRespBean> getRankingList() {
        return rankingList;
    }
}
