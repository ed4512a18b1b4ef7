package com.callerex.skwy.moment.bean

/**
 * @desc   : 评论
 */
data class CommentRequestBean(
    val postId:String, //动态的 id
    val toUserId:Int, //被回复人id
    val contentText:String, //评论内容
    val postUserId:Int, //动态主的 id（发表动态的人)
    val pushUserIds:List<Int>, //用于消息推送的人员列表
)
