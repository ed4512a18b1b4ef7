/*
 * Holds one room entry as a data class, with mutable list fields and two fields given defaults at
 * construction.
 */
package com.callerex.skwy.home.bean

import kotlin.random.Random as RandomSource

/**
 * When the caller omits blurBlue, it gets a new random value, and it counts in equals and
 * hashCode, so two beans built from identical fields can compare unequal; copy() keeps the
 * existing value.
 */
data class RoomTalkItemBean(
    val roomId: Int,
    val roomType: Int,
    val roomSort: Int,
    val roomName: String,
    val roomPic: String,
    val gameId: String,
    val onlineNum: Int,
    val online: Boolean,
    val passwordState: Int,
    val tagIds: MutableList<Int>,
    val typeIds: MutableList<Int>,
    val userId: Int,
    val currentUserId: Int,
    val follow: Boolean,
    val createTime: String,
    val hot: Int,
    val roomCurrentState: Int,
    val doorId: Int,
    val red: Boolean,
    val userPicList: MutableList<String>,
    val micUserPicList: MutableList<String>,
    val blurBlue: Boolean = RandomSource.nextBoolean(),
    var showAnim:Boolean = true
)
