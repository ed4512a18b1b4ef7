/*
 * Describes one collect position: its achievement target and current progress, its lock state, and
 * an optional shop item tied to a refresh. The progress, state and item fields can be changed in
 * place.
 */
package com.callerex.skwy.shop.bean

data class NewShopCollectBean(
    val achievementValue: Int,
    var currentAchievementValue: Int,
    val achievementKey: String,
    val collectPositionDesc: String,
    val collectPositionId: Int,
    var collectPositionState: Int,
    val achievementShowType: Int,
    var refreshShopGoodsInfoBean: ShopInfoBean?
) {
    companion object {
        const val KEY_REFRESH_SHOP_1 = "refresh_shop_achievement_detail_1"
        const val KEY_REFRESH_SHOP_200 = "refresh_shop_achievement_detail_200"
        const val STATE_LOCK = 2//锁未解开
        const val STATE_UN_LOCK = 1//解锁了
    }
}
