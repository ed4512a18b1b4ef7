/*
 * Suspend wrappers for user-related endpoints. Each one resolves its endpoint URL from a key via
 * ImageUrlUtils.getHeader, calls the matching service method and awaits the response as a Result,
 * so callers handle failure through that Result rather than through thrown exceptions.
 */
package unnamed

import kotlin.Result

import com.callerex.skwy.bussinessModel.api.bean.PageBean
import com.callerex.skwy.bussinessModel.api.bean.UserSimpleInfoBean
import com.callerex.skwy.vip.bean.VisitorEntranceBean

/**
 * 用户侧一些接口
 */
object UserRequest {
    /**
     * 获取访客入口文案
     */
    suspend fun getVisitorEntranceText(userId: Int): Result<VisitorEntranceBean> {
        val url: String = ImageUrlUtils.getHeader("get_visitor_entrance_text")
        return ApiClient.getService().getVisitorEntrance(url, "1,2,3", userId).awaitData()
    }

    //搜索用户
    suspend fun searchUserBySurfing(surfingId: Int): Result<PageBean<UserSimpleInfoBean>> {
        val url: String = ImageUrlUtils.getHeader("user_search")
        // Only surfingId varies, converted to a string; every other argument is fixed at these
        // values.
        return ApiClient.getService().searchUserBySurfing(url, surfingId.toString(), 0, "", 0, 100, 0, 1).awaitData()
    }

    /**
     * 更新签约状态
     */
    suspend fun updateAuthorSignState(to: String, signState: Int): Result<Any?> {
        val url: String = ImageUrlUtils.getHeader("update_business_state")
        return ApiClient.getService().updateBusinessState(url, to, signState).awaitData()
    }

}
