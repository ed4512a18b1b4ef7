/*
 * Groups per-user rocket entries, the current user's entry and an optional rocket configuration
 * row.
 */
package com.callerex.skwy.voiceroom.rocket

import androidx.annotation.Keep
import com.callerex.skwy.db.table.RoomRocketTable

@Keep
data class RoomRocketInfo(
    val roomUserRocketInfoList: List<RoomUserRocketInfo>?,
    val currentUserRocketInfo: RoomUserRocketInfo?,
    val rocketConfig: RoomRocketTable? = null
)
