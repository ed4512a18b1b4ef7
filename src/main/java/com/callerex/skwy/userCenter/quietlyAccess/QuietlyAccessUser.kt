/*
 * One user entry with a nullable id, surfing value, nickname and picture.
 */
package com.callerex.skwy.userCenter.quietlyAccess

class QuietlyAccessUser(val userId: Int? = null, val surfing: Int? = null, val nickName: String? = null, val headPic: String? = null)
