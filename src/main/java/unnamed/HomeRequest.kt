/*
 * Wraps the service calls behind the home screen in two styles. Suspend functions hand the Result
 * from awaitData straight back to the caller. Fire-and-forget functions launch on the app scope,
 * fold or inspect that Result, and switch to the Main dispatcher before calling view code, other
 * managers or the caller's callbacks. Each request first looks up its own header key through
 * HostUrlManager.getHeader.
 */
package unnamed

import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.main.bean.FirstRechargeStateBeanRecord
import com.callerex.skwy.main.bean.RankTargetsInfoBean
import com.callerex.skwy.main.bean.RoomListRespBean
import com.callerex.skwy.main.view.AcrossNightRedTimerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger as Logger5
import kotlin.Result

/** 首页相关 API 调用 */
object HomeRequest {

    /** 请求活动红点 */
    fun taskRedDotTips(printToConsole: Boolean) {
        getAppScope().launchWithRetry(3) {
            // The `!!` throws inside the launched block if getHeader returns null for this key, so
            // no request is sent.
            ServiceHolder.getService()
                .getSettingsMap(HostUrlManager.getHeader("task_red_dot_tips")!!)
                .awaitData()
                .fold(
                    onSuccess = { data ->
                        withContext(Dispatchers.Main) {
                            // On success, only the log line depends on printToConsole; the red-dot
                            // update below always runs.
                            if (printToConsole) {
                                Logger5.info("UserManger_", "请求活动红点成功")
                            }
                            // Only entries with key "1" count, and each one triggers exactly one
                            // call, in list order. For example, [{"1","false"}] calls
                            // resetAndRefresh. A null list or one with no "1" key changes nothing.
                            data?.filter { setting -> setting.key == "1" }?.forEach { set ->
                                if (set.value == "true") {
                                    AcrossNightRedTimerView.markAcrossNight()
                                } else {
                                    AcrossNightRedTimerView.resetAndRefresh()
                                }
                            }
                        }
                    },
                    onFailure = { err ->
                        withContext(Dispatchers.Main) {
                            // A failure is only logged, and only when printToConsole is true; the
                            // red-dot state stays as it was.
                            if (printToConsole) {
                                Logger5.info("UserManger_", "请求活动红点失败：${err.toApiException().code}")
                            }
                        }
                    })
        }
    }

    /** 获取热门直播间列表（管理员）。 */
    suspend fun getAdminHotRoom(userId: String?, sort: Int, type: Int, isEncrypt: Boolean, keyword: String?): Result<RoomListRespBean> {
        // The Result goes back unchanged, so the caller handles both success and failure.
        return ServiceHolder.getService().getRoomListPage(userId, sort, type, isEncrypt, keyword).awaitData()
    }

    /**
     * 获取日排行-收入榜。
     */
    suspend fun getDayRankRevenue(): Result<RankTargetsInfoBean> {
        // Unlike the fire-and-forget calls, the header goes through without a null check; the same
        // holds for every rank query.
        return ServiceHolder.getService().getRankTargetsInfo4(HostUrlManager.getHeader("rank_day_rank_revenue_list")).awaitData()
    }

    /**
     * 获取日排行-送礼榜。
     */
    suspend fun getDayRankSend(): Result<RankTargetsInfoBean> {
        return ServiceHolder.getService().getRankTargetsInfo(HostUrlManager.getHeader("rank_day_rank_send_list")).awaitData()
    }

    /** 获取热门直播间列表 */
    suspend fun getHotRoom(userId: String?, type: Int, flag: Boolean, logoutTime: String?, scene: Int, sort: Int): Result<RoomListRespBean> {
        return ServiceHolder.getService().getRoomList(userId, type, flag, logoutTime, scene, sort).awaitData()
    }

    /**
     * 获取周排行-收入榜。
     */
    suspend fun getWeekRankRevenue(): Result<RankTargetsInfoBean> {
        return ServiceHolder.getService().getRankTargetsInfo2(HostUrlManager.getHeader("rank_week_rank_revenue_list")).awaitData()
    }

    /** 获取首页任务信息 */
    fun getTaskUserTaskInfo(taskIds: String, onSuccess: (record: List<FirstRechargeStateBeanRecord>?) -> Unit, onFailed: (err: ApiException) -> Unit) {
        // This launch is passed 10, while the red-dot request passes 3.
        getAppScope().launchWithRetry(10) {
            ServiceHolder.getService()
                .getFirstRechargeStates(HostUrlManager.getHeader("task_user_task_info")!!, taskIds)
                .awaitData()
                .fold(
                    onSuccess = { data ->
                        withContext(Dispatchers.Main) {
                            // Both callbacks run on Main, so callers can touch views directly;
                            // failures reach them already converted to ApiException.
                            onSuccess(data)
                        }
                    },
                    onFailure = { err: Throwable ->
                        withContext(Dispatchers.Main) {
                            onFailed(err.toApiException())
                        }
                    })
        }
    }

    /**
     * 获取周排行-送礼榜。
     */
    suspend fun getWeekRankSend(): Result<RankTargetsInfoBean> {
        return ServiceHolder.getService().getRankTargetsInfo3(HostUrlManager.getHeader("rank_week_rank_send_list")).awaitData()
    }

    fun postSharedImage(path: String?) {
        // A null or empty path returns before anything is launched.
        if (path.isNullOrEmpty()) return
        // The request starts on IO, and only the success branch switches to Main.
        getAppScope().launch(Dispatchers.IO) {
            ServiceHolder.getService().verifyIdHash(HostUrlManager.getHeader("activity_share")!!, path)
                .awaitData()
                .onSuccess {
                    // A failure gets no handling at all; on success, the packages are requested
                    // again.
                    withContext(Dispatchers.Main) {
                        PackageManager2.getInstance().requestPackages(false, false)
                    }
                }
        }
    }
}
