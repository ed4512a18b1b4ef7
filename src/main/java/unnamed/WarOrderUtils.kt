/*
 * Builds and shows the list of reward goods a user gets across a span of levels.
 * calculteGoodsRewardList reads every level reward row on the IO dispatcher and collects normal
 * rewards, tagged battleType 1. When isAdvance is 2 it also collects advanced rewards, tagged
 * battleType 2. It appends the advanced rewards after the normal ones, merges them with
 * mergeGoodsRewards and passes the result to block on the main dispatcher. bindGoodsDay and
 * bindGoodsView fill one reward row's views from a GoodsRewardBean, picking the name and icon by
 * goods type.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.callerex.skwy.R
import com.callerex.skwy.db.NewDbManager
import com.callerex.skwy.db.table.WarOrderLevelRewardTable
import com.callerex.skwy.warOrder.bean.GoodsRewardBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 战令UI通用工具
 */
object WarOrderUtils {

    /**
     * 根据当前等级和赠送等级，计算获得奖励重叠的物品
     */
    fun calculteGoodsRewardList(
        currLevel: Int,
        acceptNum: Int,
        isAdvance: Int,
        block: (List<GoodsRewardBean>) -> Unit,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val allData: List<WarOrderLevelRewardTable>? =
                NewDbManager.INSTANCE.db.warOrderLevelReward().queryAll()//所有奖励
            val list: MutableList<GoodsRewardBean> = mutableListOf()
            val advanceList: MutableList<GoodsRewardBean> = mutableListOf()
            allData?.let {
                // Keeps levels in the range (currLevel, acceptNum]. For example, currLevel 3 and
                // acceptNum 5 keep levels 4 and 5, and acceptNum at or below currLevel keeps none.
                it.filter { item ->
                    item.level > currLevel && item.level < acceptNum + 1
                }.forEach { warOrderLevelRewardTable ->
                    warOrderLevelRewardTable.rewards?.let { it1 ->
                        if (it1.isNotEmpty()) {
                            for (item in it1) {
                                // This tags the beans in place. battleType is part of the merge
                                // key, so a normal and an advanced reward of the same goods stay
                                // as separate entries.
                                item.battleType = 1
                            }
                            list.addAll(it1)
                        }
                    }
                    // Advanced rewards of a level are read when isAdvance is 2, whether or not that
                    // level has normal rewards.
                    if (isAdvance == 2) {
                        //这里开始遍历高级通票
                        warOrderLevelRewardTable.advanceRewards?.let { itAdvance ->
                            if (itAdvance.isNotEmpty()) {
                                for (item in itAdvance) {
                                    item.battleType = 2
                                }
                                advanceList.addAll(itAdvance)
                            }
                        }
                    }
                }
            }
            //将获得奖励重叠的物品进行合并
            list.addAll(advanceList)
            // mergeGoodsRewards returns a list on every path, so block still runs, with an empty
            // list, when no level matched.
            mergeGoodsRewards(list)?.let {
                GlobalScope.launch(Dispatchers.Main) {
                    //回到主线程
                    block.invoke(it)
                }
            }
        }
    }

    /**
     * 合并重复奖励
     */
    fun mergeGoodsRewards(allList: MutableList<GoodsRewardBean>?): MutableList<GoodsRewardBean>? {
        if (!allList.isNullOrEmpty()) {
            val list: MutableList<GoodsRewardBean> = mutableListOf()
            // Walks backward, so the merged list holds entries in reverse input order, and
            // advanced items, appended last, come first.
            for (index in allList.size - 1 downTo 0) {
                if (list.size == 0) {
                    //第一项直接添加进去
                    list.add(allList[index])
                } else {
                    //后面的item
                    //判断是否存在list中，类型、物品相同则把个数相加，否则把item添加进去
                    var isHad = false
                    list.forEach {
                        // Items match on goodsId, goodsType and battleType, and their amounts add
                        // into the bean already kept, which changes that input bean. For example,
                        // counts 2 and 3 for one key become a single entry of 5. Keys in list are
                        // unique, so at most one entry matches.
                        if (it.goodsId == allList[index].goodsId && it.goodsType == allList[index].goodsType && it.battleType == allList[index].battleType) {
                            isHad = true
                            it.goodsNum = (it.goodsNum + allList[index].goodsNum)
                        }
                    }
                    if (!isHad) {
                        list.add(allList[index])
                    }
                }
            }
            //移除个数为0的数据。移除个数小于0的
            val lastAdvanceList: MutableList<GoodsRewardBean> = mutableListOf()
            list.forEach {
                // Drops entries whose summed count is zero or below.
                if (it.goodsNum > 0) {
                    lastAdvanceList.add(it)
                }
            }

            return lastAdvanceList
        }
        return mutableListOf()
    }

    /**
     * 设置循环物品的有效天数
     */
    fun bindGoodsDay(tvGoodsDay: TextView, bean: GoodsRewardBean) {
        // INVISIBLE hides the text but keeps its layout space, so rows line up whether or not an
        // expiry is shown.
        if (GiftItemHelper.INSTANCE.isPromoType(bean.goodsType)) {
            //显示有效时间
            tvGoodsDay.visibility = View.VISIBLE
            tvGoodsDay.text = TimeFormatter.formatExpireTime(bean.goodsExpire)
        } else {
            //隐藏有效时间
            tvGoodsDay.visibility = View.INVISIBLE
        }
    }

    /**
     * 设置循环物品的名字和图片
     */
    fun bindGoodsView(tvGoodsName: TextView, ivGoodsIcon: ImageView, bean: GoodsRewardBean) {
        // Types 106 and 107 use fixed strings and icons, 111 uses the bean's own name and icon,
        // and other types take catalog data.
        when (bean.goodsType) {
            106 -> {
                tvGoodsName.text = SkwyCommonUtils.getResString(R.string.skwy_fragment)
                ivGoodsIcon.setImageResource(R.mipmap.ic_fragment)
            }

            107 -> {
                tvGoodsName.text = SkwyCommonUtils.getResString(R.string.skwy_lucky_grass)
                ivGoodsIcon.setImageResource(R.mipmap.icon_integral)
            }

            111 -> {
                tvGoodsName.text = bean.goodsName
                loadImageWithSize(
                    ivGoodsIcon, bean.goodsIoc,
                    0, R.mipmap.ic_default_main
                )
            }

            else -> {
                val tableRes = GoodsManager.getInstance().getGoods(bean.goodsType, bean.goodsId)
                // Falls back to the bean's own name, and below its icon, when GoodsManager returns
                // no record.
                tvGoodsName.text = tableRes?.goodsName ?: bean.goodsName
                loadImageWithSize(
                    ivGoodsIcon, tableRes?.goodsIoc
                        ?: bean.goodsIoc, 0, R.mipmap.ic_default_main
                )
            }
        }
    }
}
