/*
 * Shop refresh configuration: the free refresh count and the goods type and amount that a refresh
 * consumes.
 */
package com.callerex.skwy.shop.bean

data class NewShopRefreshConfigBean(
     val freeRefreshCount: Int,
     val refreshConsumeGoodsType: Int,
     val refreshConsumeGoodsNum: Int
) {
}
