/*
 * Shows one ranking list, either for the current period or for the finished previous period,
 * together with a pinned panel for the signed-in user's own place. The mode, rank type and date
 * type come from the arguments bundle written by newInstance and are read lazily. setupViews wires
 * up the list, and loading then starts from the refresh layout's state listener or from a delayed
 * fallback coroutine. loadData collects the view model's flow into RankDataCollector, which stores
 * the result in rankData, redraws the self panel and calls notifyDataSetChanged. RankAdapter and
 * every holder read rankData directly, so row counts, view types and binds must agree on how the
 * optional header row shifts list indexes.
 */
package com.callerex.skwy.main.activity.rank

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callerex.skwy.R
import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.main.bean.RankTargetsInfoBean
import com.callerex.skwy.main.bean.RankTargetsInfoBean.RankInfoBean
import hwc.app.build.databinding.FragmentRankImplBinding
import hwc.app.build.databinding.ItemRankListFirstBinding
import hwc.app.build.databinding.ItemRankListInfoBinding
import hwc.app.build.databinding.ItemRankListLastTopBinding
import hwc.app.build.databinding.ViewHolderNoDataBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.AppRouter
import unnamed.BaseBindingFragment3
import unnamed.BindingViewHolder2
import unnamed.DateType
import unnamed.DecimalUtil
import unnamed.GlideImageUtils
import unnamed.HostUrlManager
import unnamed.LevelUtil
import unnamed.RankEnums
import unnamed.RankTracker
import unnamed.RankType
import unnamed.RankListViewModel
import unnamed.RoomAnalytics
import unnamed.ScreenUtils
import unnamed.SkwyCommonUtils
import unnamed.LiveEvents
import unnamed.UserManager
import unnamed.VoiceReporter
import unnamed.setGone
import unnamed.inVisible
import unnamed.setThrottledClickBlock
import unnamed.setVisible

/**
 * A binding-backed fragment whose holders are inner classes, so they can reach this instance's
 * rankData, rankType, dateType and activity.
 */
