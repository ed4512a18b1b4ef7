package com.callerex.skwy.moment.bean

/**
 * @des    :删除评论请求参数
 */
data class DelCommentRequestBean(
    val postId:String, //动态的id
    val commentId:String, //要删除的评论 id
    val postUserId:Int, //动态主的 id（发表动态的人)
    val pushUserIds:List<Int>, //用于消息推送的人员列表
)
