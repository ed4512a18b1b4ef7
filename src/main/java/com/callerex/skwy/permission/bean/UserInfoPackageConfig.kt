/*
 * Groups the optional real-name and phone package entries, each possibly null.
 */
package com.callerex.skwy.permission.bean

data class UserInfoPackageConfig(
    val realNamePackage: PackageInfo? = null,
    val phonePackage: PackageInfo? = null
)
