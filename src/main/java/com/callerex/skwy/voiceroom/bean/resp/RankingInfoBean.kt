/*
 * Holds a ranking list together with the current user's own entry and rank position.
 */
package com.callerex.skwy.voiceroom.bean.resp

data class RankingInfoBean(
        //用户相关排行榜响应体
        var userRankInfoBeanList: List<RankingListRespBean> = emptyList(),
        //自身用户信息相关的排行信息
        var selfUserRankInfoBean : RankingListRespBean? = null,
        //自身排名
        var selfRank : Int = 0
)
