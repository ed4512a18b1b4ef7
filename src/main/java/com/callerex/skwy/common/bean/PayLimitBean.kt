/*
 * Holds two single-payment maximum amounts, one per field-named payment channel.
 */
package com.callerex.skwy.common.bean

data class PayLimitBean(val WXSingleTimeMaxMoney: Int, val ZFBSingleTimeMaxMoney: Int)
