package com.callerex.skwy.moment.bean

/**
 * @desc   : 点赞
 */
data class LikeRequestBean(
    val postId:String,
    val postUserId:Int, //动态主的 id（发表动态的人）
    val state:Int, //点赞传 1 取消点赞传 0
    val pushUserIds:List<Int>? //用于消息推送的人员列表
) {
    /**
     * Values for state: KEY_LIKE to like, KEY_CANCEL_LIKE to undo it.
     */
    companion object {
        const val KEY_CANCEL_LIKE = 0 //取消点赞
        const val KEY_LIKE = 1 //点赞
    }
}
