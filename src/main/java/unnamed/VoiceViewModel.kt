/*
 * Builds the home screen's data in one shared RoomCommonBean and publishes it through liveData. On
 * refresh it starts parallel IO requests for the banner, door and four rank sections, but only for
 * sections still empty. It also always requests one page of rooms. It then awaits the results in a
 * fixed order, merges them into the bean and posts that same instance. A load-more call only
 * fetches the next room page and appends the rooms that are new.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.db.NewDbManager
import com.callerex.skwy.home.bean.RoomCommonBean
import com.callerex.skwy.main.bean.RoomListRespBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VoiceViewModel : BaseViewModel() {
    private var page = 0
    val liveData: MutableLiveData<RoomCommonBean?> = MutableLiveData<RoomCommonBean?>()
    /**
     * Lives as long as the view model, so loaded sections are kept across refreshes and the same
     * object is posted every time.
     */
    private val commonBean = RoomCommonBean()

    /**
     * 加载首页列表
     */
    fun loadData(isRefresh: Boolean = true, filterTagId: String = "", offset: Int = 0, count: Int = 0) {
        // A refresh resets paging to 0, and each load-more advances it, so a refresh followed by
        // two load-mores requests pages 0, 1, 2.
        page = if (isRefresh) 0 else page + 1
        // Captured before launching, so a later call that changes page cannot alter the page this
        // coroutine requests.
        val requestPage = page

        viewModelScope.launch {

            // 并发：获取Banner（如果为空）
            val bannerDeferred = if (isRefresh && commonBean.bannerList.isEmpty()) {
                async(Dispatchers.IO) { NewDbManager.INSTANCE.getDb().homeBanner().queryAll() }
            } else null

            // 并发：获取门牌（如果为空）
            val randomDataDeferred = if (isRefresh && commonBean.randomList.isEmpty()) {
                async(Dispatchers.IO) { NewDbManager.INSTANCE.getDb().randomDoor().queryAll() }
            } else null

            // 并发：获取排行榜（如果为空）
            val dayRankSendDeferred = if (isRefresh && commonBean.rankList.none { it?.rankType == 1 }) {
                async(Dispatchers.IO) { HomeRequest.getDayRankSend() }
            } else null

            val weekRankSendDeferred = if (isRefresh && commonBean.rankList.none { it?.rankType == 2 }) {
                async(Dispatchers.IO) { HomeRequest.getWeekRankSend() }
            } else null

            val dayRankRevenueDeferred = if (isRefresh && commonBean.rankList.none { it?.rankType == 3 }) {
                async(Dispatchers.IO) { HomeRequest.getDayRankRevenue() }
            } else null

            val weekRankRevenueDeferred = if (isRefresh && commonBean.rankList.none { it?.rankType == 4 }) {
                async(Dispatchers.IO) { HomeRequest.getWeekRankRevenue() }
            } else null

            // 并发：获取房间列表
            val roomListDeferred = async(Dispatchers.IO) {
                ProviderFactory.getInstance()
                    .getUserProvider()
                    .requestRoomListKT(requestPage, isRefresh, filterTagId, offset, count)
                    .awaitData()
            }

            // 等待所有并发请求完成并更新数据
            bannerDeferred?.await()?.let {
                commonBean.bannerList.clear()
                commonBean.bannerList.addAll(it)
            }

            randomDataDeferred?.await()?.let {
                commonBean.randomList.clear()
                commonBean.randomList.addAll(it)
            }

            // A failed result adds nothing, so that rank type is still missing and is requested
            // again on the next refresh.
            dayRankSendDeferred?.await()?.let { result ->
                if (result.isSuccess) {
                    commonBean.addRankInfo(result.getOrNull()?.lastRankTargetInfoBean, 1)
                }
            }

            weekRankSendDeferred?.await()?.let { result ->
                if (result.isSuccess) {
                    commonBean.addRankInfo(result.getOrNull()?.lastRankTargetInfoBean, 2)
                }
            }

            dayRankRevenueDeferred?.await()?.let { result ->
                if (result.isSuccess) {
                    commonBean.addRankInfo(result.getOrNull()?.lastRankTargetInfoBean, 3)
                }
            }

            weekRankRevenueDeferred?.await()?.let { result ->
                if (result.isSuccess) {
                    commonBean.addRankInfo(result.getOrNull()?.lastRankTargetInfoBean, 4)
                }
            }

            // If the room request fails, the previous room list stays and the bean is still
            // posted.
            roomListDeferred.await().let { result ->
                if (result.isSuccess) {
                    val bean: RoomListRespBean = result.getOrThrow()
                    if (isRefresh) {
                        commonBean.roomListAppend = null
                        commonBean.roomList.clear()
                        commonBean.roomList.addAll(bean.list)
                    } else {
                        // Example: current ids {a, b} and a page of b, c appends only c, and
                        // roomListAppend becomes [c].
                        val newIds = commonBean.roomList.mapNotNull { it?.roomId }.toSet()
                        val filtered = bean.list.filter {
                            it.roomId !in newIds
                        }
                        commonBean.roomList.addAll(filtered)
                        commonBean.roomListAppend = filtered.toMutableList()
                    }
                }
            }

            liveData.postValue(commonBean)
        }
    }

}
