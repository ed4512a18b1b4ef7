/*
 * Holds two optional icon strings for one package, both null by default.
 */
package com.callerex.skwy.permission.bean

data class PackageInfo(
    val icon: String? = null,
    val giftIcon: String? = null
)
