package com.callerex.skwy.userCenter.quietlyAccess

/** A page of access_hidden_except_list: the users whom this user's hidden visits are still shown to. */
class QuietlyAccessList(val list: List<QuietlyAccessUser>? = null, val total: Int = 0)
