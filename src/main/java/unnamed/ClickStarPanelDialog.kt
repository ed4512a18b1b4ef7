/*
 * Shows a bottom-sliding dialog with a five-column grid of two sections, the user's package items
 * and the available gifts, and lets the user pick up to 30 of them in total to send to one
 * receiver. Each section has a full-width title row, then either its items or one full-width empty
 * row. Toggles on both sections change one shared counter, but only selected gifts add to the gold
 * total shown. loadUserData or loadGiftWall must run first, because it sets the receiver and
 * starts the presenter load that reaches onSparseDataLoaded. The confirm button then splits the
 * selection by goods type into contract checks, comma-joined id strings and a batch-buy list.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.bussinessModel.api.bean.BuyGoodsBatchBean
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean
import com.callerex.skwy.db.table.GoodsTable
import com.callerex.skwy.gift.bean.BaseGiftPanelBean
import com.callerex.skwy.gift.bean.GiftInfo
import com.callerex.skwy.gift.bean.PackageInfoBean
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.userCenter.bean.GiftWallInfo
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean
import com.callerex.skwy.common.bean.ContractRelationship

import hwc.app.build.databinding.DialogClickStarPanelBinding
import hwc.app.build.databinding.ItemClickStarGiftBinding
import hwc.app.build.databinding.ItemClickStarNoDataBinding
import hwc.app.build.databinding.ItemClickStarTitleBinding

import java.util.ArrayList

/**
 * Acts as the presenter's listener, so the result and error callbacks below arrive from the
 * presenter built in initViews.
 */
