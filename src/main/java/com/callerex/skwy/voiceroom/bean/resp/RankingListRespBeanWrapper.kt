package com.callerex.skwy.voiceroom.bean.resp

/*
* （用户相关）包装的排行信息实例体
* */
data class RankingListRespBeanWrapper(
        val itemType:Int, //0 第一个 1第二个  2第三个 3其余
        val firstData: RankingListRespBean? =null,
        val secondData:RankingListRespBean? = null,
        val thirdData: RankingListRespBean? = null,
        val commonData: RankingListRespBean? = null
)
