package unnamed

object MomentRequestKT {

    // 用户动态发表页面入口请求
    suspend fun getUserPostEntrance(type: Int): Result<List<String>> = awaitData(
        ServiceHolder.getService().getPostEntrance(
            HostUrlManager.getHeader("post_entrance"),
            type
        )
    )
}
