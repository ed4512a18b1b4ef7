/*
 * Wraps four hidden-conversation exception calls around one lazily created UserApi2. Each function
 * looks up its endpoint with HostUrlManager.getHeader and a fixed key, passes that value as the
 * first argument to the matching api method, and suspends on awaitResponse to return a Result.
 */
package unnamed

import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.userCenter.quietlyAccess.QuietlyAccessList
import kotlin.Result

/**
 * 访问隐藏对话-是请求管理
 */
object QuietlyAccessRequest {
    @JvmField
    val apiLazy = lazy {
        // If create throws, the exception leaves the first api read, and lazy's default
        // synchronized mode runs this initializer again on the next read.
        createQuietlyAccessApi()
    }

    /**
     * 创建访问隐藏对话API
     */
    private fun createQuietlyAccessApi(): UserApi2 = HttpManager.getInstance().create(UserApi2::class.java)
    /**
     * 获取访问隐藏对话API
     */
    val api: UserApi2
        get() = apiLazy.value

    /**
     * 添加到包含隐藏对话
     *
     */
    suspend fun addQuietlyAccessUser(targetId: String?): Result<BaseBean<Any>> = HostUrlManager.getHeader(
        "access_hidden_except_add"
    ).let { url ->
        api.unblockUser(url, targetId).awaitResponse()
    }

    /**
     * 从包含隐藏对话中移除
     */
    suspend fun removeQuietlyAccessUser(targetId: String?): Result<BaseBean<Any>> = HostUrlManager.getHeader(
        "access_hidden_except_remove"
    ).let { url ->
        api.removeAccessHiddenUser(url, targetId).awaitResponse()
    }

    /**
     * 获取包含隐藏对话的列表
     */
    suspend fun getQuietlyAccessList(
        page: Int,
        size: Int,
    ): Result<BaseBean<QuietlyAccessList>> = HostUrlManager.getHeader(
        "access_hidden_except_list"
    ).let { url ->
        api.getAccessHiddenList(url, page, size).awaitResponse()
    }

    /**
     * 获取隐藏对话状态
     *
     * @param targetId 需要查询的用户id
     */
    suspend fun getQuietlyAccessState(targetId: String?): Result<BaseBean<Boolean>> = HostUrlManager.getHeader(
        "access_hidden_except_state"
    ).let { url ->
        api.getAccessHiddenState(url, targetId).awaitResponse()
    }
}
