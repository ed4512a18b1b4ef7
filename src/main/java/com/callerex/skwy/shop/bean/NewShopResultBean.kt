/*
 * Shop refresh result: the free refresh number, a global refresh time, the configuration and the
 * goods list.
 */
package com.callerex.skwy.shop.bean

data class NewShopResultBean(
    val freeRefreshNum: Int,
    val globalRefreshTime: Long,
    val refreshShopConfigInfo: NewShopRefreshConfigBean,
    val refreshShopGoodsInfoBeans: List<ShopInfoBean>
) {
}
