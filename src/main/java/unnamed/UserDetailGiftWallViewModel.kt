/*
 * Builds the list of items shown on a user's gift wall and publishes it through LiveData. A load
 * call picks the self or other-user path and starts the gift-wall or user-detail request in
 * parallel with the gift-rank request. tallyGiftWalls merges the owned-gift beans into the three
 * cached gift catalogues and counts owned gifts. publishGiftWallResult then emits a rank header, a
 * totals item and one filtered section per category. The section filters are read only when the
 * list is published.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.R
import com.callerex.skwy.db.table.GiftBiographyTable
import com.callerex.skwy.db.table.GiftWallTable
import com.callerex.skwy.home.fragment.userDetail.data.ProcessGiftWallResult
import com.callerex.skwy.userCenter.bean.GiftWallBean
import com.callerex.skwy.userCenter.bean.GiftWallInfo
import com.callerex.skwy.userCenter.bean.UserDetailBean
import com.callerex.skwy.userCenter.bean.UserDetailGiftTotalBean
import com.callerex.skwy.userCenter.bean.UserDetailItem
import com.callerex.skwy.userCenter.bean.UserDetailNoDataBean
import com.callerex.skwy.userCenter.bean.UserDetailTitleGiftWallBean
import com.callerex.skwy.userCenter.bean.UserGiftRankBean
import com.callerex.skwy.vestbag.VestBagManager
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AttrManager as ResourceDownloadManager

class UserDetailGiftWallViewModel : BaseViewModel() {
    //各分区礼物筛选类型
    var highNotifyFilter: GiftFilterType = GiftFilterType.Now
    var notifyFilter: GiftFilterType = GiftFilterType.Now
    var defaultFilter: GiftFilterType = GiftFilterType.Now
    /**
     * Flat list for the adapter, posted from a background coroutine.
     */
    val itemsLiveData = MutableLiveData<List<UserDetailItem>>()
    /**
     * Holds the last result handed to publishGiftWallResult; the loaders build their own local
     * result and only store it here when publishing.
     */
    var processResult: ProcessGiftWallResult = ProcessGiftWallResult(0, 0, LinkedHashMap(), null, null)

    /**
     * Appends one category: a title item followed by the filtered gifts. When the input is null or
     * empty, or nothing survives the filter, it appends a 0-of-0 title and a single "no gift"
     * placeholder instead.
     */
    private fun appendGiftSection(
        list: MutableList<UserDetailItem>,
        infos: List<GiftWallInfo>?,
        title: String,
        filter: GiftFilterType,
        detailType: Short,
        category: Short
    ) {
        if (infos.isNullOrEmpty()) {
            list.add(createTitleItem(detailType, title, 0, 0, category.toInt(), filter))
            list.add(createNoDataItem(detailType, SkwyCommonUtils.getResString(R.string.skwy_no_gift)))
        } else {
            val filtered = filterGiftWalls(infos, filter)
            if (filtered.isEmpty()) {
                list.add(createTitleItem(detailType, title, 0, 0, category.toInt(), filter))
                list.add(createNoDataItem(detailType, SkwyCommonUtils.getResString(R.string.skwy_no_gift)))
            } else {
                // The title counts owned gifts among the filtered ones only; for example, 5
                // filtered gifts of which 3 have getNum > 0 give a title of 3 of 5.
                var alreadyStarCount = 0
                filtered.forEach { if (it.getNum > 0) alreadyStarCount++ }
                list.add(
                    createTitleItem(
                        detailType, title, alreadyStarCount,
                        filtered.size, category.toInt(), filter
                    )
                )
                list.addAll(filtered)
            }
        }
    }

    /**
     * Copies the owner-specific fields (count, lock level, first-sender and top-sender data) from
     * the server bean onto the catalogue entry.
     */
    private fun copyBeanFields(info: GiftWallInfo, bean: GiftWallBean) {
        info.createTime = bean.createTime
        info.getNum = bean.goodsNum
        info.goodsLockLevel = bean.lockLevel
        info.firstSendUser = bean.user
        info.firstSendState = bean.firstSendState
        info.firstSendShowType = bean.firstSendShowType
        info.maxSendUserInfo = bean.maxSendUserInfo
        info.maxSendNum = bean.maxSendNum
        info.maxSendState = bean.maxSendState
        info.maxSendShowType = bean.maxSendShowType
    }

    /**
     * 生成礼物展示数据
     */
    fun buildGiftWallInfos(
        giftWalls: List<GiftWallTable.GiftWallItemData>?,
        giftIds: List<GiftWallBean?>?
    ): List<GiftWallInfo> {
        val infos: MutableList<GiftWallInfo> = ArrayList()
        // Null catalogue yields an empty list, which later renders as a "no gift" section.
        if (null == giftWalls) return infos
        for (giftWall in giftWalls) {
            // The resolved goods are stored back on the catalogue item, so later builds over the
            // same cached item skip the lookup.
            if (null == giftWall.goodsData) {
                giftWall.goodsData =
                    GoodsManager.getInstance().getGoods(giftWall.goodsType, giftWall.goodsId)
            }
            if (null == giftWall.goodsData) continue
            val giftWallInfo = GiftWallInfo.getInfo(giftWall)
            // Entries needing activation are shown only if the user has a matching bean; when
            // giftIds is null or empty every such entry is dropped.
            if (giftWallInfo.needActiveStatus == 1) {
                if (giftIds.isNullOrEmpty()) continue
                // Linear search; if several beans share a goodsId, the first one wins.
                val temp: GiftWallBean? = giftIds.find { it?.goodsId == giftWallInfo.goodsId }
                if (temp == null) continue
                copyBeanFields(giftWallInfo, temp)
            } else {
                if (!giftIds.isNullOrEmpty()) {
                    val temp: GiftWallBean? = giftIds.find { it?.goodsId == giftWallInfo.goodsId }
                    if (temp != null) {
                        copyBeanFields(giftWallInfo, temp)
                    }
                }
            }
            val giftBiographyList =
                ResourceDownloadManager.getInstance().queryGiftBiographies(giftWallInfo.goodsId)
            if (!giftBiographyList.isNullOrEmpty()) {
                Collections.sort(giftBiographyList, GiftBiographyTable.CompareByLevel())
            }
            giftWallInfo.biographyList = (giftBiographyList)
            infos.add(giftWallInfo)
        }
        // The final order comes from GiftWallInfo.CompareBySort, not from the catalogue order.
        Collections.sort(infos, GiftWallInfo.CompareBySort())
        return infos
    }

    /**
     * 创建标题数据
     */
    fun createTitleItem(
        detailType: Short, TabListTitle: String, alreadyStarCount: Int,
        canStarCount: Int, category: Int, giftFilterType: GiftFilterType
    ): UserDetailTitleGiftWallBean {
        return UserDetailTitleGiftWallBean(
            detailType, TabListTitle, alreadyStarCount,
            canStarCount, category, giftFilterType
        )
    }

    /**
     * 创建空数据
     */
    fun createNoDataItem(detailType: Short, type: String): UserDetailNoDataBean {
        return UserDetailNoDataBean(detailType, type)
    }

    /**
     * 加载礼物墙
     */
    fun loadGiftWallFor(isSelf: Int, userId: String) {
        // Only the exact value 11535 takes the self path; any other value loads another user's
        // wall.
        if (isSelf == 11535) {
            loadSelfGiftWall(userId)
        } else {
            loadOtherGiftWall(userId)
        }
    }

    private fun loadSelfGiftWall(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both requests start at once; awaiting them one after the other still lets them
            // overlap.
            val giftWallDeferred = async(Dispatchers.IO) { MeRequest.loadGiftWall() }
            // A userId that is not numeric is sent as 0.
            val userGiftRankDeferred = async(Dispatchers.IO) { MeRequest.getUserGiftRank(userId.toIntOrNull() ?: 0) }
            // A fresh result is needed because tallyGiftWalls adds onto alreadyStar and
            // receiveTotal instead of resetting them.
            val processResult = ProcessGiftWallResult(0, 0, LinkedHashMap(), null, null)
            val giftWallResult = giftWallDeferred.await()
            // If the gift-wall request fails, nothing is tallied and the user detail stays null,
            // but the list is still published. Every section then shows its "no gift" placeholder.
            if (giftWallResult.isSuccess) {
                val bean = giftWallResult.getOrNull()
                // The bean is copied into a new ArrayList before tallying.
                tallyGiftWalls(processResult, if (bean != null) ArrayList(bean) else null)
                processResult.userDetail = UserDetailBean.build(UserManager.getInstance().selfUser)
            }
            val userGiftRankResult = userGiftRankDeferred.await()
            userGiftRankResult.onSuccess { processResult.giftRankBean = it }
            publishGiftWallResult(processResult)
        }
    }

    private fun loadOtherGiftWall(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val userDetailDeferred = async(Dispatchers.IO) { MeRequest.getUserDetail(userId) }
            val userGiftRankDeferred = async(Dispatchers.IO) { MeRequest.getUserGiftRank(userId.toIntOrNull() ?: 0) }
            val processResult = ProcessGiftWallResult(0, 0, LinkedHashMap(), null, null)

            // On failure the error code is shown on the main thread, and the list is still
            // published with empty sections; a null bean likewise leaves the map empty.
            userDetailDeferred.await().fold(
                onSuccess = { bean ->
                    if (bean != null) {
                        tallyGiftWalls(processResult, bean.userRevenueGoodsList)
                        processResult.userDetail = bean
                    }
                },
                onFailure = { throwable ->
                    withContext(Dispatchers.Main) { SkwyCommonUtils.handleErrorCode(NetworkErrors.toErrorCode(throwable)) }
                }
            )
            // A failed rank request leaves giftRankBean null, and publishing then falls back to a
            // default rank bean.
            userGiftRankDeferred.await().onSuccess { processResult.giftRankBean = it }
            publishGiftWallResult(processResult)
        }
    }

    /**
     * 礼物展示数据
     */
    fun publishGiftWallResult(processResult: ProcessGiftWallResult) {
        val list: MutableList<UserDetailItem> = ArrayList()

        // The rank bean always heads the list, whether it came from the server or is a default
        // instance, and its level resource is filled in here.
        val userGiftRankBean = processResult.giftRankBean ?: UserGiftRankBean()
        val rankLevel = userGiftRankBean.level
        userGiftRankBean.levelResource = LevelManager.getInstance().getGiftRankLevel(rankLevel)
        list.add(userGiftRankBean)

        list.add(
            UserDetailGiftTotalBean().apply {
                receiveTotal = processResult.receiveTotal
                alreadyStar = processResult.alreadyStar
            }
        )
        // The category-2 section, with detail type 1004, appears only while this service reports
        // itself enabled; the other two sections are always added.
        if (VestBagManager.getInstance().service.isEnabled) {
            appendGiftSection(
                list, processResult.giftWallMap[2],
                SkwyCommonUtils.getResString(R.string.skwy_high_notify_gift),
                highNotifyFilter, 1004, 2
            )
        }
        appendGiftSection(
            list, processResult.giftWallMap[1],
            SkwyCommonUtils.getResString(R.string.skwy_notify_gift),
            notifyFilter, 1005, 1
        )
        appendGiftSection(
            list, processResult.giftWallMap[0],
            SkwyCommonUtils.getResString(R.string.skwy_default_gift),
            defaultFilter, 1006, 0
        )
        // Two trailing placeholder items with detail type 501 and empty text close every list.
        list.add(createNoDataItem(501, ""))
        list.add(createNoDataItem(501, ""))

        this.processResult = processResult
        // postValue is used because this runs on an IO coroutine; the observer receives the list
        // on the main thread.
        itemsLiveData.postValue(list)
    }

    /**
     * 过滤礼物
     */
    fun filterGiftWalls(
        giftWallInfoList: List<GiftWallInfo>?,
        filterType: GiftFilterType
    ): List<GiftWallInfo> {
        // A new list is always returned, in input order, and the input is left untouched.
        val canFilterList: MutableList<GiftWallInfo> = ArrayList()
        if (giftWallInfoList.isNullOrEmpty()) return canFilterList
        when (filterType) {
            // Owned gifts: those with a count above zero.
            GiftFilterType.AlreadyStar -> {
                for (giftWallInfo in giftWallInfoList) {
                    if (giftWallInfo.getNum > 0) {
                        canFilterList.add(giftWallInfo)
                    }
                }
            }

            // Unowned gifts that can still be obtained (customizableStatus 1).
            GiftFilterType.CanStar -> {
                for (giftWallInfo in giftWallInfoList) {
                    if (giftWallInfo.getNum == 0 && giftWallInfo.customizableStatus == 1) {
                        canFilterList.add(giftWallInfo)
                    }
                }
            }

            // Unowned gifts with any other customizableStatus.
            GiftFilterType.OutOfPrint -> {
                for (giftWallInfo in giftWallInfoList) {
                    if (giftWallInfo.getNum == 0 && giftWallInfo.customizableStatus != 1) {
                        canFilterList.add(giftWallInfo)
                    }
                }
            }

            GiftFilterType.All -> {
                canFilterList.addAll(giftWallInfoList)
            }

            // The union of AlreadyStar and CanStar. For counts 2, 0 (status 1) and 0 (status 0),
            // only the first two are kept. A negative count is excluded by every filter except
            // All.
            GiftFilterType.Now -> {
                for (giftWallInfo in giftWallInfoList) {
                    if (giftWallInfo.getNum > 0) {
                        canFilterList.add(giftWallInfo)
                    } else if (giftWallInfo.getNum == 0) {
                        if (giftWallInfo.customizableStatus == 1) canFilterList.add(
                            giftWallInfo
                        )
                    }
                }
            }
        }
        return canFilterList
    }

    @ApiSafe
    fun tallyGiftWalls(
        processResult: ProcessGiftWallResult,
        giftIds: List<GiftWallBean>?
    ) {
        // The three catalogues come from the shared cache, so every user's wall is built over the
        // same gift set, and only the beans in giftIds differ.
        val defaultGiftWall = GiftWallCache.getInstance().defaultGifts
        val notifyGiftWall = GiftWallCache.getInstance().notifyGifts
        val highNotifyGiftWall = GiftWallCache.getInstance().highNotifyGifts
        val defaultInfos = buildGiftWallInfos(defaultGiftWall, giftIds)
        val notifyInfos = buildGiftWallInfos(notifyGiftWall, giftIds)
        val highNotifyInfos = buildGiftWallInfos(highNotifyGiftWall, giftIds)
        // Keys 2, 1 and 0 match the category indices read back in publishGiftWallResult; assigning
        // a key replaces any list already stored under it.
        processResult.giftWallMap[2] = highNotifyInfos
        processResult.giftWallMap[1] = notifyInfos
        processResult.giftWallMap[0] = defaultInfos

        // Totals cover all three categories before any filter. For example, owned counts of 3 and
        // 5 add 2 to alreadyStar and 8 to receiveTotal.
        for (giftWallList in processResult.giftWallMap.values) {
            for (giftWallInfo in giftWallList) {
                if (giftWallInfo.getNum > 0) { //计算收礼累计记录和记录收礼礼物总贡献
                    processResult.alreadyStar += 1
                    processResult.receiveTotal += giftWallInfo.getNum
                }
            }
        }
    }
}
