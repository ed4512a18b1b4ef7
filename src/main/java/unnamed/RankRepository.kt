package unnamed

import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.main.bean.RankTargetsInfoBean

/**
 * The ranking requests of the rank pages. 贡献 (Contribution) is the gifts-sent list, 心动 (Crush)
 * the gifts-received (revenue) list. A failed request comes back as a BaseBean carrying the error
 * code, so callers check requestSuccess().
 */
object RankRepository {
    suspend fun contributionDay() = fetch("rank_day_rank_send_list")
    suspend fun contributionWeek() = fetch("rank_week_rank_send_list")
    suspend fun contributionMonth() = fetch("rank_month_rank_send_list")
    suspend fun crushDay() = fetch("rank_day_rank_revenue_list")
    suspend fun crushWeek() = fetch("rank_week_rank_revenue_list")
    suspend fun crushMonth() = fetch("rank_month_rank_revenue_list")

    /** The last period's ranking of rankType over dateType. */
    suspend fun fetchWealthRanking(rankType: RankType, dateType: DateType): BaseBean<RankTargetsInfoBean> =
        ServiceHolder.getService()
            .getRankHistory(HostUrlManager.getHeader("rank_histories_detail_list"), rankType.value, dateType.value)
            .awaitResponse().toBean()

    private suspend fun fetch(key: String): BaseBean<RankTargetsInfoBean> =
        ServiceHolder.getService().getRankTargetsInfo(HostUrlManager.getHeader(key)).awaitResponse().toBean()

    private fun kotlin.Result<BaseBean<RankTargetsInfoBean>>.toBean(): BaseBean<RankTargetsInfoBean> =
        getOrElse { e -> BaseBean<RankTargetsInfoBean>().apply { code = ApiCall2.throwableErrorCode(e) } }
}
