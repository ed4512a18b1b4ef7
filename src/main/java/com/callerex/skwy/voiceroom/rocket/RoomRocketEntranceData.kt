/*
 * Pairs an optional user rocket info with a count defaulting to zero.
 */
package com.callerex.skwy.voiceroom.rocket

import androidx.annotation.Keep

@Keep
data class RoomRocketEntranceData(
    val rocketInfo: RoomUserRocketInfo?,
    val size: Int = 0
)