class ClickStarPanelDialog(context: Context) : BaseBindingDialog3<DialogClickStarPanelBinding>(context),
    GoodsContract.GoodsPanelListener, View.OnClickListener {

    /**
     * Set in initViews, so any call before initViews throws for the uninitialized lateinit.
     */
    private lateinit var presenter: GoodsContract.GiftView
    private lateinit var adapter: ClickStarAdapter

    private var packageList: List<PackageInfoBean>? = null
    private var giftList: List<GiftInfo>? = null

    /**
     * Shared by PackageHolder and GiftHolder, so the cap of MAX_SELECT_COUNT applies to both
     * sections together. For example, 20 package items and 10 gifts already reach it.
     */
    private var selectedCount = 0
    /**
     * Set by loadUserData or loadGiftWall; purchase and the confirm click read it, so confirming
     * before either call throws.
     */
    private lateinit var receiveUserInfo: UserInfo

    companion object {
        /**
         * Title and empty rows span all of these columns, while item rows take one each.
         */
        private const val SPAN_COUNT = 5

        // 最多选择 30 个商品
        private const val MAX_SELECT_COUNT = 30

        // 分组标识
        private const val SECTION_PACKAGE = 1
        /**
         * Keys into the SparseArray given to onSparseDataLoaded. They are separate from the view
         * types, which start at 1000.
         */
        private const val SECTION_GIFT = 2

        // ItemViewType：标题
        private const val VIEW_TYPE_TITLE_PACKAGE = 1000
        private const val VIEW_TYPE_TITLE_GIFT = 1001

        // ItemViewType：空状态
        private const val VIEW_TYPE_EMPTY_PACKAGE = 1002
        private const val VIEW_TYPE_EMPTY_GIFT = 1003

        // ItemViewType：普通商品
        private const val VIEW_TYPE_PACKAGE_ITEM = 1004
        private const val VIEW_TYPE_GIFT_ITEM = 1005
    }

    override fun initViews() {
        val layoutManager = GridLayoutManager(context, SPAN_COUNT)
        // The lookup asks the adapter for each position's type. The adapter is assigned just
        // below, before the grid lays anything out.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    // 标题、空状态那一行占满 5 列
                    VIEW_TYPE_TITLE_PACKAGE,
                    VIEW_TYPE_TITLE_GIFT,
                    VIEW_TYPE_EMPTY_PACKAGE,
                    VIEW_TYPE_EMPTY_GIFT -> SPAN_COUNT
                    // 普通商品只占 1 列
                    else -> 1
                }
            }
        }

        binding.recyclerView.layoutManager = layoutManager
        adapter = ClickStarAdapter()
        binding.recyclerView.adapter = adapter

        // The presenter gets this dialog as its listener, so its results come back through the
        // callbacks below.
        presenter = ClickStarGiftPresenter(this)
        binding.llConfirm.setThrottledClickListener(this)
    }

    /**
     * 加载包裹和礼物数据
     */
    override fun onSparseDataLoaded(resultMap: SparseArray<MutableList<Any>>) {
        LoadingDialog.getInstance(context).dismiss()
        // Both casts are unchecked. A missing key leaves the list null, and the adapter then shows
        // that section's empty row.
        packageList = resultMap.get(SECTION_PACKAGE) as MutableList<PackageInfoBean>?
        giftList = resultMap.get(SECTION_GIFT) as MutableList<GiftInfo>?

        packageList?.forEach {
            // Clears any selection carried by the beans, so every load starts with nothing
            // selected.
            it.selectNum = 0
        }

        giftList?.forEach {
            it.isSelect = false
        }

        adapter.notifyDataSetChanged()
        // With no gift selected after the reset, this sets the total to 0.
        refreshTotalGold()
    }

    override fun onTabSelected(tabId: Int) {
        LoadingDialog.getInstance(context).dismiss()
        // This callback only passes the code on for the shared error handling.
        SkwyCommonUtils.handleErrorCode(tabId)
    }

    override fun onItemClick(stackId: Int) {
        LoadingDialog.getInstance(context).dismiss()
        // Code 60003 reloads goods counts instead of going to the common handler.
        if (stackId == 60003) {
            GoodsNumManager.getInstance().loadGoods()
        } else {
            SkwyCommonUtils.handleErrorCode(stackId)
        }
    }

    override fun onPageSelected(code: Int) {
        SkwyCommonUtils.handleErrorCode(code)
    }

    override fun onCountChanged(code: Int, giftType: Int) {
        if (code == 60003) {
            // For code 60003, giftType 1 reloads goods and shows the balance prompt; any other
            // type shows the package-limit toast.
            if (giftType == 1) {
                GoodsNumManager.getInstance().loadGoods()
                SkwyCommonUtils.showBalanceInsufficient(context)
            } else {
                Toaster.show(R.string.skwy_text_package_limit)
            }
        } else {
            SkwyCommonUtils.handleErrorCode(code)
        }
    }

    override fun onGoodsSelected(
        bean: GoodsTable?,
        giftType: Int,
        isPackage: Boolean,
        initList: GoodsNumInfoBean?
    ) {
        // 更新包裹缓存
        RoomMessageHelper.showGiftRankTip(context)
        // initList is force-unwrapped, so a null value throws here.
        PackageManager2.getInstance().updatePackage(initList!!.goodsType, initList.goodsId, initList.goodsNum)
    }

    override fun onGiftSelected(
        bean: BaseGiftPanelBean?,
        giftType: Int,
        channel: Boolean,
        initList: GoodsNumInfoBean?,
        action: Int
    ) {
        // Action 1 stores the returned number as the gold count, action 2 updates the package
        // cache, and any other action changes nothing. In every case the dialog then closes.
        when (action) {
            1 -> GoodsNumManager.getInstance().setGoldNum(initList!!.goodsNum)
            2 -> PackageManager2.getInstance().updatePackage(initList!!.goodsType, initList.goodsId, initList.goodsNum)
        }
        dismiss()
    }

    override fun onRetry(code: Int) {
        LoadingDialog.getInstance(context).dismiss()
        if (code == 60003) {
            SkwyCommonUtils.showBalanceInsufficient(context)
        } else {
            SkwyCommonUtils.handleErrorCode(code)
        }
    }

    override fun onBuyResult(isBuy: Boolean, goodsNumInfoBeans: List<GoodsNumInfoBean>?) {
        LoadingDialog.getInstance(context).dismiss()
        // The success toast shows whether or not isBuy is true; only the package refresh depends
        // on it.
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_click_star_success))
        if (isBuy) {
            PackageManager2.getInstance().requestPackages(false, false)
        }
        dismiss()
        // Goods counts are pushed on only when the list is present.
        if (goodsNumInfoBeans != null) {
            RoomMessageHelper.updateGoodsNumList(goodsNumInfoBeans)
        }
    }

    override fun onGoodsListUpdated(goodsList: List<GoodsNumInfoBean>?) {
        LoadingDialog.getInstance(context).dismiss()
        dismiss()
        // The list goes on as received, even when null, unlike onBuyResult.
        RoomMessageHelper.updateGoodsNumList(goodsList)
        PackageManager2.getInstance().requestPackages(false, false)
    }

    /**
     * 显示成员展示资料
     */
    fun loadUserData(data: UserInfo) {
        // The loading dialog stays up until one of the presenter callbacks dismisses it.
        LoadingDialog.getInstance(context).show()
        receiveUserInfo = data
        presenter.showMessageRes(receiveUserInfo.userId)
    }

    /**
     * 获取礼物墙
     */
    fun loadGiftWall(
        roomGiftStackInfoS: ArrayList<GiftWallInfo>?,
        data: UserInfo
    ) {
        LoadingDialog.getInstance(context).show()
        receiveUserInfo = data
        presenter.showGiftWall(roomGiftStackInfoS)
    }

    private fun purchase(data: BaseGiftPanelBean, packageTab: Boolean, sendNum: Int, repeatCount: Int) {
        // With no contract for the receiver, the item is sent at once. Package items go through
        // showPackageInfo and gifts through showGiftPanel, with only the gift path taking sendNum.
        val contractByUser: UserContractInfoBean? = ContractManager2.getInstance().getContractByUser(receiveUserInfo.userId)
        if (contractByUser == null) {
            if (packageTab) presenter.showPackageInfo(receiveUserInfo.userId, data as PackageInfoBean, 1, repeatCount, ApiClient2.userInfoToString(UserInfo.buildSelf()))
            else presenter.showGiftPanel(receiveUserInfo.userId, data, 1, repeatCount, 1, sendNum, ApiClient2.userInfoToString(UserInfo.buildSelf()))
        } else {
            // An existing contract lets the item be sent directly only if the goods fit that
            // contract's type. Otherwise the user must confirm first.
            val isContractGoods: Boolean = ContractManager.getInstance().isContractGoods(contractByUser.contractType, data.realGoodId)
            if (isContractGoods) {
                if (packageTab) presenter.showPackageInfo(receiveUserInfo.userId, data as PackageInfoBean, 1, repeatCount, ApiClient2.userInfoToString(UserInfo.buildSelf()))
                else presenter.showGiftPanel(receiveUserInfo.userId, data, 1, repeatCount, 1, sendNum, ApiClient2.userInfoToString(UserInfo.buildSelf()))
            } else {
                // The send runs only from the confirm listener, so closing this dialog another way
                // sends nothing.
                val dialog = ConfirmDialog2(context).setMessage(R.string.skwy_text_change_contract_confirm)
                dialog.setConfirmListener { te -> if (packageTab) presenter.showPackageInfo(receiveUserInfo.userId, data as PackageInfoBean, 1, repeatCount, ApiClient2.userInfoToString(UserInfo.buildSelf())) else presenter.showGiftPanel(receiveUserInfo.userId, data, 1, repeatCount, 1, sendNum, ApiClient2.userInfoToString(UserInfo.buildSelf())) }
                dialog.show()
            }
        }
    }

    /**
     * 查询契约以及购买
     */
    private fun startContractCheck(data: BaseGiftPanelBean, packageTab: Boolean, repeatCount: Int) {
        // The query and rule picker run on the current activity. The send happens only after the
        // user picks a rule.
        val ruleSelection = RuleSelection(object : RuleSelection.OnRuleSelectedListener {
            override fun onRuleSelected(item: ContractRelationship.Item) {
                // The bean's contract goods id is updated before purchase, and the item's
                // goodsSendId is passed as sendNum.
                data.updateContractGoodsId(item.goodsId)
                purchase(data, packageTab, item.goodsSendId, repeatCount)
            }
        })
        ruleSelection.queryAndShowContract(AppActivityTracker.getInstance().currentActivity, data)
    }

    override fun getEnterAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.anim_slide_open_from_bottom)
    }

    override fun getExitAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.anim_slide_close_to_bottom)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DialogClickStarPanelBinding {
        return DialogClickStarPanelBinding.inflate(inflater, parent, false)
    }

    /**
     * Rows are laid out as package title, package items or one empty row, gift title, then gift
     * items or one empty row. getItemCount, getItemViewType and onBindViewHolder must agree on
     * this layout.
     */
    private inner class ClickStarAdapter : RecyclerView.Adapter<BindingViewHolder2<*, *>>() {

        /**
         * A null or empty list still counts as one row for its empty state.
         */
        override fun getItemCount(): Int {
            // 空列表也占一行（空状态）
            val packageSize = packageList?.size ?: 1
            // The + 2 covers both title rows. For example, 3 packages and 4 gifts give (3 + 2) + 4
            // = 9 rows; null lists for both give 3 + 1 = 4.
            val packageCount = (if (packageSize == 0) 1 else packageSize) + 2
            val giftSize = giftList?.size ?: 1
            val giftCount = if (giftSize != 0) giftSize else 1
            return packageCount + giftCount
        }

        /**
         * Positions are checked in layout order, so each test can rely on the earlier ones having
         * failed.
         */
        override fun getItemViewType(position: Int): Int {
            if (position == 0) {
                return VIEW_TYPE_TITLE_PACKAGE
            }
            if (position == 1 && packageList.isNullOrEmpty()) {
                return VIEW_TYPE_EMPTY_PACKAGE
            }

            // A null list counts as size 1 here, matching the single empty row at position 1.
            val packageSize = packageList?.size ?: 1
            val packageItemCount = if (packageSize != 0) packageSize else 1

            // This is the gift title's position. With 3 packages it is 4, so positions 1 to 3 are
            // package items.
            val packageTailPosition = 1 + packageItemCount
            if (position < packageTailPosition) {
                return VIEW_TYPE_PACKAGE_ITEM
            }

            if (position == packageTailPosition) {
                return VIEW_TYPE_TITLE_GIFT
            }

            // Only the first row after the gift title can be the gift empty row; every later
            // position is a gift item.
            if (position == packageTailPosition + 1 && giftList.isNullOrEmpty()) {
                return VIEW_TYPE_EMPTY_GIFT
            }

            return VIEW_TYPE_GIFT_ITEM
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder2<*, *>,
            position: Int
        ) {
            // Title and empty rows receive their adapter position, and their holders pick text
            // from it. Package items are indexed at position - 1.
            when (holder) {
                is TitleHolder -> holder.bindTitle(position, position)
                is NoDataHolder -> holder.bindNoData(position, position)
                is PackageHolder -> holder.bind(packageList!![position - 1], position)
                is GiftHolder -> {
                    val packageSize = packageList?.size ?: 1
                    // Skips the package title, the gift title and the package rows. With 3
                    // packages, position 5 maps to gift index 5 - 2 - 3 = 0.
                    val packagePosition = position - 2 - (if (packageSize != 0) packageSize else 1)
                    holder.bind(giftList!![packagePosition], position)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder2<*, *> {
            // Package and gift items inflate the same item layout and differ only in their holder.
            // Unknown types fall back to an empty row.
            when (viewType) {
                VIEW_TYPE_TITLE_PACKAGE,
                VIEW_TYPE_TITLE_GIFT -> return TitleHolder(
                    ItemClickStarTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

                VIEW_TYPE_EMPTY_PACKAGE,
                VIEW_TYPE_EMPTY_GIFT -> return NoDataHolder(
                    ItemClickStarNoDataBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

                VIEW_TYPE_PACKAGE_ITEM -> return PackageHolder(
                    ItemClickStarGiftBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

                VIEW_TYPE_GIFT_ITEM -> return GiftHolder(
                    ItemClickStarGiftBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

                else -> return NoDataHolder(
                    ItemClickStarNoDataBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    private inner class TitleHolder(viewBinding: ItemClickStarTitleBinding) :
        BindingViewHolder2<Any?, ItemClickStarTitleBinding>(viewBinding) {
        override fun bind(data: Any?, position: Int) {
            // This generic path needs an Int-like data value; the adapter itself calls bindTitle
            // directly.
            bindTitle((data as Number).toInt(), position)
        }

        fun bindTitle(data: Int, position: Int) {
            // Position 0 is always the package title, so any other position gets the gift title
            // text.
            if (position == 0) {
                binding.tvTitle.text = SkwyCommonUtils.getResString(R.string.skwy_my_package)
            } else {
                binding.tvTitle.text = SkwyCommonUtils.getResString(R.string.skwy_panel_gift)
            }
        }
    }

    private inner class NoDataHolder(viewBinding: ItemClickStarNoDataBinding) :
        BindingViewHolder2<Any?, ItemClickStarNoDataBinding>(viewBinding) {
        override fun bind(data: Any?, position: Int) {
            bindNoData((data as Number).toInt(), position)
        }

        fun bindNoData(data: Int, position: Int) {
            // The package empty row can only be at position 1, so any other position gets the gift
            // empty text.
            if (position == 1) {
                binding.tvNoData.text = SkwyCommonUtils.getResString(R.string.skwy_package_no_star_gift)
            } else {
                binding.tvNoData.text = SkwyCommonUtils.getResString(R.string.skwy_gift_panel_no_star_gift)
            }
        }
    }

    private inner class PackageHolder(viewBinding: ItemClickStarGiftBinding) :
        BindingViewHolder2<PackageInfoBean, ItemClickStarGiftBinding>(viewBinding) {
        override fun bind(data: PackageInfoBean, position: Int) {
            binding.tvGiftName.text = if (TextUtils.isEmpty(data.goodsName)) "" else data.goodsName
            // A zero or negative count hides the count label, but it keeps its space because
            // INVISIBLE is used.
            if (data.goodsNum <= 0) binding.tvGoodsNum.visibility = View.INVISIBLE
            else {
                binding.tvGoodsNum.text = String.format(SkwyCommonUtils.getResString(R.string.skwy_have_d), data.goodsNum)
                binding.tvGoodsNum.visibility = View.VISIBLE
            }
            binding.tvGiftWorth.text = String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), data.goodsWorth)
            GlideImageUtils.loadImageAuto(binding.ivGiftPic, ImageUrlUtils.compressImage(data.goodsIoc, 200))

            // Selected items show in full colour with the highlight background and check mark;
            // unselected ones are greyed out.
            if (data.selectNum > 0) {
                GlideImageUtils.setGrayscale(binding.ivGiftPic, false)
                binding.ivStrokeBg.setBackgroundResource(R.drawable.bg_33ffcc45_r8)
                binding.ivStrokeSelect.visibility = View.VISIBLE
            } else {
                GlideImageUtils.setGrayscale(binding.ivGiftPic, true)
                binding.ivStrokeBg.setBackgroundResource(R.drawable.bg_1affffff_r8)
                binding.ivStrokeSelect.visibility = View.INVISIBLE
            }

            // The click block captures this bind's data and position, and the notifyItemChanged
            // calls below redraw that row.
            itemView.setThrottledClickBlock {
                // An item with a count of 0 can't be selected. Its description is shown, or a
                // fixed message when it has none.
                if (data.goodsNum == 0) {
                    if (TextUtils.isEmpty(data.goodsDesc)) {
                        Toaster.show("目前无法获得该礼物")
                    } else {
                        Toaster.show(data.goodsDesc)
                    }
                    return@setThrottledClickBlock
                }
                // Package items only toggle selectNum between 0 and 1. They are left out of
                // refreshTotalGold, so the total does not change here.
                if (data.selectNum > 0) {
                    // 取消选中，减少全部礼物里选择的数量
                    selectedCount--
                    data.selectNum = 0
                    adapter.notifyItemChanged(position)
                } else {
                    // 最多只能选择 「30」 个商品
                    if (selectedCount >= MAX_SELECT_COUNT) {
                        Toaster.show(R.string.skwy_click_star_select_over_max_count)
                    } else {
                        // 未选中且数量没有到上限，可以选择
                        selectedCount++
                        data.selectNum = 1
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    private inner class GiftHolder(viewBinding: ItemClickStarGiftBinding) :
        BindingViewHolder2<GiftInfo, ItemClickStarGiftBinding>(viewBinding) {
        /**
         * Gift worth comes from the nested goodsInfo, the same field refreshTotalGold sums.
         */
        override fun bind(data: GiftInfo, position: Int) {
            binding.tvGiftName.text = if (TextUtils.isEmpty(data.goodsName)) "" else data.goodsName
            binding.tvGiftWorth.text = String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), data.goodsInfo.goodsWorth)
            GlideImageUtils.loadImageAuto(binding.ivGiftPic, ImageUrlUtils.compressImage(data.goodsIcon, 200))

            if (data.isSelect) {
                GlideImageUtils.setGrayscale(binding.ivGiftPic, false)
                binding.ivStrokeBg.setBackgroundResource(R.drawable.bg_33ffcc45_r8)
                binding.ivStrokeSelect.visibility = View.VISIBLE
            } else {
                GlideImageUtils.setGrayscale(binding.ivGiftPic, true)
                binding.ivStrokeBg.setBackgroundResource(R.drawable.bg_1affffff_r8)
                binding.ivStrokeSelect.visibility = View.INVISIBLE
            }
            // Works like the package toggle, except there is no zero-count guard and each change
            // recomputes the gold total.
            itemView.setThrottledClickBlock {
                if (data.isSelect) {
                    // 取消选中，减少全部礼物里选择的数量
                    selectedCount--
                    data.isSelect = false
                    adapter.notifyItemChanged(position)
                    refreshTotalGold()
                } else {
                    // 最多只能选择 「30」 个商品
                    if (selectedCount >= MAX_SELECT_COUNT) {
                        Toaster.show(R.string.skwy_click_star_select_over_max_count)
                    } else {
                        // 未选中且数量没有到上限，可以选择
                        selectedCount++
                        data.isSelect = true
                        adapter.notifyItemChanged(position)
                        refreshTotalGold()
                    }
                }
            }
        }
    }


    /**
     * Sums goodsInfo.goodsWorth over selected gifts only. For example, selected gifts worth 10 and
     * 25 show 35.
     */
    fun refreshTotalGold() {
        if (giftList.isNullOrEmpty()) {
            binding.tvTotalGoldNum.text = "0"
            return
        }
        var totalWorth = 0
        // Int addition with no overflow check; the confirm click later parses this text back.
        for (i in giftList!!) {
            if (i.isSelect) {
                totalWorth += i.goodsInfo.goodsWorth
            }
        }

        binding.tvTotalGoldNum.text = totalWorth.toString()
    }


    /**
     * Any exception inside the try, such as a parse failure or an unset receiver, ends the click
     * without a message.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.ll_confirm) {
            try {
                // The total is read back from the label, so it counts selected gifts only, not
                // package items.
                val totalGold = binding.tvTotalGoldNum.text.toString().toInt()
                // Fails the whole confirm before any send when the coin count is below the gift
                // total.
                if (GoodsNumManager.getInstance().getCoinNum() < totalGold) {
                    SkwyCommonUtils.showBalanceInsufficient(context)
                    return
                }
                // 批量赠送礼物
                val goodsSendId = StringBuilder()
                var isSend = false
                val goodsIdList = java.util.ArrayList<BuyGoodsBatchBean>()
                // 背包里礼物
                if (!packageList.isNullOrEmpty()) {
                    for (i in packageList!!) {
                        if (i.selectNum > 0) {
                            isSend = true
                            // Each selected type-17 item starts its own contract check and rule
                            // picker. It stays out of the id string, yet still counts as a send.
                            if (GiftItemHelper.INSTANCE.isType17(i.goodsType)) startContractCheck(i, true, 1)
                            else {
                                if (!TextUtils.isEmpty(goodsSendId)) goodsSendId.append(",")
                                goodsSendId.append(i.goodsId)
                            }
                        }
                    }
                }
                val sendGoodsIdStr = StringBuilder()
                // 所有礼物
                if (!giftList.isNullOrEmpty()) {
                    for (i in giftList!!) {
                        if (i.isSelect) {
                            isSend = true
                            // Selected gifts take one of three paths: type-17 goes to the contract
                            // check, type 24 becomes one batch entry with count 1, and all others
                            // add their goodsSendId to the comma-joined string.
                            if (GiftItemHelper.INSTANCE.isType17(i.goodsType)) startContractCheck(i, false, 1)
                            else if (i.goodsType == 24) goodsIdList.add(BuyGoodsBatchBean(i.goodsSendId, 1))
                            else {
                                if (!TextUtils.isEmpty(
                                        sendGoodsIdStr
                                    )
                                ) sendGoodsIdStr.append(",")
                                sendGoodsIdStr.append(i.goodsSendId)
                            }
                        }
                    }
                }

                // Shown only when nothing at all was selected in either section.
                if (!isSend) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_need_star_one_gift))
                    return
                }

                // Package and gift id strings go out in one request when either is non-empty; an
                // empty one is passed as is.
                if (!TextUtils.isEmpty(goodsSendId.toString()) || !TextUtils.isEmpty(sendGoodsIdStr.toString())) {
                    LoadingDialog.getInstance(context).show()

                    presenter.showLoginInfo(receiveUserInfo, goodsSendId.toString(), sendGoodsIdStr.toString());
                }
                // The batch buy is a separate request and can run together with the one above.
                if (goodsIdList.size > 0) {
                    LoadingDialog.getInstance(context).show();
                    presenter.showBatchBuy(goodsIdList)
                }
            } catch (_: Exception) {
            }
        }
    }

}
