/*
 * Shows the membership center screen: the user's VIP level, progress toward the next level, speed
 * bonus and expiry state, plus a horizontal row of benefit cards and a bottom purchase panel. A
 * VipContract presenter loads the purchasable memberships and rotating VIP user banners, and
 * reports back through the View2 callbacks below. A purchase flows from the bottom panel's submit
 * listener into the presenter; the result callback resets the panel and redraws the status header.
 * The VIP user banner rotates on a coroutine timer that runs until the activity is destroyed.
 */
package com.callerex.skwy.vip.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.custom.BaseToolBar
import com.callerex.skwy.login.bean.UserLevelBean
import com.callerex.skwy.vip.bean.MembershipBean
import com.callerex.skwy.vip.bean.VipUserBean
import hwc.app.build.databinding.ActivityMembershipCenterBinding
import hwc.app.build.databinding.ItemMembershipCenterDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BindingViewHolder2
import unnamed.HostUrlManager
import unnamed.VipLevelInfo
import unnamed.LevelManager
import unnamed.MembershipDetailDialog2
import unnamed.MembershipRechargePresenter
import unnamed.RoomStyleManager
import unnamed.SkwyCommonUtils
import unnamed.TimeFormatter
import unnamed.UserManager
import unnamed.VipContract
import unnamed.AppRouter

/**
 * Besides the level header, the activity owns the detail adapter, the rotating banner state and
 * one reusable detail dialog.
 */
