/*
 * Fetches the total visited-user count from the shared service, with that action's header, and
 * awaits its data.
 */
package unnamed

import kotlin.Result

import com.callerex.skwy.vip.bean.AccessNumBean

/**
 * 访问Api<br>
 */
object AccessNumApi {

    suspend fun getAccessNum(): Result<AccessNumBean> {
        val apiCall = ServiceHolder.getService().getAccessNum(getHeader("get_total_user_visited_num"))
        return apiCall.awaitData()
    }
}