class RankFragment : BaseBindingFragment3<FragmentRankImplBinding>() {
    /**
     * Inflates without attaching to the container; the fragment host adds the returned root view
     * itself.
     */
    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?) =
        FragmentRankImplBinding.inflate(inflater, container, false)


    // ============ 状态 ============

    private val lastRankFlag by lazy { readIsLastRank() }
    /**
     * Public because holders and tracking calls pass it on; it is parsed once from the Int stored
     * under "rankType".
     */
    val rankType by lazy { readRankType() }
    val dateType by lazy { readDateType() }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so repeated loads reuse the same
     * view model.
     */
    val viewModel by lazy { createViewModel() }
    /**
     * Created on first access, when setupViews attaches it to the RecyclerView.
     */
    val adapter by lazy { createAdapter() }

    /**
     * Null means nothing has loaded yet or the last request failed, and the adapter then shows a
     * single no-data row. After a successful load it is never null, and its lastRankTargetInfoBean
     * is always filled.
     */
    var rankData: RankTargetsInfoBean? = null
    /**
     * Set only by the refresh state listener. The delayed fallback in setupViews checks it so that
     * it does not start a load after the listener has already done so.
     */
    private var dataLoaded = false

    /**
     * Everything inside the let is skipped when the binding is null, but the visit report at the
     * end still runs.
     */
    override fun setupViews() {
        binding?.let { b ->
            b.recyclerView.layoutManager = LinearLayoutManager(context)
            b.recyclerView.adapter = adapter
            // A fixed size lets RecyclerView avoid re-measuring itself when notifyDataSetChanged
            // changes the row count.
            b.recyclerView.setHasFixedSize(true)
            // Nested scrolling is off, so the list does not pass its scroll deltas to an enclosing
            // scrolling parent.
            b.recyclerView.isNestedScrollingEnabled = false

            b.refreshLayout.setEnableLoadMoreOnScroll(false)
            // Each state change reported by the refresh layout marks dataLoaded and reloads the
            // list.
            b.refreshLayout.setStateListener {
                dataLoaded = true
                loadData()
            }
            // Called only after the listener is registered, so any state callback it causes
            // reaches loadData.
            b.refreshLayout.loadMore()

            // 若刷新回调未触发，延迟后自行加载
            lifecycleScope.launch {
                // Waits 1200 ms. lifecycleScope cancels this coroutine if the fragment is
                // destroyed first, so the fallback never starts a load after that.
                delay(1200L)
                if (!dataLoaded) loadData()
            }

            // Only current-period lists publish scroll-state events; the previous-period list
            // never does.
            if (!isLastRank()) {
                b.recyclerView.addOnScrollListener(RankScrollListener())
            }
        }
        // Reported once per setupViews call, with the mode and both types.
        RankTracker.INSTANCE.reportRankVisitWithPeriod(isLastRank(), rankType, dateType)
    }

    // ============ 参数读取和创建 ============

    private fun readIsLastRank() = arguments?.getBoolean("isLastRank") ?: false

    /**
     * When arguments are missing, getInt is never called and parseRankType receives null.
     */
    private fun readRankType() = RankEnums.parseRankType(arguments?.getInt("rankType"))

    /**
     * Same pattern as readRankType, but for the Int stored under "dateType".
     */
    private fun readDateType() = RankEnums.parseDateType(arguments?.getInt("dateType"))

    private fun createViewModel() = ViewModelProvider(this).get(RankListViewModel::class.java)

    private fun createAdapter() = RankAdapter()

    private fun isLastRank() = lastRankFlag

    // ============ 数据加载 ============

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {
        // Each call starts a new coroutine with a new RankDataCollector. Nothing cancels an
        // earlier collection, so every emission from every call writes the same rankData.
        lifecycleScope.launch {
            viewModel.getWealthRankingList(isLastRank(), rankType, dateType)
                .collect(RankDataCollector(this@RankFragment))
        }
    }

    // ============ 自身排名 ============

    @SuppressLint("SetTextI18n")
    fun updateSelfRank(rankInfoBean: RankTargetsInfoBean?) {
        // The self panel is made visible in every case, with or without data. With no binding,
        // nothing happens.
        binding?.let { b ->
            b.flSelfRankData.setVisible()
            // Only Contribution and Crush change the name badges and the score label. Any other
            // rank type leaves the views as they were.
            when (rankType) {
                RankType.Contribution -> {
                    b.selfRankData.idTvName.setShowWealth(true)
                    b.selfRankData.idTvName.setShowCharm(false)
                    b.selfRankData.tvGiftTag.setText(R.string.skwy_text_rank_value_contribute)
                }
                RankType.Crush -> {
                    b.selfRankData.idTvName.setShowWealth(false)
                    b.selfRankData.idTvName.setShowCharm(true)
                    b.selfRankData.tvGiftTag.setText(R.string.skwy_text_rank_value_heart)
                }
            }

            val selfRank = rankInfoBean?.selfRankTargetInfoBean
            // Fallback used when loading failed or the response has no entry for the user. The
            // signed-in user from UserManager is shown unranked as "50+" with a score of "0",
            // using the same level keys 3, 1 and 2 that ranked entries use.
            if (rankInfoBean == null || selfRank == null) {
                val user = UserManager.getInstance().selfUser
                b.selfRankData.ivPositionImg.inVisible()
                b.selfRankData.tvPositionText.text = "50+"
                b.selfRankData.tvPositionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                GlideImageUtils.loadUrlImageAuto(
                    b.selfRankData.ivPic,
                    HostUrlManager.compressImage(user.headPic, 200),
                    R.mipmap.ic_pic_default_oval
                )
                b.selfRankData.ivPic.setThrottledClickBlock { RankTracker.INSTANCE.reportUserClick(user.userId, rankType, dateType
                ); AppRouter.applyVestBag(activity, user.userId, 23) }
                // Replaced with an empty block so that a room-join click left over from an earlier
                // ranked bind no longer fires.
                b.selfRankData.rlContainer.setThrottledClickBlock { }
                b.selfRankData.tvIdWealth.text = "0"
                val level2 = LevelUtil.getLevel(UserManager.getInstance().userLevels, 3)
                b.selfRankData.idTvName.setText(user.nickName, level2, user.userId,user.headPic, user.surfing)
                b.selfRankData.idTvName.setWealthAndCharm(LevelUtil.getLevel(UserManager.getInstance().userLevels, 1), LevelUtil.getLevel(UserManager.getInstance().userLevels, 2))
                b.selfRankData.idTvName.setColorName(user.colorfulNameId)
            } else {
                // Ranks 1 to 3 show a medal image and blank text. Other ranks hide the image but
                // keep its space.
                when (rankInfoBean.rank) {
                    1 -> { b.selfRankData.ivPositionImg.setVisible(); b.selfRankData.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top1); b.selfRankData.tvPositionText.text = "" }
                    2 -> { b.selfRankData.ivPositionImg.setVisible(); b.selfRankData.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top2); b.selfRankData.tvPositionText.text = "" }
                    3 -> { b.selfRankData.ivPositionImg.setVisible(); b.selfRankData.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top3); b.selfRankData.tvPositionText.text = "" }
                    else -> {
                        b.selfRankData.ivPositionImg.inVisible()
                        // Ranks 4 to 50 print the number at 20sp. Anything else, including zero or
                        // negative ranks, prints "50+" at 14sp.
                        if (rankInfoBean.rank in 1..50) {
                            b.selfRankData.tvPositionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                            b.selfRankData.tvPositionText.text = "${rankInfoBean.rank}"
                        } else {
                            b.selfRankData.tvPositionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            b.selfRankData.tvPositionText.text = "50+"
                        }
                    }
                }

                // The list is ordered by rank, so rank r sits at index r - 1, the entry above it
                // at index r - 2 and the one below at index r. For example, rank 5 reads indexes 3
                // and 5. getOrNull hides a side when that neighbour does not exist, such as below
                // the last listed entry.
                if (rankInfoBean.rank in 1..50) {
                    var left: RankTargetsInfoBean.RankInfoBean? = null
                    if (rankInfoBean.rank != 1) {
                        left = rankInfoBean.rankTargetInfoBeanList.getOrNull(rankInfoBean.rank - 2)
                    }
                    val right = rankInfoBean.rankTargetInfoBeanList.getOrNull(rankInfoBean.rank)
                    if (left == null) {
                        b.selfRankData.llPreviousLayout.setGone()
                    } else {
                        b.selfRankData.llPreviousLayout.setVisible()
                        b.selfRankData.tvPreviousLabel.setText(R.string.skwy_text_gap_to_previous)
                        // Points needed to pass the entry above. With a left score of 1200 and an
                        // own score of 1000, this shows 201.
                        b.selfRankData.tvPreviousValue.text = "${left.score - selfRank.score + 1}"
                    }
                    if (right == null) {
                        b.selfRankData.llNextLayout.setGone()
                    } else {
                        b.selfRankData.llNextLayout.setVisible()
                        b.selfRankData.tvNextLabel.setText(R.string.skwy_text_lead_over_next)
                        // The lead over the entry below, plus one. An own score of 1000 and a next
                        // score of 900 show 101.
                        b.selfRankData.tvNextValue.text = "${selfRank.score - right.score + 1}"
                    }
                } else if (rankInfoBean.rank <= 100) {
                    b.selfRankData.llPreviousLayout.setGone()
                    b.selfRankData.llNextLayout.setVisible()
                    b.selfRankData.tvNextLabel.setText(R.string.skwy_text_gap_to_ranking)
                    // With fewer than 50 listed entries the text is a fixed "1". Otherwise the gap
                    // is measured to the last listed entry: a last score of 500 and an own score
                    // of 300 give 201. A missing last entry counts as score 0.
                    b.selfRankData.tvNextValue.text = if (rankInfoBean.rankTargetInfoBeanList.orEmpty().size < 50) {
                        "1"
                    } else {
                        "${(rankInfoBean.rankTargetInfoBeanList.lastOrNull()?.score ?: 0) - selfRank.score + 1}"
                    }
                } else {
                    // Ranks above 100 show neither gap.
                    b.selfRankData.llPreviousLayout.setGone()
                    b.selfRankData.llNextLayout.setGone()
                }

                // The avatar is requested at size 200 through compressImage, with the oval default
                // image shown while loading or on failure.
                GlideImageUtils.loadUrlImageAuto(b.selfRankData.ivPic, HostUrlManager.compressImage(selfRank.pic, 200), R.mipmap.ic_pic_default_oval)
                b.selfRankData.ivPic.setThrottledClickBlock {
                    RankTracker.INSTANCE.reportUserClick(selfRank.targetId, rankType, dateType)
                    AppRouter.applyVestBag(activity, selfRank.targetId, 23)
                }

                // A positive roomId marks the user as being in a room. The badge is shown, and
                // tapping the row reports the click and joins that room. Otherwise the row click
                // is cleared.
                if (selfRank.roomId > 0) {
                    b.selfRankData.ivUserState.setVisible()
                    b.selfRankData.ivUserState.setImageResource(R.mipmap.icon_user_in_room)
                    b.selfRankData.rlContainer.setThrottledClickBlock {
                        RankTracker.INSTANCE.reportRoomClick(selfRank.roomId, rankType, dateType)
                        VoiceReporter.INSTANCE.report(VoiceReporter.EnterSource.LUCY_ROOM)
                        AppRouter.joinRoom(activity, selfRank.roomId, 0, "")
                    }
                } else {
                    b.selfRankData.ivUserState.setGone()
                    b.selfRankData.rlContainer.setThrottledClickBlock {}
                }

                // The score is formatted with zero decimal places.
                b.selfRankData.tvIdWealth.text = DecimalUtil.formatNumber(selfRank.score, 0)
                // Level key 3 goes to the name line, and keys 1 and 2 go to the wealth and charm
                // badges.
                val level5 = LevelUtil.getLevel(selfRank.levelInfoList, 3)
                b.selfRankData.idTvName.setText(selfRank.name, level5, selfRank.targetId)
                b.selfRankData.idTvName.setWealthAndCharm(LevelUtil.getLevel(selfRank.levelInfoList, 1), LevelUtil.getLevel(selfRank.levelInfoList, 2))
                b.selfRankData.idTvName.setColorName(selfRank.colorfulNameId)
            }
        }
    }

    // ============ 滚动状态追踪 ============

    private class RankScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Idle posts "showDelay" on the "weekStarState" channel, while dragging or settling posts
         * "hideImmediate". This is a nested class, not an inner one, so it holds no reference to
         * the fragment.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) LiveEvents.post("weekStarState", "showDelay")
            else LiveEvents.post("weekStarState", "hideImmediate")
        }
    }

    // ============ 数据收集器 ============

    private class RankDataCollector(val fragment: RankFragment) : FlowCollector<BaseBean<RankTargetsInfoBean>> {
        /**
         * Runs once for each emission of the view model's flow. binding!! requires the fragment's
         * view to still exist when a result arrives.
         */
        override suspend fun emit(bean: BaseBean<RankTargetsInfoBean>) {
            var data = bean.dataInfo
            // autoRefresh is called on every emission, success or failure, before the data is
            // stored.
            fragment.binding!!.refreshLayout.autoRefresh()
            if (bean.requestSuccess()) {
                // A successful response with no body becomes an empty bean, and a missing
                // previous-period entry becomes an empty RankInfoBean, so after any success the
                // adapter has a header row.
                if (data == null) data = RankTargetsInfoBean()
                if (data.lastRankTargetInfoBean == null) {
                    data.lastRankTargetInfoBean = RankInfoBean()
                }
                fragment.rankData = data
            } else {
                // On failure, the response code goes to the shared handler and rankData is
                // cleared, which turns the list into the single no-data row.
                SkwyCommonUtils.handleErrorCode(bean.code)
                fragment.rankData = null
            }
            // The self panel is updated first, then the list, both from the same rankData.
            fragment.updateSelfRank(fragment.rankData)
            fragment.adapter.notifyDataSetChanged()
        }
    }

    // ============ Adapter ============

    inner class RankAdapter : RecyclerView.Adapter<BindingViewHolder2<*, *>>() {
        /**
         * View-type ids that are compared only within this adapter.
         */
        private val TYPE_LAST_TOP = 101
        private val TYPE_NORMAL = 102
        private val TYPE_NO_DATA = 103

        /**
         * Must stay in step with getItemViewType. Previous-period mode treats an empty or missing
         * list as no data, while current mode treats only a null rankData that way. For example,
         * 10 entries after a success give 11 rows (the header plus 10), and current mode with 0
         * entries gives 1 row, the header alone.
         */
        override fun getItemCount(): Int {
            if (isLastRank()) {
                if (rankData == null || rankData?.let { it.rankTargetInfoBeanList.isNullOrEmpty() } == true) return 1
            } else {
                if (rankData == null) return 1
            }
            return (if (rankData?.lastRankTargetInfoBean != null) 1 else 0) +
                    (rankData?.rankTargetInfoBeanList?.size ?: 0)
        }

        override fun getItemViewType(position: Int): Int {
            if (isLastRank()) {
                if (rankData == null || rankData?.let { it.rankTargetInfoBeanList.isNullOrEmpty() } == true)
                    return TYPE_NO_DATA
            } else {
                if (rankData == null) return TYPE_NO_DATA
            }
            // Row 0 is the header whenever lastRankTargetInfoBean exists, and every later row is a
            // list entry.
            if (position == 0 && rankData!!.lastRankTargetInfoBean != null) {
                return TYPE_LAST_TOP
            }
            return TYPE_NORMAL
        }

        /**
         * The position handed to InfoHolder is the list index: when a header exists, adapter row n
         * binds list entry n - 1, so first place is 0. Both header holders use
         * lastRankTargetInfoBean!!, which is safe only because that view type is returned just
         * when it is non-null.
         */
        override fun onBindViewHolder(holder: BindingViewHolder2<*, *>, position: Int) {
            when (holder) {
                is NoDataHolder -> holder.bindState(0, position)
                is FirstItemHolder -> holder.bind(rankData?.lastRankTargetInfoBean!!, position)
                is LastTopHolder -> holder.bind(rankData?.lastRankTargetInfoBean!!, position)
                is InfoHolder -> {
                    if (rankData?.lastRankTargetInfoBean == null) {
                        holder.bind(rankData?.rankTargetInfoBeanList!![position], position)
                    } else {
                        holder.bind(rankData?.rankTargetInfoBeanList!![position - 1], position - 1)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2<*, *> {
            return when (viewType) {
                // The header row uses the previous-period layout in that mode and the
                // current-period first-place card otherwise.
                TYPE_LAST_TOP -> {
                    if (isLastRank()) LastTopHolder(
                        ItemRankListLastTopBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false))
                    else FirstItemHolder(
                        ItemRankListFirstBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false))
                }
                TYPE_NO_DATA -> NoDataHolder(ViewHolderNoDataBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                else -> InfoHolder(ItemRankListInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    // ============ NoDataHolder ============

    internal inner class NoDataHolder(viewBinding: ViewHolderNoDataBinding) : BindingViewHolder2<Any, ViewHolderNoDataBinding>(viewBinding) {

        /**
         * A fixed 400dp height at full width, so the empty state fills a large block even when
         * there are no other rows.
         */
        init {
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(400f))
            itemView.layoutParams = layoutParams
            binding.failedView.showEmpty()
            binding.failedView.setEmptyText("暂无数据")
        }

        /**
         * Generic entry point. The bean must be a Number and is used as the state code.
         */
        override fun bind(bean: Any, position: Int) {
            bindState((bean as Number).toInt(), position)
        }

        /**
         * State 0 shows the empty text and any other value shows the error text. Tapping the row
         * calls loadMore on the fragment's refresh layout. The adapter always passes 0.
         */
        fun bindState(state: Int, position: Int) {
            itemView.setThrottledClickBlock {
                this@RankFragment.binding!!.refreshLayout.loadMore()
            }
            if (state == 0) binding.failedView.setEmptyText("暂无数据")
            else binding.failedView.setEmptyText("数据出错")
        }
    }

    // ============ InfoHolder ============

    internal inner class InfoHolder(viewBinding: ItemRankListInfoBinding) :
        BindingViewHolder2<RankInfoBean, ItemRankListInfoBinding>(viewBinding) {

            /**
             * Here position is the zero-based list index, not the adapter row. The shown rank is
             * position + 1, with medal images for the first three entries.
             */
            @SuppressLint("SetTextI18n")
            override fun bind(data: RankInfoBean, position: Int) {
                when (position) {
                    0 -> { binding.ivPositionImg.setVisible(); binding.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top1) }
                    1 -> { binding.ivPositionImg.setVisible(); binding.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top2) }
                    2 -> { binding.ivPositionImg.setVisible(); binding.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top3) }
                    else -> binding.ivPositionImg.inVisible()
                }
                binding.tvPositionText.text = "${position + 1}"
                // Position 99 is rank 100, the first three-digit number, so the text shrinks to
                // 14sp from there on.
                if (position >= 99) binding.tvPositionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                else binding.tvPositionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

                bindRankNum(position, data)

                GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(data.pic, 200), R.mipmap.ic_pic_default_oval)
                binding.ivPic.setThrottledClickBlock {
                    RankTracker.INSTANCE.reportUserClick(data.targetId, rankType, dateType)
                    AppRouter.applyVestBag(activity, data.targetId, 23)
                }

                // Same room rule as the self panel: a positive roomId shows the badge and makes
                // the whole row join the room, otherwise the row click is cleared.
                if (data.roomId > 0) {
                    binding.ivUserState.setVisible()
                    binding.ivUserState.setImageResource(R.mipmap.icon_user_in_room)
                    itemView.setThrottledClickBlock {
                        RankTracker.INSTANCE.reportRoomClick(data.roomId, rankType, dateType)
                        VoiceReporter.INSTANCE.report(VoiceReporter.EnterSource.LUCY_ROOM)
                        AppRouter.joinRoom(activity, data.roomId, 0, "")
                    }
                } else {
                    binding.ivUserState.setGone()
                    itemView.setThrottledClickBlock {}
                }

                // Contribution shows the wealth badge, and every other rank type shows the charm
                // badge.
                when (rankType) {
                    RankType.Contribution -> {
                        binding.idTvName.setShowWealth(true)
                        binding.idTvName.setShowCharm(false)
                    }
                    else -> {
                        binding.idTvName.setShowWealth(false)
                        binding.idTvName.setShowCharm(true)
                    }
                }
                val level = LevelUtil.getLevel(data.levelInfoList, 3)
                binding.idTvName.setText(data.name, level, data.targetId)
                binding.idTvName.setWealthAndCharm(LevelUtil.getLevel(data.levelInfoList, 1), LevelUtil.getLevel(data.levelInfoList, 2))
                binding.idTvName.setColorName(data.colorfulNameId)
            }

            // 显示与上一名的分差，第一名显示固定文案
            fun bindRankNum(position: Int, data: RankInfoBean) {
                // position is already a list index. With the header present, which is always the
                // case after a successful load, index = position - 1 is the entry ranked directly
                // above. For example, scores [900, 700] at position 1 read 900 and show 900 - 700
                // + 1 = 201.
                val index = if (rankData?.lastRankTargetInfoBean == null) position else position - 1
                if (position > 0) {
                    val previous = rankData?.rankTargetInfoBeanList?.get(index)
                    if (previous != null) {
                        binding.tvRankNumTips.visibility = View.VISIBLE
                        binding.tvRankNum.text = "${previous.score - data.score + 1}"
                    }
                } else {
                    // First place hides the tips label and shows a fixed string instead of a gap.
                    binding.tvRankNumTips.visibility = View.GONE
                    binding.tvRankNum.setText(R.string.skwy_text_rank_num_first)
                }
            }
        }

    // ============ FirstItemHolder ============

    internal inner class FirstItemHolder(viewBinding: ItemRankListFirstBinding) :
        BindingViewHolder2<RankInfoBean, ItemRankListFirstBinding>(viewBinding) {

        /**
         * Set once per holder. It opens RankListActivity with true and with this fragment's
         * rank-type and date-type values.
         */
        init {
            binding.tvRankTextBottomRight.setThrottledClickBlock {
                RankListActivity.startWithTypes(it.context, true, rankType.value, dateType.value)
            }
        }

        /**
         * A non-zero targetId fills the full winner card. targetId 0 shows only the period image
         * and the link text, hides the user group and uses a smaller top margin.
         */
        override fun bind(data: RankInfoBean, position: Int) {
            if (data.targetId != 0) {
                when (dateType) {
                    DateType.Day -> {
                        binding.ivRankTime.setImageResource(R.mipmap.icon_rank_last_day)
                        binding.ivNowRank.setImageResource(R.mipmap.icon_rank_today)
                        binding.tvRankTextBottomRight.setText(R.string.skwy_text_ranking_yesterday)
                    }
                    DateType.Week -> {
                        binding.ivRankTime.setImageResource(R.mipmap.icon_rank_last_week)
                        binding.ivNowRank.setImageResource(R.mipmap.icon_rank_this_week)
                        binding.tvRankTextBottomRight.setText(R.string.skwy_text_ranking_last_week)
                    }
                    else -> {
                        binding.ivRankTime.setImageResource(R.mipmap.icon_rank_last_month)
                        binding.ivNowRank.setImageResource(R.mipmap.icon_rank_this_month)
                        binding.tvRankTextBottomRight.setText(R.string.skwy_text_ranking_last_month)
                    }
                }

                GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(data.pic, 200), R.mipmap.ic_pic_default_oval)

                // A positive roomId shows the badge and makes the card join the room. In the else
                // branch the card's click handler is not replaced.
                if (data.roomId > 0) {
                    binding.ivUserState.setVisible()
                    binding.ivUserState.setImageResource(R.mipmap.icon_user_in_room)
                    itemView.setThrottledClickBlock {
                        RankTracker.INSTANCE.reportRoomClick(data.roomId, rankType, dateType)
                        VoiceReporter.INSTANCE.report(VoiceReporter.EnterSource.LUCY_ROOM)
                        AppRouter.joinRoom(activity, data.roomId, 0, "")
                    }
                } else {
                    binding.ivUserState.setGone()
                }

                when (rankType) {
                    RankType.Contribution -> {
                        binding.image.setImageResource(R.mipmap.icon_rank_first_circle)
                        // The gradient runs from fully transparent edges to a centre at alpha
                        // 0x66, about 40% opacity.
                        binding.shapeGradientBg.shapeDrawableBuilder.setSolidGradientColors(Color.parseColor("#00F49300"), Color.parseColor("#66B66D00"), Color.parseColor("#00F49300")).intoBackground()
                        binding.idTvNameplate.setShowWealth(true)
                        binding.idTvNameplate.setShowCharm(false)
                    }
                    RankType.Crush -> {
                        binding.image.setImageResource(R.mipmap.icon_rank_second_circle)
                        binding.shapeGradientBg.shapeDrawableBuilder.setSolidGradientColors(Color.parseColor("#00D41B1E"), Color.parseColor("#66D41B1E"), Color.parseColor("#00D41B1E")).intoBackground()
                        // Only the Crush branch sets a default name colour. Contribution leaves it
                        // as it was.
                        binding.idTvName.setDefaultColor(SkwyCommonUtils.getResColor(R.color.skwy_c_222222))
                        binding.idTvNameplate.setShowWealth(false)
                        binding.idTvNameplate.setShowCharm(true)
                    }
                }

                val level = LevelUtil.getLevel(data.levelInfoList, 3)
                binding.idTvName.setText(data.name, level)
                binding.idTvName.setColorName(data.colorfulNameId)
                // The name is set twice: plainly on idTvName, and with the id and badges on
                // idTvNameplate.
                binding.idTvNameplate.setText(data.name, level, data.targetId)
                binding.idTvNameplate.setWealthAndCharm(LevelUtil.getLevel(data.levelInfoList, 1), LevelUtil.getLevel(data.levelInfoList, 2))

                // Reports the click and calls applyVestBag with the target id. The zero check
                // repeats the outer guard.
                binding.ivPic.setThrottledClickBlock {
                    if (data.targetId == 0) return@setThrottledClickBlock
                    RankTracker.INSTANCE.reportUserClick(data.targetId, rankType, dateType)
                    AppRouter.applyVestBag(activity, data.targetId, 23)
                }

                // The layout params are edited in place, with a 15dp top margin when the user info
                // is shown.
                val layoutParams = binding.rlBottomItem.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = ScreenUtils.dp2px(15f)
                binding.groupUserInfo.setVisible()
            } else {
                when (dateType) {
                    DateType.Day -> {
                        binding.ivRankTime.setImageResource(R.mipmap.icon_rank_last_day)
                        binding.tvRankTextBottomRight.setText(R.string.skwy_text_ranking_yesterday)
                    }
                    DateType.Week -> {
                        binding.ivRankTime.setImageResource(R.mipmap.icon_rank_last_week)
                        binding.tvRankTextBottomRight.setText(R.string.skwy_text_ranking_last_week)
                    }
                    else -> {
                        binding.ivRankTime.setImageResource(R.mipmap.icon_rank_last_month)
                        binding.tvRankTextBottomRight.setText(R.string.skwy_text_ranking_last_month)
                    }
                }
                // An 8dp top margin when the card has no user to show.
                var layoutParams = binding.rlBottomItem.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = ScreenUtils.dp2px(8f)
                binding.groupUserInfo.setGone()
            }
        }
    }

    // ============ LastTopHolder ============

    internal inner class LastTopHolder(viewBinding: ItemRankListLastTopBinding) :
        BindingViewHolder2<RankInfoBean, ItemRankListLastTopBinding>(viewBinding) {
        /**
         * Only the period header image depends on dateType. The entry itself is not displayed.
         */
        override fun bind(data: RankInfoBean, position: Int) {
            when (dateType) {
                DateType.Day -> binding.ivRankTextHeader.setImageResource(R.mipmap.icon_text_rank_yesterday)
                DateType.Week -> binding.ivRankTextHeader.setImageResource(R.mipmap.icon_text_rank_last_week)
                else -> binding.ivRankTextHeader.setImageResource(R.mipmap.icon_text_rank_last_month)
            }
        }
    }

    // ============ 工厂方法 ============

    companion object RankFragmentFactory {
        /**
         * Writes the three keys that readIsLastRank, readRankType and readDateType read back, so a
         * key renamed on one side makes that side fall back to its default. dateType has no
         * default and must be given.
         */
        fun newInstance(
            lastRankFlag: Boolean = false,
            rankType: RankType = RankType.Contribution,
            dateType: DateType,
        ): RankFragment {
            val fragment = RankFragment()
            val args = Bundle()
            args.putBoolean("isLastRank", lastRankFlag)
            args.putInt("rankType", rankType.value)
            args.putInt("dateType", dateType.value)
            fragment.arguments = args
            return fragment
        }
    }

}
