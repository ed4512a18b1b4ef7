/*
 * Keeps an in-memory copy of the visitor entrance data and turns it into counts and entrance text.
 * refreshData fetches the data on an IO coroutine; on success it replaces the cached bean and
 * posts VisitorChangedEvent, so readers should call the getters after that event. getNewVisitCount
 * compares the cached total with a baseline stored under KEY_ACCESS_NUM_LAST, and formatCount caps
 * the number that is shown. buildEntranceText combines a count with the TextInfoBean that
 * getTextInfo selects. After clearBean the getters return null or 0 until the next successful
 * refresh.
 */
package unnamed

import android.text.TextUtils
import com.callerex.skwy.R
import com.callerex.skwy.vip.bean.TextInfoBean
import com.callerex.skwy.vip.bean.VisitInfoBean
import com.callerex.skwy.vip.bean.VisitorEntranceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppLogger as Logger5
import org.greenrobot.eventbus.EventBus

/**
 * 访客入口统一管理器
 *
 * 负责维护一份由接口返回的入口数据缓存（visitorEntranceBean），
 * 并提供统一的新增访问人数计算、人数格式化以及不同类型入口文案构建逻辑。
 */
object VisitorEntranceManager {


    const val TAG = "VisitorEntranceMgr_"
    // 访客接口返回的入口组件类型常量
    const val ENTRY_TYPE_1 = 1
    const val ENTRY_TYPE_2 = 2
    const val ENTRY_TYPE_3 = 3

    // 最近一次拉取到的“访客入口数据”缓存，由 refreshData() 异步更新。
    @Volatile
    private var visitorEntranceBean: VisitorEntranceBean? = null


    /**
     * 清空内存缓存
     */
    fun clearBean() {
        visitorEntranceBean = null
    }

    /**
     * 获取新增访问量
     *
     * 新增访问量 = 总访问量 - 保存的基线值（KEY_ACCESS_NUM_LAST）。
     * 若尚未有基线值，则把当前总量写入基线，本次返回 0。
     */
    fun getNewVisitCount(): Int {
        // -1 marks that no baseline has been saved yet. Example: a baseline of 40 and a cached
        // total of 55 give 15, and a total below the baseline gives a negative number, which
        // formatCount shows as "0".
        var accessLastNum = SpHelper.getInt("KEY_ACCESS_NUM_LAST", -1)
        // With no cached data there is no total yet, so 0 is returned and no baseline is saved.
        var accessNum = getVisitInfo()?.totalVisitNum ?: return 0
        // The first call that has data stores the current total as the baseline, so that call
        // reports no new visits.
        if (accessLastNum == -1) {
            SpHelper.putInt("KEY_ACCESS_NUM_LAST", accessNum)
            return 0
        }
        return accessNum - accessLastNum
    }

    /**
     * 格式化数字
     * 如果数字小于等于0，返回"0"
     * 如果数字大于99，返回"99+"
     * 否则返回数字的字符串表示
     *
     * @param num 待格式化的数字
     * @return 格式化后的字符串
     */
    fun formatCount(num: Int): String {
        // Examples: -3 and 0 give "0", 42 gives "42", and 100 gives "99+".
        return if (num <= 0) {
            "0"
        } else if (num > 99) {
            "99+"
        } else {
            "${num}"
        }
    }

    /**
     * 获取缓存数据里的 visitInfo（人数 / 新增人数等核心信息）。
     */
    fun getVisitInfo(): VisitInfoBean? = visitorEntranceBean?.visitInfo

    /**
     * 根据入口类型获取对应的文案配置。
     */
    fun getTextInfo(entryType: Int): TextInfoBean? {
        // If several entries share the entry type, only the first in list order is used; a missing
        // cache or list gives null.
        return visitorEntranceBean?.textInfoList?.firstOrNull { it.entryType == entryType }
    }

    /**
     * 构建入口文案：
     * - 新访客数 <= 0：展示“默认文案 + 总人数”（总人数 > 0 时才追加人数）
     * - 新访客数 > 0 ：展示“+新人数 文案”（showText 为 true 时用 text，否则用 defaultText）
     *
     * 文案为空时使用 R.string.skwy_who_see_me。
     */
    fun buildEntranceText(newVisitNum: Int, data: TextInfoBean?): String {
        // Example with no new visits, an empty default text and a cached total of 12: the result
        // is the resource string followed by a space and 12.
        return if (newVisitNum <= 0) {
            var prefix = data?.defaultText ?: ""
            if (TextUtils.isEmpty(prefix)) prefix = SkwyCommonUtils.getResString(R.string.skwy_who_see_me)

            val totalVisitNum = getVisitInfo()?.totalVisitNum ?: 0

            if (totalVisitNum > 0) {
                "${prefix} $totalVisitNum"
            } else {
                prefix
            }
        } else {
            // Example: newVisitNum 3 with showText true and text "看过你" gives "+3 看过你"; with
            // showText false, defaultText is used instead.
            var suffix = if (data != null) {
                if (data.showText) {
                    data.text ?: ""
                } else {
                    data.defaultText ?: ""
                }
            } else {
                ""
            }
            if (TextUtils.isEmpty(suffix)) {
                suffix = SkwyCommonUtils.getResString(R.string.skwy_who_see_me)
            }
            "+${newVisitNum} $suffix"
        }
    }

    /**
     * 从服务端刷新访客入口的完整数据，并缓存到内存中。
     */
    fun refreshData(refreshResource: String) {
        Logger5.info(TAG, "触发刷新数据，原因:$refreshResource")
        // The request runs off the main thread, and the volatile field makes the new bean visible
        // to readers on other threads. A baseline that was never saved is sent as 0 here, unlike
        // the -1 sentinel used in getNewVisitCount.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val accessNumLast = SpHelper.getInt("KEY_ACCESS_NUM_LAST", 0)
                val result = UserRequest.getVisitorEntranceText(accessNumLast )
                // The cache is replaced and the event is posted only on success; on failure or on
                // an exception the previous bean is kept.
                if (result.isSuccess) {
                    visitorEntranceBean = result.getOrNull()
                    Logger5.info(TAG, "refreshData success")
                    EventBus.getDefault().post(VisitorChangedEvent())
                } else {
                    Logger5.info(TAG, "refreshData failed: code=${result.getErrorCode()}")
                }
            } catch (e: Exception) {
                Logger5.info(TAG, e)
            }
        }
    }
}
