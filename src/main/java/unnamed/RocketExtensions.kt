package unnamed

import com.callerex.skwy.voiceroom.rocket.RoomUserRocketInfo

// Kotlin extension forms of RocketUtilsKt (which holds the work) as RoomRocketHalfDialog calls them.

fun RoomUserRocketInfo.getMainImageSrc(): String = RocketUtilsKt.getMainImageSrc(this)

fun RoomUserRocketInfo.getBottomImageSrc(): String = RocketUtilsKt.getBottomImageSrc(this)

fun RoomUserRocketInfo.getBackgroundSrc(): String = RocketUtilsKt.getBackgroundSrc(this)

fun RoomUserRocketInfo.getLevelTitle(): String = RocketUtilsKt.getLevelTitle(this)

fun RoomUserRocketInfo.getLaunchValue(): Long = RocketUtilsKt.getLaunchValue(this)

fun RoomUserRocketInfo.getLaunchTargetValue(): Long = RocketUtilsKt.getLaunchTargetValue(this)

/** Past the top level the rocket fills again and again toward that level's launch value (RocketUtilsKt.canLaunch). */
fun RoomUserRocketInfo.isCyclicRocket(): Boolean = RocketUtilsKt.canLaunch(this)

/** A deadline (ms, server time) as the time left until it. */
fun Long.formatDuration(): String = TimeFormatter.formatDuration(this, TimeFormatter.currentTimeMillis(), 4)