@SuppressLint("NotifyDataSetChanged")
class MembershipCenterActivity : BaseActivity<ActivityMembershipCenterBinding>(), VipContract.View2,
    ViewPager.OnPageChangeListener {

    /**
     * INDEX_6 and INDEX_7 are the card positions the detail binder dims by default.
     */
    companion object {
        const val INDEX_0 = 0
        const val INDEX_1 = 1
        const val INDEX_2 = 2
        const val INDEX_3 = 3
        const val INDEX_4 = 4
        const val INDEX_5 = 5
        const val INDEX_6 = 6
        const val INDEX_7 = 7
        const val INDEX_9 = 9

        /**
         * Icon and text maps are looked up with position + 1, so card 0 uses key 1.
         */
        private val detailIconMap = mapOf(
            1 to R.mipmap.icon_membership_detail_1,
            2 to R.mipmap.icon_membership_detail_2,
            3 to R.mipmap.icon_membership_detail_3,
            4 to R.mipmap.icon_membership_detail_4,
            5 to R.mipmap.icon_membership_detail_5,
            6 to R.mipmap.icon_membership_detail_6,
            7 to R.mipmap.icon_membership_detail_7,
            8 to R.mipmap.icon_membership_detail_8,
            9 to R.mipmap.icon_membership_detail_9,
        )
        private val detailTextMap = mapOf(
            1 to R.string.skwy_text_membership_center_detail_1,
            2 to R.string.skwy_text_membership_center_detail_2,
            3 to R.string.skwy_text_membership_center_detail_3,
            4 to R.string.skwy_text_membership_center_detail_4,
            5 to R.string.skwy_text_membership_center_detail_5,
            6 to R.string.skwy_text_membership_center_detail_6,
            7 to R.string.skwy_text_membership_center_detail_7,
            8 to R.string.skwy_text_membership_center_detail_8,
            9 to R.string.skwy_text_membership_center_detail_9,
            10 to R.string.skwy_text_membership_center_detail_10,
        )
        /**
         * Number of benefit cards the adapter shows; positions 0 to 7 map to keys 1 to 8 of the
         * detail maps.
         */
        const val DETAIL_COUNT = 8

        fun getDetailCount() = DETAIL_COUNT
    }

    /**
     * Read once when the activity is constructed and used for every refreshMembershipUi call.
     */
    var userLevel: UserLevelBean? = UserManager.getInstance().getLevelSixInfo()
    /**
     * Snapshot of the known VIP level definitions, used to find the next level's score target and
     * speed values; null when the manager has no map.
     */
    var levelList: List<VipLevelInfo>? = LevelManager.getInstance().vipLevelMap?.values?.toList()
    var vipUsers = arrayListOf<VipUserBean>()
    /**
     * Index of the next VIP user to show in the rotating banner; always kept in 0 until size minus
     * 1 by modulo.
     */
    var currentUserIndex: Int = 0
    /**
     * Two colours fed to setShaderColor for the gradient on the VIP level text.
     */
    var gradientColors = intArrayOf(
        Color.parseColor("#FFD6BD"),  // 起始橙色
        Color.parseColor("#F2BE79")   // 终结橙色
    )
    var detailAdapter: DetailAdapter? = null
    var currentPage: Int = 0
    /**
     * Created in onInit; every use goes through a safe call, so callbacks that run before it
     * exists do nothing.
     */
    private var presenter: VipContract.Presenter? = null

    override fun onInit(savedInstanceState: Bundle?) {
        applyStatusBarStyle(105)

        binding?.toolbar?.setBackIcon(R.mipmap.ic_back_white_circle)
        binding?.toolbar?.setRightMenuIcon(R.mipmap.icon_membership_menu) {
            AppRouter.openWebView(this, HostUrlManager.getHeader("v_vip"))
        }
        binding?.toolbar?.setRightMenuIcon2(R.mipmap.ic_vip_bill) {
            AppRouter.openWebView(this, HostUrlManager.getHeader("v_vip_details"))
        }
        // The lambda reads presenter when the user submits, not when it is set, so registering it
        // before the presenter is created still works.
        binding?.vBottomPanel?.onSumbitListener = { bean: MembershipBean, i: Int, i1: Int ->
            presenter?.submitPurchase(bean, i, "", i1, 1)
        }
        presenter = MembershipRechargePresenter(this, this, false)
        // The code is reset to empty before the membership list is requested, matching the reset
        // done after each pay result.
        presenter?.onCodeChanged("")
        presenter?.loadMemberships()
        // Drawn once here from the snapshot fields; it is drawn again only after a pay result.
        refreshMembershipUi()

        binding?.rvDetail?.apply {
            layoutManager = LinearLayoutManager(this@MembershipCenterActivity, RecyclerView.HORIZONTAL, false)
        }
        detailAdapter = DetailAdapter().apply {
            binding?.rvDetail?.adapter = this
        }
    }

    fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun initToolBar(toolBar: BaseToolBar) {
    }

    override fun createBinding(): ActivityMembershipCenterBinding {
        return ActivityMembershipCenterBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshMembershipUi() {
        // Only a level above zero together with an active vipState counts as opened; otherwise the
        // not-opened view is shown.
        if ((userLevel?.level ?: 0) > 0 && UserManager.getInstance().selfUser.vipState) {

            binding?.gpOpened?.visibility = View.VISIBLE
            binding?.tvNoOpen?.visibility = View.GONE

            binding?.ntVipLevel?.text = "VIP" + (userLevel?.level ?: 0) + " "

            // Looks up the definition for the next level. For example, at level 3 it searches for
            // level 4.
            var lx: VipLevelInfo? = levelList?.firstOrNull { it.level == 1 + (userLevel?.level ?: 0) }
            if(lx!=null){
                // Progress is the current score as a percentage of the next level's target. With
                // score 300 and a target of 500 this gives 60, and the upgrade text shows 300 and
                // 200 remaining.
                binding?.progressBar?.progress = (((userLevel?.levelScore ?: 0).toFloat() / lx.levelScore) * 100).toInt()
                binding?.tvVipValue?.text = String.format(
                    SkwyCommonUtils.getResString(R.string.skwy_text_membership_upgrade),
                    userLevel?.levelScore,
                    lx.levelScore - (userLevel?.levelScore ?: 0)
                )
            }else{
                // No next level exists, so the bar is shown full and only the current score is
                // printed.
                binding?.progressBar?.progress = 100
                binding?.tvVipValue?.text = String.format(
                    SkwyCommonUtils.getResString(R.string.skwy_text_membership_number),
                    userLevel?.levelScore
                )
            }
            // At the top level the speed figures fall back to the highest defined level.
            if(lx==null){
                lx = levelList?.maxByOrNull { it.level }
            }
            if(lx!=null){
                // When vipType is 3, the speedBonus is shown with the speed rule label; otherwise
                // the plain speed is shown with an empty label.
                if(UserManager.getInstance().selfUser.vipType== 3){
                    binding?.tvVipRulues?.text = SkwyCommonUtils.getResString(R.string.skwy_text_membership_speed)
                    binding?.tvVipSpeed?.text = "+"+lx.speedBonus?.toInt()
                }else{
                    binding?.tvVipRulues?.text = ""
                    binding?.tvVipSpeed?.text = "+"+lx.speed?.toInt()
                }
            }else{
                binding?.tvEveryDay?.text = ""
                binding?.tvVipRulues?.text = ""
                binding?.tvVipSpeed?.text = ""
            }
            // The expiry line is chosen in this order: a future expiry time shows the formatted
            // expiry date; otherwise positive refund days show the refund tips; otherwise a past
            // expiry time shows the days elapsed since it. With none of these, the text is left
            // unchanged.
            if(UserManager.getInstance().selfUser.vipExpireTime > System.currentTimeMillis()){
                binding?.tvVipTime?.text = String.format(
                    SkwyCommonUtils.getResString(R.string.skwy_text_membership_expire),
                    TimeFormatter.formatTime(UserManager.getInstance().selfUser.vipExpireTime)
                )
            }else if(UserManager.getInstance().selfUser.vipRefundDays>0){
                binding?.tvVipTime?.text = String.format(
                    SkwyCommonUtils.getResString(R.string.skwy_text_membership_refund),
                    TimeFormatter.toDays(UserManager.getInstance().selfUser.vipRefundDays)
                )
                // This text is built from the same vipRefundDays value passed through
                // TimeFormatter.toDays.
                binding?.tvVipTime?.text = String.format(
                    SkwyCommonUtils.getResString(R.string.skwy_text_membership_refund_tips),
                    TimeFormatter.toDays(UserManager.getInstance().selfUser.vipRefundDays)
                )
            }else if(UserManager.getInstance().selfUser.vipExpireTime>0){
                // Elapsed time is now minus expiry. For example, an expiry two days ago passes two
                // days' worth of milliseconds to toDays.
                binding?.tvVipTime?.text = String.format(
                    SkwyCommonUtils.getResString(R.string.skwy_text_membership_expired),
                    TimeFormatter.toDays(System.currentTimeMillis()-UserManager.getInstance().selfUser.vipExpireTime)
                )
            }
        } else {
            binding?.ntVipLevel?.text = "VIP"
            binding?.gpOpened?.visibility = View.GONE
            binding?.tvNoOpen?.visibility = View.VISIBLE
        }
        // Applied in both branches, so the plain "VIP" label also gets the gradient.
        binding?.ntVipLevel?.setShaderColor(gradientColors)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int) {
        // Only records the selected page.
        currentPage = position
    }
    override fun showVipUsers(list: MutableList<VipUserBean>) {
        // Copies the list so later changes to the presenter's list do not affect the rotation.
        updateVipUsers(list.toList())
    }
    override fun showLoadError(code: Int) {
        SkwyCommonUtils.handleErrorCode(code)
    }

    override fun showPayState(isDoing: Int) {
    }
    /**
     * Runs whatever the outcome: it clears the panel selection, resets the code and redraws the
     * header.
     */
    override fun showPayResult(payWay: Int, message: String?, isSuccess: Boolean) {
        binding?.vBottomPanel?.resetAdapterSelection()
        presenter?.onCodeChanged("")
        refreshMembershipUi()
    }
    override fun showProgress(payWay: Int) {
        // -10 and 60017 have their own messages; any other value is inserted into the generic
        // open-failure text.
        when (payWay) {
            -10 -> {
                Toaster.show(getString(R.string.skwy_text_Failed_to_get_order_status))
            }
            60017 -> {
                Toaster.show(getString(R.string.skwy_text_This_gear_is_not_supported))
            }
            else -> {
                Toaster.show(
                    String.format(
                        SkwyCommonUtils.getResString(R.string.skwy_text_membership_open_fail),
                        payWay
                    )
                )
            }
        }
    }
    override fun showMemberships(list: MutableList<MembershipBean>?) {
        // Passes the list straight to the panel, even when it is null.
        binding?.vBottomPanel?.setMembershipList(list)
    }

    private var loadingDialog: MembershipDetailDialog2? = null
    /**
     * The dialog is created on first use and then reused, with only its page index changed on each
     * call.
     */
    private fun showDetailDialog(index: Int) {
        if (loadingDialog == null) {
            loadingDialog = MembershipDetailDialog2(this)
        }
        loadingDialog?.setPageIndex(index)
        loadingDialog?.show()
    }

    /**
     * Replacing the list restarts the rotation from the first user and restarts the timer, which
     * cancels any previous loop.
     */
    fun updateVipUsers(users: List<VipUserBean>) {
        vipUsers.clear()
        vipUsers.addAll(users)
        currentUserIndex = 0
        startTimer {
            // This guard is needed because the modulo below would divide by zero on an empty list.
            if (vipUsers.isEmpty()) return@startTimer
            binding?.itemVipUser?.let {
                // When the banner has no message, the next user is shown at once. Otherwise the
                // swap is handed to the banner's replace listener.
                if(it.getMessage()==null){
                    it.setData(vipUsers[currentUserIndex])
                    // Wraps around; with 3 users the index goes 0, 1, 2, 0.
                    currentUserIndex = (currentUserIndex + 1) % vipUsers.size
                    it.show()
                }else{
                    it.setReplaceListener {
                        it.setData(vipUsers[currentUserIndex])
                        currentUserIndex = (currentUserIndex + 1) % vipUsers.size
                        it.show()
                    }
                }
            }
        }
    }

    private var running = true
    private var startTimeJob: Job? = null
    /**
     * onResult runs once right away on the main thread, then again every 3000 ms. The loop runs on
     * Dispatchers.Default but switches to Main for each call, because onResult touches views.
     */
    fun startTimer(onResult: () -> Unit) {
        // Cancelling first means only one rotation loop runs at a time.
        startTimeJob?.cancel()
        startTimeJob = null
        startTimeJob = lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                // 切换到主线程进行UI更新
                onResult()
            }
            // stopTimer clears running, so the loop also exits at its next check even when
            // cancellation has not yet landed.
            if(!running)return@launch
            while (true) {
                delay(3000)
                withContext(Dispatchers.Main) {
                    // 切换到主线程进行UI更新
                    onResult()
                }
                if(!running)return@launch
            }
        }
    }

    private fun stopTimer() {
        running = false
        startTimeJob?.cancel()
        startTimeJob = null
    }

    /**
     * Releases the presenter and ends the banner loop. lifecycleScope would cancel the job on
     * destroy too.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        stopTimer()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
    override fun onPageScrollStateChanged(state: Int) {
    }

    inner class DetailAdapter : RecyclerView.Adapter<DetailAdapter.DetailViewHolder>() {

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
            // The holder ignores the data argument and builds each card from its position alone.
            holder.bind("", position)
        }

        override fun getItemCount(): Int {
            // Fixed at DETAIL_COUNT, whatever the user's level.
            return getDetailCount()
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DetailViewHolder {
            return DetailViewHolder(
                ItemMembershipCenterDetailBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }

        inner class DetailViewHolder(viewBinding: ItemMembershipCenterDetailBinding) :
            BindingViewHolder2<String, ItemMembershipCenterDetailBinding>(viewBinding) {

            /**
             * Each holder reads the level info when it is created, separately from the activity's
             * field.
             */
            private var userLevel: UserLevelBean? = UserManager.getInstance().getLevelSixInfo()

            @Suppress("DEPRECATION")
            override fun bind(data: String?, position: Int) {
                // getValue throws for a missing key, so the positions must stay within the keys
                // the maps define.
                binding?.image?.setImageResource(detailIconMap.getValue(position + 1))
                binding?.text?.setText(detailTextMap.getValue(position + 1))
                if (position == 9) {
                    if (RoomStyleManager.INSTANCE.hasYearVip()) {
                        binding?.image?.alpha = 1f
                        binding?.text?.alpha = 1f
                    } else {
                        binding?.image?.alpha = 0.5f
                        binding?.text?.alpha = 0.5f
                    }
                } else {
                    // Cards at INDEX_6 and INDEX_7 start half transparent; all other cards start
                    // fully opaque.
                    binding?.image?.alpha =
                        if (position == INDEX_6 || position == INDEX_7) {
                            0.5f
                        } else {
                            1f
                        }
                    binding?.text?.alpha = if (position == INDEX_6 || position == INDEX_7) {
                        0.5f
                    } else {
                        1f
                    }

                    if (userLevel?.level ?: 0 >= 10) {
                        binding?.image?.alpha = 1f
                        binding?.text?.alpha = 1f
                    } else if (userLevel?.level ?: 0 == 9 || userLevel?.level ?: 0 == 8) {
                        binding?.image?.alpha = if (position == INDEX_7) {
                            0.5f
                        } else {
                            1f
                        }
                        binding?.text?.alpha = if (position == INDEX_7) {
                            0.5f
                        } else {
                            1f
                        }
                    }
                }
                // The click passes the card position on as the dialog's page index.
                binding?.root?.setOnClickListener {
                    showDetailDialog(position)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Forwards the lifecycle start to the presenter so it can react while the screen is
        // visible.
        presenter?.onStart()
    }

}
