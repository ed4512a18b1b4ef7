/*
 * Holds one item's type, drawable icon, description text and a mutable red-point flag.
 */
package com.callerex.skwy.common.bean

import androidx.annotation.DrawableRes as IconRes

data class IconDescBean(
    val itemType: MoreItemType,
    @IconRes val icon: Int,
    val desc: String,
    var showRedPoint: Boolean = false,
)
