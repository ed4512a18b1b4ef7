package unnamed

import com.callerex.skwy.vip.bean.AccessNumBean

/**
 * 访问Api<br>
 */
object AccessNumApi {

    /**
     * Suspends until the call completes and returns its Result.
     */
    suspend fun getAccessNum(): Result<AccessNumBean> {
        val apiCall = ServiceHolder.getService().createCall(getHeader("get_total_user_visited_num"))
        return awaitData(apiCall)
    }
}
