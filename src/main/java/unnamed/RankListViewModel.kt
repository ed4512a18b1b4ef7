/*
 * Exposes ranking data as a cold Flow, so each collection triggers one repository call. That call
 * runs on the IO dispatcher.
 */
package unnamed

import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.main.bean.RankTargetsInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RankListViewModel: BaseViewModel() {

     fun getWealthRankingList(
        isSelf: Boolean,
        rankType: RankType,
        dateType: DateType
    ): Flow<BaseBean<RankTargetsInfoBean>> {
        return flow {
            // For the user's own ranking both parameters go to one call. Otherwise each type and
            // period pair has its own call, so adding an enum value fails compilation here until a
            // branch is added.
            val rsp = if (isSelf) RankRepository.fetchWealthRanking(rankType, dateType)
            else when (rankType) {
                RankType.Crush -> {
                    when (dateType) {
                        DateType.Day -> RankRepository.crushDay()
                        DateType.Week -> RankRepository.crushWeek()
                        DateType.Month -> RankRepository.crushMonth()
                    }
                }
                RankType.Contribution -> {
                    when (dateType) {
                        DateType.Day -> RankRepository.contributionDay()
                        DateType.Week -> RankRepository.contributionWeek()
                        DateType.Month -> RankRepository.contributionMonth()
                    }
                }
            }
            // Exactly one value is emitted per collection.
            emit(rsp)
        }.flowOn(Dispatchers.IO)
    }
}
