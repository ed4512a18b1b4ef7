/*
 * Tracks one user's rocket progress: level, value needed for that level, current launch value and
 * deadline.
 */
package com.callerex.skwy.voiceroom.rocket

import androidx.annotation.Keep
import com.callerex.skwy.login.bean.UserInfo
import kotlin.jvm.JvmField

@Keep
data class RoomUserRocketInfo(
    // 火箭ID
    val userRocketId: Int = 0,
    // 生命周期ID
    val currentRocketLifecycleId: String?,
    // 生命周期等级
    val currentRocketLevel: Int = 0,
    // 对应等级的总经验值
    val lifecycleTotalValue: Int = 0,
    // 当前进度
    val currentLaunchValue: Int = 0,
    // 到期时间
    val launchDeadlineTime: Long = 0,
    // 备用字段
    val reserveValue: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0,
){
    /**
     * Outside the constructor, so equals, hashCode and copy ignore user; JvmField exposes it as a
     * field.
     */
    @JvmField
    var user: UserInfo = UserInfo()
}
