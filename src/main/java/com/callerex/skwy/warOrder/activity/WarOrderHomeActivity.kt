/*
 * Shows a levelled reward track. It first reads the page's skin resources and the per-level reward
 * table from local storage through AttrManager, then styles the page and asks a presenter for the
 * base record, the user's record and the per-level claim states. The presenter answers through the
 * WarOrderView callbacks, which store warOrder, userWarOrder and levelRewardMergeList and redraw
 * the header, progress bar, buttons and list. Rows merge each table level with its claim state,
 * and a floating preview shows the reward of the next multiple of ten above the last visible row.
 */
package com.callerex.skwy.warOrder.activity

import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.bussinessModel.api.message.system.SystemWarOrderLevelUpgrade
import com.callerex.skwy.db.table.WarOrderLevelRewardTable
import com.callerex.skwy.db.table.WarOrderResourceTable
import com.callerex.skwy.warOrder.bean.GoodsRewardBean
import com.callerex.skwy.warOrder.bean.UserLevelRewardMergeBean
import com.callerex.skwy.warOrder.bean.UserLevelRewardStateBean
import com.callerex.skwy.warOrder.bean.UserWarOrderBaseBean
import com.callerex.skwy.warOrder.bean.WarOrderBaseBean
import hwc.app.build.databinding.ActivityWarOrderHomeBinding
import hwc.app.build.databinding.ItemWarOrderHomeRewardBinding
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityNavigator
import unnamed.AttrManager
import unnamed.BaseViewHolder2
import unnamed.Callback2
import unnamed.ScreenUtils as DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.GlideImageUtils as ImageLoader
import unnamed.ImageUrlUtils
import unnamed.LoadingDialog as LoadingDialogs
import unnamed.AppLogger as Logger4
import unnamed.PackageManager2
import unnamed.SkwyCommonUtils
import unnamed.SpHelper
import unnamed.TimeFormatter
import unnamed.UserManager
import unnamed.WarOrderBuyLevelDialog
import unnamed.WarOrderApi.WarOrderPresenter
import unnamed.WarOrderApi.WarOrderView
import unnamed.WarOrderHelpDialog
import unnamed.WarOrderPresenter as WarOrderPresenterImpl
import unnamed.WarOrderRefreshEvent
import unnamed.WarOrderSuccessDialog
import unnamed.WarOrderUpdateEvent
import unnamed.WarOrderUtils
import unnamed.setClickListener
import unnamed.setThrottledClickBlock

/**
 * Acts as the presenter's view and as the click listener for the four header buttons, which
 * onClick tells apart by view id.
 */
