/*
 * Fetches the post-entrance string list for a type, sending its header, as a Result.
 */
package unnamed

import kotlin.Result

object MomentRequest {

    // 用户动态发表页面入口请求
    suspend fun getUserPostEntrance(type: Int): Result<List<String>> =
        ServiceHolder.getService().getPostEntrance(
            HostUrlManager.getHeader("post_entrance"),
            type
        ).awaitData()
}