class WarOrderHomeActivity : BaseActivity<ActivityWarOrderHomeBinding>(), WarOrderView,
    View.OnClickListener {
    /**
     * Created in onInit with this activity as its view; data requests and claims go through it,
     * and its answers arrive in the show* overrides below.
     */
    lateinit var presenter: WarOrderPresenter

    /**
     * Kept as a field because the scroll listener asks it for the last visible position when it
     * picks the preview level.
     */
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: RewardAdapter
    /**
     * Skin images, colours and description text read from local storage. Null is allowed, and it
     * makes every lookup below fall back to the bundled mipmap or the hard-coded colour.
     */
    var resourceTable: WarOrderResourceTable? = null
    /**
     * Per-level reward rows, assigned in loadResourceTable just before initPageViews.
     * bindRewardList, the row binder and showNextLevelReward read it, so none of them may run
     * before that point. showNextLevelReward indexes it as level - 1, so it expects row i to hold
     * level i + 1.
     */
    lateinit var levelRewardList: List<WarOrderLevelRewardTable>
    /**
     * Set in showWarOrder. Until then, ids fall back to an empty string and maxLevel and
     * levelValue fall back to 1.
     */
    var warOrder: WarOrderBaseBean? = null
    /**
     * Set in showUserWarOrder, possibly to a default record. Its userLevel decides which rows
     * count as reached, and a battleType of 2 unlocks the high reward column.
     */
    var userWarOrder: UserWarOrderBaseBean? = null
    /**
     * Holds one entry per row of levelRewardList, in the same order, and is rebuilt by
     * bindRewardList. It stays null until the first claim-state answer, which keeps the adapter at
     * zero items.
     */
    var levelRewardMergeList: List<UserLevelRewardMergeBean>? = null


    //选中的等级
    var selectedLevel = 0

    /**
     * Wires the presenter, the list and the click handlers before anything is loaded, then starts
     * the two-step local read; presenter requests begin only once that read succeeds.
     */
    override fun onInit(bundle: Bundle?) {
        presenter = WarOrderPresenterImpl(this)

        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerViewContent.layoutManager = layoutManager

        adapter = RewardAdapter()
        binding.recyclerViewContent.adapter = adapter

        // The right toolbar icon opens the description dialog, whose text comes from the resource
        // table.
        binding.toolbar.setRightMenuIcon(R.mipmap.ic_war_order_menu) { v: View ->
            showBattleDesc(
                v
            )
        }

        // All four header buttons route to onClick below.
        setClickListener(binding.ivGetAction, this)
        setClickListener(binding.ivBuyLevel, this)
        setClickListener(binding.ivBuyHigh, this)
        setClickListener(binding.ivAllGet, this)

        loadResourceTable()
    }

    override fun isRoomBarEnabled(): Boolean = false


    /**
     * Chains two asynchronous reads: the level reward query is issued only from the resource
     * query's success callback, so initPageViews finds resourceTable already assigned. An error in
     * either read, or an empty level table, dismisses the loading dialog, finishes the activity
     * and shows a data error toast, so the page never stays open without levels.
     */
    private fun loadResourceTable() {
        LoadingDialogs.getInstance(this).show()
        Logger4.info("_WAR_ORDER_", "打开战令首页，从DB中读取页面UI元素")
        AttrManager.getInstance().queryWarOrderResource(object : Callback2<WarOrderResourceTable>() {
            override fun onError(e: ApiException) {
                Logger4.info(
                    "_WAR_ORDER_",
                    "从DB中读取页面UI元素失败，code：" + e.code
                )
                LoadingDialogs.getInstance(this@WarOrderHomeActivity).dismiss()
                finish()
                Toaster.show(R.string.skwy_data_error)
            }

            // A null skin result is accepted and stored as is; every later lookup then uses its
            // built-in default.
            override fun onSuccess(result: WarOrderResourceTable?) {
                if (result == null) {
                    Logger4.info(
                        "_WAR_ORDER_",
                        "从DB中读取页面UI元素为null，准备使用默认UI"
                    )
                    //如果没有UI文件，也使用默认的
                } else {
                    Logger4.info(
                        "_WAR_ORDER_",
                        "从DB中读取页面UI元素成功"
                    )
                }
                resourceTable = result
                Logger4.info("_WAR_ORDER_", "开始从db中读取等级奖励")
                AttrManager.getInstance()
                    .queryWarOrderLevelRewards(object : Callback2<List<WarOrderLevelRewardTable>>() {
                        override fun onError(e2: ApiException) {
                            Logger4.info(
                                "_WAR_ORDER_",
                                "从DB中读取等级奖励失败，结束页面，code：" + e2.code
                            )
                            LoadingDialogs.getInstance(this@WarOrderHomeActivity).dismiss()
                            finish()
                            Toaster.show(R.string.skwy_data_error)
                        }

                        override fun onSuccess(result2: List<WarOrderLevelRewardTable>?) {
                            if (result2 == null || result2.isEmpty()) {
                                Logger4.info(
                                    "_WAR_ORDER_",
                                    "从DB中读取等级奖励为null，结束页面"
                                )
                                //没有等级奖励表数据，结束页面
                                LoadingDialogs.getInstance(this@WarOrderHomeActivity).dismiss()
                                finish()
                                Toaster.show(R.string.skwy_data_error)
                                return
                            }

                            // Assigned before initPageViews because that call draws the first
                            // preview, which indexes this list.
                            levelRewardList = result2
                            initPageViews()
                        }
                    })
            }
        })
    }

    /**
     * 开始请求战令信息，填充页面元素
     */
    private fun initPageViews() {
        Logger4.info("_WAR_ORDER_", "开始填充页面元素，同时请求战令信息")
        //添加滑动监听器，动态展示下一个等级
        showNextLevelReward(10)
        // The preview for level 10 was drawn just above because selectedLevel starts at 0 and no
        // scroll has happened yet. This call then asks the presenter for the server records, and
        // the loading dialog from loadResourceTable stays up until one of the callbacks dismisses
        // it.
        presenter.refresh()

        // Rows are grouped by ten on zero-based positions. Last visible position 9 (row 10) gives
        // 9 / 10 + 1 = 1 and so level 10, position 10 gives level 20, and 13 gives 20 as well.
        // With nothing visible the position is -1, and -1 / 10 + 1 is 1, so the level is 10 again.
        // Repeats are ignored by showNextLevelReward.
        binding.recyclerViewContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //获取当前可见项中的最后一项的位置
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                //按每10级一组，计算要预览的等级
                val size = lastVisibleItemPosition / 10 + 1
                showNextLevelReward(size * 10)
            }
        })

        // Each image goes through compressImage and falls back to its bundled mipmap when the skin
        // table or its field is missing.
        ImageLoader.loadObjectImageDefault(
            binding.ivHomeBg, ImageUrlUtils.compressImage(
                resourceTable?.btl_home_bg_pic
            ), R.mipmap.bg_war_order_home
        )
        ImageLoader.loadObjectImageDefault(
            binding.ivTopBg, ImageUrlUtils.compressImage(
                resourceTable?.btl_home_brdr_pic
            ), R.mipmap.bg_war_order_home_top
        )
        ImageLoader.loadObjectImageDefault(
            binding.ivGetAction, ImageUrlUtils.compressImage(
                resourceTable?.btl_home_val_btn_pic
            ), R.mipmap.ic_war_order_get_action
        )
        ImageLoader.loadObjectImageDefault(
            binding.ivBuyLevel, ImageUrlUtils.compressImage(
                resourceTable?.btl_home_lv_btn_pic
            ), R.mipmap.ic_war_order_buy_level
        )
        ImageLoader.loadObjectImageDefault(
            binding.ivCurrentLevelBg, ImageUrlUtils.compressImage(
                resourceTable?.btl_lv_bg_pic
            ), R.mipmap.ic_war_order_current_level
        )
        ImageLoader.loadObjectImageDefault(
            binding.ivContentBg, ImageUrlUtils.compressImage(
                resourceTable?.btl_home_content_pic
            ), R.mipmap.bg_war_order_home_content
        )

        // The colour strings must be in a form Color.parseColor accepts, such as #RRGGBB or
        // #AARRGGBB; the fallbacks apply only when the table or its field is null.
        val process_color = resourceTable?.btl_val_prog_clr ?: "#33ffffff"
        val processColor = Color.parseColor(process_color)
        val process_pro_color = resourceTable?.btl_val_prog_active_clr ?: "#ffdb80"
        val processProColor = Color.parseColor(process_pro_color)

        val progressBar: ProgressBar = binding.progressExperience
        // 获取 LayerDrawable
        val layerDrawable = progressBar.progressDrawable as LayerDrawable

        // 创建圆角背景
        val backgroundDrawable = GradientDrawable()
        // Both layers get the same 8dp radius so that the fill's rounded end matches the track.
        backgroundDrawable.cornerRadius = DensityUtils.dp2px(8f).toFloat()
        backgroundDrawable.setColor(processColor)

        // 创建圆角进度
        val progressDrawable = GradientDrawable()
        // The fill is then wrapped in a ClipDrawable anchored at START and clipped horizontally,
        // so the bar's progress decides how much of this rounded shape shows from the left.
        progressDrawable.cornerRadius = DensityUtils.dp2px(8f).toFloat()
        progressDrawable.setColor(processProColor)

        // 设置背景圆角
        layerDrawable.setDrawableByLayerId(android.R.id.background, backgroundDrawable)
        // 设置进度圆角
        layerDrawable.setDrawableByLayerId(
            android.R.id.progress,
            ClipDrawable(
                progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL
            )
        )

        // The level label and the preview label below share btl_lv_font_clr, so one skin value
        // colours both.
        binding.tvCurrentExperience.setTextColor(
            Color.parseColor(
                resourceTable?.btl_val_font_clr ?: "#ffffff"
            )
        )
        binding.tvCurrentLevel.setTextColor(
            Color.parseColor(
                resourceTable?.btl_lv_font_clr ?: "#e6c675"
            )
        )
        binding.includeNextLevelReward.tvLevel.setTextColor(
            Color.parseColor(
                resourceTable?.btl_lv_font_clr ?: "#e6c675"
            )
        )
        ImageLoader.loadObjectImageDefault(
            binding.ivContentTitleNormal, ImageUrlUtils.compressImage(
                resourceTable?.btl_title_norm_pic
            ), R.mipmap.ic_war_order_normal
        )
        ImageLoader.loadObjectImageDefault(
            binding.ivContentTitleHigh, ImageUrlUtils.compressImage(
                resourceTable?.btl_title_high_lock_pic
            ), R.mipmap.ic_war_order_high_lock
        )
        ImageLoader.loadObjectImageDefault(
            binding.ivAllGet, ImageUrlUtils.compressImage(
                resourceTable?.btl_rcv_all_btn_lock_pic
            ), R.mipmap.ic_war_order_all_get_un
        )
        // The all-claim and buy-high buttons start locked and disabled. refreshAllGetButton and
        // showUserWarOrder swap their images and enabled state once the claim states and the user
        // record arrive.
        binding.ivAllGet.isEnabled = false
        ImageLoader.loadObjectImageDefault(
            binding.ivBuyHigh, ImageUrlUtils.compressImage(
                resourceTable?.btl_type_buy_btn_lock_pic
            ), R.mipmap.ic_war_order_buy_high_un
        )
        binding.ivBuyHigh.isEnabled = false

        ImageLoader.loadObjectImageDefault(
            binding.ivNextLevelRewardBg, ImageUrlUtils.compressImage(
                resourceTable?.btl_rew_preview_pic
            ), R.mipmap.bg_war_order_next_level_reward
        )

        ImageLoader.loadObjectImageDefault(
            binding.ivBottomMask, ImageUrlUtils.compressImage(
                resourceTable?.btl_home_bottom_mask_pic
            ), R.mipmap.bg_war_order_home_mask
        )
    }

    /**
     * BaseActivity gets the layout binding from here; it is inflated with the activity's own
     * inflater.
     */
    override fun createBinding(): ActivityWarOrderHomeBinding {
        return ActivityWarOrderHomeBinding.inflate(
            layoutInflater
        )
    }

    /**
     * 查询战令基础信息成功
     *
     * @param result 战令基础信息
     */
    override fun showWarOrder(result: WarOrderBaseBean) {
        // Stores the base record and fills in the title and end time. It also calls
        // presenter.cancelOrder with the new id. The loading dialog is not dismissed here, so it
        // stays up for the follow-up answers.
        Logger4.info(
            "_WAR_ORDER_",
            "获取战令基础信息成功，同时开始请求登录用户战令信息:$result"
        )
        presenter.cancelOrder(result.id);
        warOrder = result

        //更新UI
        binding.toolbar.setTitle(warOrder!!.name)
        binding.tvStopTime.text = "截止时间:" + TimeFormatter.formatTime(
            warOrder!!.endTimeMs, TimeFormatter.getDefaultPattern()
        )
    }

    /**
     * 查询用户战令信息成功
     *
     * @param result 用户战令信息
     */
    override fun showUserWarOrder(battleId: String, result: UserWarOrderBaseBean?) {
        // Calls presenter.claimReward with the same battle id before drawing. A null record is
        // replaced by UserWarOrderBaseBean.createDefault, so the drawing below never sees null,
        // and the dialog is dismissed in both cases.
        presenter.claimReward(battleId);
        val userWarOrder0: UserWarOrderBaseBean =
            result ?: UserWarOrderBaseBean.createDefault(battleId)
        LoadingDialogs.getInstance(this).dismiss()
        userWarOrder = userWarOrder0

        Logger4.info(
            "_WAR_ORDER_",
            "请求登录用户战令信息成功:$userWarOrder0"
        )

        //如果用户经验到达最大
        val curExperienceStr: String
        // While warOrder is unknown the cap falls back to 1, so any user level of 1 or more takes
        // the max branch in that case.
        if (userWarOrder0.userLevel >= (warOrder?.maxLevel ?: 1)) {
            //经验条
            binding.tvCurrentLevel.text = (warOrder?.maxLevel ?: 1).toString()
            // At max level the text shows only the surplus beyond what the cap needs. maxLevel 50,
            // levelValue 100 and userValue 5230 give "Points 230". The bar is pinned full and level
            // buying is turned off.
            curExperienceStr = getString(R.string.money_war_order_points_max, userWarOrder0.userValue - (warOrder?.maxLevel
                    ?: 1) * (warOrder?.levelValue ?: 1))
            binding.progressExperience.progress = 100
            binding.ivBuyLevel.isEnabled = false
            binding.ivBuyLevel.alpha = 0.5f
        } else {
            binding.tvCurrentLevel.text = userWarOrder0.userLevel.toString()
            // Below max level only the remainder within the current level is shown. userValue 1230
            // with levelValue 100 gives "Points 30/100" and progress 30. The fallback of 1 avoids
            // dividing by zero before the base record arrives, but it makes the text read 0/1.
            val value = userWarOrder0.userValue % (warOrder?.levelValue ?: 1)
            curExperienceStr = getString(R.string.money_war_order_points, value, warOrder?.levelValue ?: 1)
            // Progress is a truncated percentage of the level span: 30 of 100 gives 30, and 45 of
            // 60 gives 75. For a positive levelValue the remainder above stays below levelValue,
            // so the clamp is a guard only.
            var experienceProgress =
                (value / (warOrder?.levelValue ?: 1).toFloat() * 100).toInt()
            if (experienceProgress > 100) {
                experienceProgress = 100
            }
            binding.progressExperience.progress = experienceProgress
            // Re-enabled here because an earlier answer at max level may have disabled and dimmed
            // the button.
            binding.ivBuyLevel.isEnabled = true
            binding.ivBuyLevel.alpha = 1f
        }
        binding.tvCurrentExperience.text = curExperienceStr
        //购买高级通行证
        if (result != null && result.battleType == 2) {
            // Only a non-null server record with battleType 2 locks the buy-high button and shows
            // the unlocked high title. A default record from createDefault always takes the else
            // branch, which offers the purchase.
            ImageLoader.loadObjectImageDefault(
                binding.ivBuyHigh,
                ImageUrlUtils.compressImage(resourceTable?.btl_type_buy_btn_lock_pic),
                R.mipmap.ic_war_order_buy_high_un
            )
            binding.ivBuyHigh.isEnabled = false
            ImageLoader.loadObjectImageDefault(
                binding.ivContentTitleHigh, ImageUrlUtils.compressImage(
                    resourceTable?.btl_title_high_unlock_pic
                ), R.mipmap.ic_war_order_high
            )
        } else {
            ImageLoader.loadObjectImageDefault(
                binding.ivBuyHigh,
                ImageUrlUtils.compressImage(resourceTable?.btl_type_buy_btn_unlock_pic),
                R.mipmap.ic_war_order_buy_high
            )
            binding.ivBuyHigh.isEnabled = true
            ImageLoader.loadObjectImageDefault(
                binding.ivContentTitleHigh, ImageUrlUtils.compressImage(
                    resourceTable?.btl_title_high_lock_pic
                ), R.mipmap.ic_war_order_high_lock
            )
        }
    }

    /**
     * Runs when the claim-state request fails. The list is still built from the local level table
     * by passing null to bindRewardList, so every row is merged without a state. Codes 210002 and
     * 210003 get the same toasts showProgress uses, and other codes go to handleErrorCode.
     */
    override fun showCount(code: Int) {
        Logger4.info(
            "_WAR_ORDER_",
            "请求用户每个等级的领取状态失败，code" + code
        )
        LoadingDialogs.getInstance(this).dismiss()
        bindRewardList(null)
        when (code) {
            210002 -> Toaster.show(
                getString(
                    R.string.skwy_action_already_over
                )
            )

            210003 -> Toaster.show(
                getString(R.string.skwy_action_no_exist)
            )

            else -> SkwyCommonUtils.handleErrorCode(code)
        }
    }

    /**
     * Success path for the claim states: bindRewardList merges them into rows and then refreshes
     * the all-claim button.
     */
    override fun showLevelRewards(resultList: MutableList<UserLevelRewardStateBean>) {
        Logger4.info(
            "_WAR_ORDER_",
            "请求用户每个等级的领取状态成功，刷新列表"
        )
        LoadingDialogs.getInstance(this).dismiss()
        bindRewardList(resultList)
    }

    /**
     * Handles codes the same way as showCount but leaves the list untouched.
     */
    override fun showLevel(code: Int) {
        Logger4.info(
            "_WAR_ORDER_",
            "请求用户战令信息失败，code" + code
        )
        LoadingDialogs.getInstance(this).dismiss()
        when (code) {
            210002 -> Toaster.show(
                getString(
                    R.string.skwy_action_already_over
                )
            )

            210003 -> Toaster.show(
                getString(R.string.skwy_action_no_exist)
            )

            else -> SkwyCommonUtils.handleErrorCode(code)
        }
    }

    /**
     * Only logs the failure, dismisses the dialog and hands the code to handleErrorCode, with no
     * code-specific toast.
     */
    override fun showRewardClaimed(code: Int) {
        Logger4.info(
            "_WAR_ORDER_",
            "获取战令基础信息失败，code" + code
        )
        LoadingDialogs.getInstance(this).dismiss()
        SkwyCommonUtils.handleErrorCode(code)
    }

    /**
     * The loading dialog is dismissed first in every case. status then selects one of four toasts,
     * and any other value goes to handleErrorCode.
     */
    override fun showProgress(what: Int, status: Int) {
        LoadingDialogs.getInstance(this).dismiss()
        when (status) {
            //战令活动已结束
            210002 -> Toaster.show(
                getString(R.string.skwy_action_already_over)
            )

            //战令成员信息不存在
            210003 -> Toaster.show(
                getString(R.string.skwy_action_no_exist)
            )

            //未到领取等级
            210004 -> Toaster.show(
                getString(R.string.skwy_no_arrive_get_limit)
            )

            //无可领取奖励
            210005 -> Toaster.show(
                getString(R.string.skwy_no_can_get_reward)
            )

            else -> SkwyCommonUtils.handleErrorCode(status)
        }
    }

    /**
     * The success dialog appears only for a non-empty list. The package refresh and the
     * presenter.claimReward call run even when the list is null or empty, and an unknown base
     * record sends an empty id.
     */
    override fun showGoodsRewards(i: Int, list: MutableList<GoodsRewardBean>?) {
        if (list != null && list.isNotEmpty()) {
            val dialog = WarOrderSuccessDialog(this)
            dialog.setData(list, resourceTable)
            dialog.show()
        }

        //通知背包刷新
        PackageManager2.getInstance().requestPackages(false, false)

        //领取成功以后，刷新页面
        presenter.claimReward(warOrder?.id ?: "")
    }

    /**
     * 刷新全部领取 接口完成后，刷新页面
     */
    private fun refreshAllGetButton() {
        // No rows means nothing can be claimed, so the button is locked. The early return also
        // skips the red-dot reset further down.
        val levelRewardList = levelRewardMergeList
        if (levelRewardList == null || levelRewardList.isEmpty()) {
            ImageLoader.loadObjectImageDefault(
                binding.ivAllGet, ImageUrlUtils.compressImage(
                    resourceTable?.btl_rcv_all_btn_lock_pic
                ), R.mipmap.ic_war_order_all_get_un
            )
            binding.ivAllGet.isEnabled = false
            return
        }

        //判读用户是否可全部领取
        val userLevel = if (userWarOrder?.userLevel != null) userWarOrder?.userLevel!! else 0
        val upDataAll = userWarOrder != null && userWarOrder!!.battleType == 2
        var unAllGetEnabled = true
        // The button is enabled if any reached level has a normal state of 0, or, when battleType
        // is 2, an advance state of 0. Example: userLevel 3 with level 2 at normal state 0 enables
        // it. userLevel 3 with levels 1 to 3 at normal state 1 and battleType not 2 leaves it
        // locked, even if their advance states are 0. Levels above userLevel never count.
        for (item in levelRewardList) {
            if ((userLevel >= item.level) && (item.rewardsReceiveState == 0)) {
                unAllGetEnabled = false
            } else if (userLevel >= item.level && upDataAll && item.advanceRewardsReceiveState == 0) {
                unAllGetEnabled = false
            }
        }
        // Only the locked branch clears the stored red-dot flag for the current user id and posts
        // SystemWarOrderLevelUpgrade(false). The badge is therefore turned off only once nothing
        // is claimable, and the enabled branch leaves the flag as it is.
        if (!unAllGetEnabled) {
            ImageLoader.loadObjectImageDefault(
                binding.ivAllGet, ImageUrlUtils.compressImage(
                    resourceTable?.btl_rcv_all_btn_unlock_pic
                ), R.mipmap.ic_war_order_all_get
            )
            binding.ivAllGet.isEnabled = true
        } else {
            ImageLoader.loadObjectImageDefault(
                binding.ivAllGet, ImageUrlUtils.compressImage(
                    resourceTable?.btl_rcv_all_btn_lock_pic
                ), R.mipmap.ic_war_order_all_get_un
            )
            binding.ivAllGet.isEnabled = false

            //保存不显示小红点
            SpHelper.putBoolean("WAR_ORDER_LEVEL_RED" + UserManager.getInstance().selfUser.userId, false)
            //关闭小红点
            EventBus.getDefault().post(SystemWarOrderLevelUpgrade(false))
        }
    }

    /**
     * showLevelRewards的子逻辑，绑定ui
     * @param rewardResultList 从服务器拿到的每个等级的领取情况
     */
    private fun bindRewardList(rewardResultList: MutableList<UserLevelRewardStateBean>?) {
        // Builds one merged row per local level, in local order, so the list length never depends
        // on the server answer. For each level the inner loop scans every state and keeps the last
        // one with an equal level. Levels with no state, and every level when the answer is null
        // or empty, are merged with null.
        val result_merge_list = ArrayList<UserLevelRewardMergeBean>()
        for (item in levelRewardList) {
            var merge_item: UserLevelRewardMergeBean? = null
            if (rewardResultList != null && rewardResultList.isNotEmpty()) {
                for (item1 in rewardResultList) {
                    if (item1.level == item.level) {
                        merge_item = UserLevelRewardMergeBean.create(item, item1)
                    }
                }
            }
            if (merge_item == null) {
                merge_item = UserLevelRewardMergeBean.create(item, null)
            }
            result_merge_list.add(merge_item)
        }

        // Assigned before notifyDataSetChanged and refreshAllGetButton because both read
        // levelRewardMergeList.
        levelRewardMergeList = result_merge_list
        adapter.notifyDataSetChanged()

        //刷新全部领取状态
        refreshAllGetButton()
    }


    /**
     * 展示战令描述弹窗
     */
    private fun showBattleDesc(view: View) {
        // A missing skin table gives an empty description.
        val dialog = WarOrderHelpDialog(this)
        dialog.setDescription(resourceTable?.btl_desc ?: "")
        dialog.show()
    }

    /**
     * 购买等级弹窗
     */
    private fun showBuyLevelDialog() {
        // Does nothing until both the base record and the user record have arrived; the dialog
        // receives the skin table even when it is null.
        if (warOrder == null
            || userWarOrder == null
        ) {
            return
        }

        val dialog = WarOrderBuyLevelDialog(this)
        dialog.bindData(warOrder!!, userWarOrder!!, resourceTable)
        dialog.show()
    }

    /**
     * Reads the activity's levelRewardMergeList directly. The count is 0 while that list is null,
     * which is what keeps the !! in onBindViewHolder from failing.
     */
    inner class RewardAdapter : RecyclerView.Adapter<RewardViewHolder>() {
        override fun getItemCount(): Int = levelRewardMergeList?.size ?: 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
            return RewardViewHolder(
                ItemWarOrderHomeRewardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
            holder.bind(levelRewardMergeList!![position], position)
        }
    }

    /**
     * Holders are recycled across levels, so bind sets visibility, images and enabled state from
     * the row data on each call.
     */
    inner class RewardViewHolder(viewBinding: ItemWarOrderHomeRewardBinding) :
        BaseViewHolder2<UserLevelRewardMergeBean, ItemWarOrderHomeRewardBinding>(viewBinding) {
        override fun bind(data: UserLevelRewardMergeBean, index: Int) {
            //对高等级领取权限的处理
            val up_data_all = userWarOrder != null && userWarOrder!!.battleType == 2
            // A battleType of 2 hides the lock over the high column; any other value, or no user
            // record yet, shows it with the skin lock image.
            if (up_data_all) {
                binding.ivHighLock.visibility = View.INVISIBLE
            } else {
                binding.ivHighLock.visibility = View.VISIBLE
                ImageLoader.loadObjectImageDefault(
                    binding.ivHighLock, ImageUrlUtils.compressImage(
                        resourceTable?.btl_high_rew_lock_pic
                    ), R.mipmap.ic_war_order_high_reward_lock
                )
            }
            // The connector lines hide above the first row and below the row at
            // levelRewardList.size - 1, which is also the last merged row because both lists have
            // the same length. A single-row list matches index 0 first, so its bottom line stays
            // visible.
            if (index == 0) {
                binding.ivLineTop.visibility = View.INVISIBLE
                binding.ivLineBottom.visibility = View.VISIBLE
            } else if (index == levelRewardList.size - 1) {
                binding.ivLineTop.visibility = View.VISIBLE
                binding.ivLineBottom.visibility = View.INVISIBLE
            } else {
                binding.ivLineTop.visibility = View.VISIBLE
                binding.ivLineBottom.visibility = View.VISIBLE
            }

            //用户等级已达到该等级
            val userLevel = userWarOrder?.userLevel ?: 0
            // A row counts as reached when userLevel >= its level. Its top line lights up, and its
            // bottom line lights only if the next level is reached too. With userLevel 5, row 4
            // has both lines lit while row 5 lights only the top.
            if (userLevel >= data.level) {
                ImageLoader.loadObjectImageDefault(
                    binding.ivLevelBg, ImageUrlUtils.compressImage(
                        resourceTable?.btl_lv_bg_pic
                    ), R.mipmap.ic_war_order_current_level
                )
                binding.tvLevel.alpha = 1f
                binding.ivLineTop.setImageResource(R.mipmap.ic_war_order_item_line_light)
                if (userLevel >= data.level + 1) {
                    binding.ivLineBottom.setImageResource(R.mipmap.ic_war_order_item_line_light)
                } else {
                    binding.ivLineBottom.setImageResource(R.mipmap.ic_war_order_item_line_default)
                }
                //已领取普通奖励
                if (data.rewardsReceiveState == 1) {
                    // A normal state of 1 shows the claimed mark and disables the slot; any other
                    // value leaves it enabled and clickable.
                    binding.tvAlreadyGetNormal.visibility = View.VISIBLE
                    binding.ivBgNormal.isEnabled = false
                    ImageLoader.loadObjectImageDefault(
                        binding.ivBgNormal, ImageUrlUtils.compressImage(
                            resourceTable?.btl_rew_norm_pic
                        ), R.mipmap.bg_war_order_level_reward_normal_unclick
                    )
                } else {
                    // 未领取普通奖励
                    binding.tvAlreadyGetNormal.visibility = View.INVISIBLE
                    // The click claims this row's normal reward through claimNormalReward, using
                    // the row's battleId and level.
                    binding.ivBgNormal.isEnabled = true
                    binding.ivBgNormal.setThrottledClickBlock { v ->
                        claimNormalReward(data, v)
                    }
                    ImageLoader.loadObjectImageDefault(
                        binding.ivBgNormal, ImageUrlUtils.compressImage(
                            resourceTable?.btl_rew_norm_active_pic
                        ), R.mipmap.bg_war_order_level_reward_normal
                    )
                }
                // 已领取高级奖励
                if (data.advanceRewardsReceiveState == 1) {
                    binding.tvAlreadyGetHigh.visibility = View.VISIBLE
                    binding.ivBgHigh.isEnabled = false
                    ImageLoader.loadObjectImageDefault(
                        binding.ivBgHigh, ImageUrlUtils.compressImage(
                            resourceTable?.btl_rew_high_pic
                        ), R.mipmap.bg_war_order_level_reward_high_unclick
                    )
                } else {
                    // 未领取高级奖励
                    binding.tvAlreadyGetHigh.visibility = View.INVISIBLE
                    // An unclaimed high slot stays enabled either way. With battleType 2 the click
                    // claims it; otherwise the click opens the buy-level dialog and the slot keeps
                    // the inactive image.
                    binding.ivBgHigh.isEnabled = true
                    if (up_data_all) {
                        binding.ivBgHigh.setThrottledClickBlock { v: View ->
                            claimAdvanceReward(
                                data, v
                            )
                        }
                        ImageLoader.loadObjectImageDefault(
                            binding.ivBgHigh, ImageUrlUtils.compressImage(
                                resourceTable?.btl_rew_high_active_pic
                            ), R.mipmap.bg_war_order_level_reward_high
                        )
                    } else {
                        binding.ivBgHigh.setThrottledClickBlock { v: View -> showBuyLevelFromHolder(v) }
                        ImageLoader.loadObjectImageDefault(
                            binding.ivBgHigh, ImageUrlUtils.compressImage(
                                resourceTable?.btl_rew_high_pic
                            ), R.mipmap.bg_war_order_level_reward_high_unclick
                        )
                    }
                }
            } else {
                // Unreached rows disable both slots and dim the label. Listeners that a recycled
                // holder set earlier stay attached, and disabling the views is what stops their
                // clicks.
                binding.tvAlreadyGetNormal.visibility = View.INVISIBLE
                binding.tvAlreadyGetHigh.visibility = View.INVISIBLE
                binding.ivBgNormal.isEnabled = false
                binding.ivBgHigh.isEnabled = false
                binding.tvLevel.alpha = 0.5f
                binding.ivLineTop.setImageResource(R.mipmap.ic_war_order_item_line_default)
                binding.ivLineBottom.setImageResource(R.mipmap.ic_war_order_item_line_default)
                //未到达等级
                ImageLoader.loadObjectImageDefault(
                    binding.ivBgNormal, ImageUrlUtils.compressImage(
                        resourceTable?.btl_rew_norm_pic
                    ), R.mipmap.bg_war_order_level_reward_normal_unclick
                )
                ImageLoader.loadObjectImageDefault(
                    binding.ivBgHigh, ImageUrlUtils.compressImage(
                        resourceTable?.btl_rew_high_pic
                    ), R.mipmap.bg_war_order_level_reward_high_unclick
                )
                ImageLoader.loadObjectImageDefault(
                    binding.ivLevelBg, ImageUrlUtils.compressImage(
                        resourceTable?.btl_lv_bg_unlock_pic
                    ), R.mipmap.ic_war_order_current_level_un
                )
            }

            //等级
            binding.tvLevel.text = data.level.toString()
            // Set on every bind from the skin, with the same fallback used in initPageViews.
            binding.tvLevel.setTextColor(
                Color.parseColor(
                    resourceTable?.btl_lv_font_clr ?: "#e6c675"
                )
            )
            // An empty rewards or advanceRewards list yields no item, so that slot is left as it
            // was and the rest of the binding still runs.
            try {
                //普通奖励
                val normalReward = data.info.rewards?.getOrNull(0)
                // Only the first normal reward is shown; any further entries are not bound.
                if (normalReward != null) {
                    //商品名称
                    WarOrderUtils.bindGoodsView(
                        binding.includeGoodsInfoNormal.tvGoodsName,
                        binding.includeGoodsInfoNormal.ivGoodsIcon,
                        normalReward
                    )

                    //商品有效时长
                    WarOrderUtils.bindGoodsDay(
                        binding.includeGoodsInfoNormal.tvGoodsDay,
                        normalReward
                    )

                    //商品数量
                    binding.includeGoodsInfoNormal.tvGoodsNum.text =
                        String.format(
                            SkwyCommonUtils.getResString(
                                R.string.skwy_x_d
                            ), normalReward.goodsNum
                        )
                }


                //高级奖励
                val highReward1 =
                    if (data.info.advanceRewards == null) null else data.info.advanceRewards!!.getOrNull(0)
                if (highReward1 != null) {
                    //商品名称
                    WarOrderUtils.bindGoodsView(
                        binding.includeGoodsInfoHigh1.tvGoodsName,
                        binding.includeGoodsInfoHigh1.ivGoodsIcon,
                        highReward1
                    )

                    //商品有效时长
                    WarOrderUtils.bindGoodsDay(
                        binding.includeGoodsInfoHigh1.tvGoodsDay,
                        highReward1
                    )

                    //商品数量
                    binding.includeGoodsInfoHigh1.tvGoodsNum.text =
                        String.format(
                            SkwyCommonUtils.getResString(
                                R.string.skwy_x_d
                            ), highReward1.goodsNum
                        )

                    // A second advance reward shows the second high slot and its divider. With
                    // only one, both are hidden, so a recycled row does not keep an older level's
                    // second item.
                    if (data.info.advanceRewards!!.size >= 2) {
                        //高级奖励2
                        binding.includeGoodsInfoHigh2.clItemRoot.visibility = View.VISIBLE
                        binding.viewLimitGoodsHigh.visibility = View.VISIBLE
                        val highReward2 = data.info.advanceRewards!![1]

                        //商品名称
                        WarOrderUtils.bindGoodsView(
                            binding.includeGoodsInfoHigh2.tvGoodsName,
                            binding.includeGoodsInfoHigh2.ivGoodsIcon,
                            highReward2
                        )

                        //商品有效时长
                        WarOrderUtils.bindGoodsDay(
                            binding.includeGoodsInfoHigh2.tvGoodsDay,
                            highReward2
                        )

                        //商品数量
                        binding.includeGoodsInfoHigh2.tvGoodsNum.text =
                            String.format(
                                SkwyCommonUtils.getResString(R.string.skwy_x_d),
                                highReward2.goodsNum
                            )
                    } else {
                        binding.includeGoodsInfoHigh2.clItemRoot.visibility = View.GONE
                        binding.viewLimitGoodsHigh.visibility = View.GONE
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
            }
        }

        /**
         * 领取普通通行证等级奖励
         */
        fun claimNormalReward(data: UserLevelRewardMergeBean, view: View) {
            // Shows the loading dialog and calls presenter.selectLevel with this row's battleId
            // and level; the outcome arrives in the presenter callbacks.
            LoadingDialogs.getInstance(this@WarOrderHomeActivity).show()
            presenter.selectLevel(data.battleId, data.level)
        }

        /**
         * 领取高级通行证等级奖励
         */
        fun claimAdvanceReward(data: UserLevelRewardMergeBean, view: View) {
            // Sends the same presenter.selectLevel call as claimNormalReward, with the row's
            // battleId and level.
            LoadingDialogs.getInstance(this@WarOrderHomeActivity).show()
            presenter.selectLevel(data.battleId, data.level)
        }

        /**
         * 购买等级弹窗，适用于holder
         */
        fun showBuyLevelFromHolder(view: View) {
            // Opens the same buy-level dialog as the header button, under the same check that both
            // records are loaded.
            showBuyLevelDialog()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the task screen with the battle id, which is null when the base record has not
            // arrived, and the end time, or 0 when it is unknown.
            R.id.iv_get_action -> {
                val bundle = Bundle()
                bundle.putString("battleId", warOrder?.id)
                bundle.putLong("endTimeMs", warOrder?.endTimeMs ?: 0L)
                ActivityNavigator.openActivityWithBundle(
                    this,
                    WarOrderTaskActivity::class.java,
                    bundle
                )
            }

            R.id.iv_buy_level -> showBuyLevelDialog()

            R.id.iv_buy_high -> {
                // Returns before building the bundle when the base record is missing; a null
                // package URL is sent as an empty string.
                if (warOrder == null) return
                val bundle = Bundle()
                val url = warOrder?.goodsPackageUrl ?: ""
                bundle.putString("goodsPackageUrl", url)
                ActivityNavigator.openActivityWithBundle(
                    this,
                    WarOrderPurchaseActivity::class.java,
                    bundle
                )
            }

            // Only refreshAllGetButton enables this button, and it does so when something is
            // claimable. The click shows the loading dialog and calls presenter.confirmOrder with
            // the id, or an empty string.
            R.id.iv_all_get -> {
                LoadingDialogs.getInstance(this).show()
                presenter.confirmOrder(warOrder?.id?:"")
            }
        }
    }

    /**
     * 当前可见等级变化
     */
    private fun showNextLevelReward(level: Int) {
        // Repeated calls for the same level return at once, so scroll frames within one group of
        // ten redraw nothing.
        if (selectedLevel == level) {
            return
        }
        selectedLevel = level
        // The preview reuses the row layout, so its connector lines are hidden. Its level
        // background and both reward slots always use the reached-level and inactive images.
        binding.includeNextLevelReward.ivLineTop.visibility = View.GONE
        binding.includeNextLevelReward.ivLineBottom.visibility = View.GONE
        ImageLoader.loadObjectImageDefault(
            binding.includeNextLevelReward.ivLevelBg, ImageUrlUtils.compressImage(
                resourceTable?.btl_lv_bg_pic
            ), R.mipmap.ic_war_order_current_level
        )
        ImageLoader.loadObjectImageDefault(
            binding.includeNextLevelReward.ivBgNormal, ImageUrlUtils.compressImage(
                resourceTable?.btl_rew_norm_pic
            ), R.mipmap.bg_war_order_level_reward_normal_unclick
        )
        ImageLoader.loadObjectImageDefault(
            binding.includeNextLevelReward.ivBgHigh, ImageUrlUtils.compressImage(
                resourceTable?.btl_rew_high_pic
            ), R.mipmap.bg_war_order_level_reward_high_unclick
        )
        // The level is used as a one-based index, so level 20 reads levelRewardList[19]. A level
        // past the table's end throws IndexOutOfBoundsException, which is caught. The backgrounds
        // above are still redrawn, while the label and rewards keep the values of the last level
        // that was in range.
        try {
            //设置下一等级
            val item = levelRewardList[level - 1]
            binding.includeNextLevelReward.tvLevel.text = item.level.toString()

            //等级奖励
            val normalReward = item.rewards?.getOrNull(0)
            if (normalReward != null) {
                //商品名称
                WarOrderUtils.bindGoodsView(
                    binding.includeNextLevelReward.includeGoodsInfoNormal.tvGoodsName,
                    binding.includeNextLevelReward.includeGoodsInfoNormal.ivGoodsIcon,
                    normalReward
                )

                //商品有效时长
                WarOrderUtils.bindGoodsDay(
                    binding.includeNextLevelReward.includeGoodsInfoNormal.tvGoodsDay,
                    normalReward
                )

                //商品数量
                binding.includeNextLevelReward.includeGoodsInfoNormal.tvGoodsNum.text =
                    String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), normalReward.goodsNum)
            }

            //高级奖励1
            val highReward1 = item.advanceRewards?.getOrNull(0)
            if (highReward1 != null) {
                //商品名称
                WarOrderUtils.bindGoodsView(
                    binding.includeNextLevelReward.includeGoodsInfoHigh1.tvGoodsName,
                    binding.includeNextLevelReward.includeGoodsInfoHigh1.ivGoodsIcon,
                    highReward1
                )

                //商品有效时长
                WarOrderUtils.bindGoodsDay(
                    binding.includeNextLevelReward.includeGoodsInfoHigh1.tvGoodsDay,
                    highReward1
                )

                //商品数量
                binding.includeNextLevelReward.includeGoodsInfoHigh1.tvGoodsNum.text =
                    String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), highReward1.goodsNum)

                // Follows the same two-slot rule as the row binder: the second high slot and its
                // divider show only when a second advance reward exists.
                if (item.advanceRewards!!.size >= 2) {
                    //显示高战奖励2
                    binding.includeNextLevelReward.includeGoodsInfoHigh2.clItemRoot.visibility =
                        View.VISIBLE
                    binding.includeNextLevelReward.viewLimitGoodsHigh.visibility = View.VISIBLE
                    //高级奖励2
                    val highReward2 = item.advanceRewards!![1]

                    //商品名称
                    WarOrderUtils.bindGoodsView(
                        binding.includeNextLevelReward.includeGoodsInfoHigh2.tvGoodsName,
                        binding.includeNextLevelReward.includeGoodsInfoHigh2.ivGoodsIcon,
                        highReward2
                    )

                    //商品有效时长
                    WarOrderUtils.bindGoodsDay(
                        binding.includeNextLevelReward.includeGoodsInfoHigh2.tvGoodsDay,
                        highReward2
                    )

                    //商品数量
                    binding.includeNextLevelReward.includeGoodsInfoHigh2.tvGoodsNum.text =
                        String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), highReward2.goodsNum)
                } else {
                    binding.includeNextLevelReward.includeGoodsInfoHigh2.clItemRoot.visibility =
                        View.GONE
                    binding.includeNextLevelReward.viewLimitGoodsHigh.visibility = View.GONE
                }
            }
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    /**
     * 刷新事件
     *
     * @param event 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WarOrderRefreshEvent) {
        // Delivered on the main thread. Shows the loading dialog and calls presenter.cancelOrder
        // with the current id, the same call showWarOrder makes once the base record arrives.
        LoadingDialogs.getInstance(this).show()
        presenter.cancelOrder(warOrder?.id ?: "")
    }


    /**
     * 领取奖励事件
     *
     * @param event 领取奖励事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WarOrderUpdateEvent) {
        // Handled the same way as WarOrderRefreshEvent; an empty string is sent as the id if the
        // base record never arrived.
        LoadingDialogs.getInstance(this).show()
        presenter.cancelOrder(warOrder?.id ?: "")
    }
}
