/*
 * Reads the page type and target user from the arguments in initViews. Loads the user detail
 * through UserDetailContainerViewModel and renders each result into the top holder, the title and
 * the friend button. Reloads come from pull-to-refresh and, on the own page, from UserInfoEvent.
 * Taps in the top holder arrive through UserDetailCallback and open the image, level, rank, praise
 * or quiet-access pages. The gift panel passes the chosen gift to sendGift. Blocking goes through
 * the blacklist presenter, whose two callbacks close the loading dialog that confirmBlock opens.
 */
package com.callerex.skwy.home.fragment.userDetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.chat.activity.ChatActivity
import com.callerex.skwy.gift.bean.BaseGiftPanelBean
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.main.activity.BigImageActivity
import com.callerex.skwy.main.activity.rank.RankListActivity
import com.callerex.skwy.userCenter.activity.EditUserInfoActivity
import com.callerex.skwy.userCenter.activity.ReportActivity
import com.callerex.skwy.userCenter.activity.UserPraiseListActivity
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean
import com.callerex.skwy.userCenter.bean.UserDetailBean
import com.callerex.skwy.userCenter.quietlyAccess.QuietlyAccessSettingActivity
import com.callerex.skwy.userCenter.view.UserPicView
import com.callerex.skwy.vip.activity.VisitorActivity
import hwc.app.build.databinding.FragmentUserDetailContainerBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Amount
import unnamed.AppRouter
import unnamed.BaseBeanCallback
import unnamed.BaseBindingFragment3
import unnamed.BlacklistContract
import unnamed.BottomMenuDialog
import unnamed.ConfirmDialog2
import unnamed.DateType
import unnamed.FriendApplyCache
import unnamed.GiftSender
import unnamed.GoodsNumManager
import unnamed.HostUrlManager
import unnamed.LoadingDialog
import unnamed.PackageManager2
import unnamed.QuietlyAccessViewModel
import unnamed.RankType
import unnamed.RemindPresenter
import unnamed.SkwyCommonUtils
import unnamed.UserBlockManager
import unnamed.UserDetailContainerViewModel
import unnamed.UserDetailInfoFragment
import unnamed.UserDetailTopHolder
import unnamed.UserGiftWallFragment
import unnamed.UserInfoEvent
import unnamed.UserInfoHolder2
import unnamed.UserManager
import unnamed.VisitTraceManager

/**
 * A user's profile page: the top user info, then the info and gift wall tabs. Page type 11535 is the own page, with
 * the edit icon and "who saw me"; another user's page has the more menu (report, block) and the bottom bar (chat,
 * friend apply, send gift), and reports the visit.
 */
class UserDetailContainerFragment : BaseBindingFragment3<FragmentUserDetailContainerBinding>(),
    UserDetailTopHolder.UserDetailCallback, BlacklistContract.View {
    companion object {
        /**
         * newInstance writes these keys into the arguments, and initViews reads them back.
         */
        const val ARG_PAGE_TYPE = "arg_page_type"
        const val ARG_USER_ID = "arg_user_id"
        const val ARG_APPLY_TYPE = "arg_apply_type"
        private const val MENU_REPORT = 1L
        private const val MENU_BLOCK = 2L

        /**
         * A null userId is stored as is and later read back as an empty string in initViews.
         */
        @JvmStatic
        fun newInstance(pageType: Int, userId: String?, applyType: Int): UserDetailContainerFragment =
            UserDetailContainerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE_TYPE, pageType)
                    putString(ARG_USER_ID, userId)
                    putInt(ARG_APPLY_TYPE, applyType)
                }
            }
    }

    /**
     * These defaults hold until initViews replaces them from the arguments. A missing page type
     * therefore falls back to 11535, the own page.
     */
    var pageType = 11535
    var targetUserId = ""
    var applyType = 0
    /**
     * Created on first use and scoped to this fragment, so the refresh, the event handler and the
     * observer all share one instance.
     */
    val userViewModel: UserDetailContainerViewModel by lazy {
        ViewModelProvider(this)[UserDetailContainerViewModel::class.java]
    }
    val repository: QuietlyAccessViewModel by lazy { ViewModelProvider(this)[QuietlyAccessViewModel::class.java] }
    /**
     * Assigned in initViews before the observer that binds it is registered. Any access before
     * initViews throws UninitializedPropertyAccessException.
     */
    lateinit var topUserInfoHolder: UserDetailTopHolder
    /**
     * Created with this fragment as its view, so its results come back to onBlacklistAdded and
     * onBlacklistAddFailed.
     */
    private val blackListPresenter: BlacklistContract.Presenter by lazy { RemindPresenter(this) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserDetailContainerBinding =
        FragmentUserDetailContainerBinding.inflate(inflater, container, false)

    override fun initViews() {
        // If arguments is null, each value drops to the same default used in the field
        // declarations.
        pageType = arguments?.getInt(ARG_PAGE_TYPE, 11535) ?: 11535
        targetUserId = arguments?.getString(ARG_USER_ID) ?: ""
        applyType = arguments?.getInt(ARG_APPLY_TYPE, 0) ?: 0
        registerEventBus()
        val b = binding
        // Computed once here. Every visibility choice below uses this value: the own page shows
        // edit and who-saw-me, and hides the more menu and the bottom bar.
        val self = pageType == 11535
        topUserInfoHolder = UserDetailTopHolder(b.userDetailInfo, pageType, this)
        b.toolBarBack.setOnClickListener { activity?.finish() }
        b.toolBarMenuIconEdit.visibility = if (self) View.VISIBLE else View.GONE
        b.toolBarMenuIconEdit.setOnClickListener {
            startActivity(Intent(requireContext(), EditUserInfoActivity::class.java))
        }
        b.toolBarMenuIconMore.visibility = if (self) View.GONE else View.VISIBLE
        b.toolBarMenuIconMore.setOnClickListener { showMoreMenu() }
        b.llBottomFunBtn.visibility = if (self) View.GONE else View.VISIBLE
        // The listener sits on the whole bottom bar container. The gift and friend buttons inside
        // it have their own listeners.
        b.llBottomFunBtn.setOnClickListener { ChatActivity.start(requireContext(), targetUserId) }
        b.tvSendGift.setText(R.string.skwy_text_send_gift)
        b.tvSendGift.setOnClickListener { openGiftPanel() }
        // Hidden until openGiftPanel fills in the receiver and shows it.
        b.flGiftPanel.visibility = View.GONE
        // The panel passes seven values. The fourth is dropped, and the rest go unchanged to
        // sendGift.
        b.flGiftPanel.setGiftPanelCallback { gift, count, isAll, _, goodsSendId, isNotice, receiver ->
            sendGift(gift, count, isAll, goodsSendId, isNotice, receiver)
        }
        b.tvFriendState.setOnClickListener { applyFriend() }
        b.clWhoSeeMe.visibility = if (self) View.VISIBLE else View.GONE
        b.tvWhoSeeMeNum.setText(R.string.skwy_profile_who_saw_me)
        b.clWhoSeeMe.setOnClickListener { AppRouter.openActivity(context, VisitorActivity::class.java) }
        // The adapter always has two pages: position 0 is the info page and every other position
        // is the gift wall. Both pages get the same page type and user id.
        b.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) UserDetailInfoFragment.newInstance(pageType, targetUserId)
                else UserGiftWallFragment.newInstance(pageType, targetUserId)
        }
        // Tab titles follow the same positions as the adapter. attach() needs the adapter set
        // first, which is why it comes after the adapter assignment.
        TabLayoutMediator(b.tabLayout, b.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.skwy_user_detail_tab_info else R.string.skwy_user_detail_tab_gift_wall)
        }.attach()
        // Bound to the view lifecycle, so results that arrive after the view is destroyed are not
        // delivered. A failure shows a toast and leaves the last shown data in place.
        userViewModel.userDetailLiveData.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                topUserInfoHolder.bind(it, 0)
                binding?.toolBarTitle?.text = it.nickName
                showFriendState(it)
            }.onFailure { Toaster.show(R.string.skwy_data_error) }
        }
        // The refresh indicator closes as soon as the reload is requested, not when the data
        // arrives. The new data still comes through the observer above.
        b.refreshLayout.setOnRefreshListener { _ ->
            userViewModel.loadUserData(pageType, targetUserId)
            b.refreshLayout.finishRefresh()
        }
        userViewModel.loadUserData(pageType, targetUserId)
        // Opening another user's page is a visit to their home page.
        if (!self) VisitTraceManager.INSTANCE.reportVisitIfAllowed(Amount.parse(targetUserId), VisitTraceManager.VISIT_TYPE_1)
    }

    /** The own page shows an edited name, avatar or bio at once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoEvent?) {
        // Other users' pages ignore the event, and so does a fragment that is not attached.
        if (pageType == 11535 && isAdded) userViewModel.loadUserData(pageType, targetUserId)
    }

    /**
     * The order of checks matters. State 3 wins first. State 1, or an application already held by
     * FriendApplyCache, comes next. Example: toFriendState 0 with a cached application shows the
     * applied text, with the button disabled.
     */
    private fun showFriendState(user: UserDetailBean) {
        // If the view has gone, binding is null and nothing is drawn.
        val tv = binding?.tvFriendState ?: return
        when {
            user.toFriendState.toInt() == 3 -> {
                tv.setText(R.string.skwy_profile_friends)
                tv.isEnabled = false
            }
            user.toFriendState.toInt() == 1 || FriendApplyCache.getInstance().isApplied(user.userId) -> {
                tv.setText(R.string.skwy_profile_friend_applied)
                tv.isEnabled = false
            }
            else -> {
                tv.setText(R.string.skwy_profile_add_friend)
                tv.isEnabled = true
            }
        }
    }

    /** The application goes through FriendApplyCache, which remembers it for the button. */
    private fun applyFriend() {
        FriendApplyCache.getInstance().applyFriend(requireContext(), Amount.parse(targetUserId), object : BaseBeanCallback<Any>() {
            override fun onSuccess(data: Any?) {
                Toaster.show(R.string.skwy_profile_friend_apply_sent)
                // Re-renders from the last loaded detail instead of reloading, so the button's new
                // state comes from the cache check in showFriendState. If no detail has loaded
                // yet, nothing is redrawn.
                userViewModel.getUserDetail()?.let { showFriendState(it) }
            }

            override fun onError(e: ApiException) {
                SkwyCommonUtils.handleErrorCode(e.code)
            }
        })
    }

    private fun showMoreMenu() {
        // Items are matched by their ids, not by their positions, so reordering this list does not
        // change which action runs.
        val items = listOf(
            BottomMenuDialog.Item(getString(R.string.skwy_text_report), MENU_REPORT),
            BottomMenuDialog.Item(getString(R.string.skwy_black), MENU_BLOCK)
        )
        BottomMenuDialog(requireContext(), getString(R.string.skwy_cancel), items, object : BottomMenuDialog.OnItemActionListener {
            override fun onCancel() {
            }

            override fun onItemSelected(item: BottomMenuDialog.Item, position: Int) {
                if (item.id == MENU_REPORT) {
                    val bundle = Bundle()
                    bundle.putString(ReportActivity.ID_KEY, targetUserId)
                    // Opens the report page with the target user id and report type 1.
                    bundle.putInt(ReportActivity.TYPE_KEY, 1)
                    AppRouter.openActivityWithBundle(context, ReportActivity::class.java, bundle)
                } else if (item.id == MENU_BLOCK) {
                    confirmBlock()
                }
            }
        }).show()
    }

    /** As the chat settings do: a user already in the local block list is not sent again. */
    private fun confirmBlock() {
        // The dialog is dismissed first. A user already in the local block list only gets a toast.
        // Otherwise the loading dialog opens, and only the presenter's callbacks in this class
        // close it.
        ConfirmDialog2(requireContext()).setMessage(getString(R.string.skwy_add_black_confirm))
            .setConfirmText(getString(R.string.skwy_text_confirm)).setConfirmListener { dialog ->
                dialog.dismiss()
                if (UserBlockManager.getInstance().isBlocked(Amount.parse(targetUserId))) {
                    Toaster.show(R.string.skwy_already_in_black_list)
                } else {
                    LoadingDialog.getInstance(requireContext()).show()
                    blackListPresenter.loadUserData(targetUserId)
                }
            }.show()
    }

    override fun onBlacklistAdded(userId: String?) {
        dismissLoading()
        Toaster.show(R.string.skwy_add_black_success_tip)
    }

    override fun onBlacklistAddFailed(code: Int) {
        dismissLoading()
        SkwyCommonUtils.handleErrorCode(code)
    }

    /** The page's gift panel, opened for this user alone. */
    private fun openGiftPanel() {
        // Before the first detail has loaded, the tap does nothing. The receiver is set before the
        // panel is shown.
        val user = userViewModel.getUserDetail() ?: return
        val panel = binding?.flGiftPanel ?: return
        panel.handleReceiverEvent(UserInfoHolder2(UserInfo.buildUserDetail(user)))
        panel.showPanel()
    }

    /** A gift from the profile goes to the user outside any room (user_gift); package gifts use the package (2). */
    private fun sendGift(gift: BaseGiftPanelBean, count: Int, isAll: Boolean, goodsSendId: Int, isNotice: Int, receiver: UserInfo) {
        // isAll maps to send type 2, and every other send uses type 1.
        val sendType = if (isAll) 2 else 1
        // The extra JSON is built from the current user and the receiver, in that order. The
        // gift's vipUseLevel goes along with the request.
        GiftSender.sendUserGift(receiver.userId.toString(), goodsSendId, count, sendType, isNotice,
            GiftSender.buildExtraJson(arrayOf(UserInfo.buildSelf(), receiver)), gift.vipUseLevel,
            object : BaseBeanCallback<GoodsNumInfoBean>() {
                override fun onSuccess(data: GoodsNumInfoBean?) {
                    if (data != null) {
                        // Type 1 stores the returned count as the gold number. Type 2 updates that
                        // goods entry in the package. A null response skips both updates but still
                        // closes the panel and reports the visit.
                        if (sendType == 1) GoodsNumManager.getInstance().setGoldNum(data.goodsNum)
                        else PackageManager2.getInstance().updatePackage(data.goodsType, data.goodsId, data.goodsNum)
                    }
                    binding?.flGiftPanel?.closePanel()
                    // The gift counts as a visit of type 7, reported only after a successful send.
                    VisitTraceManager.INSTANCE.reportVisitIfAllowed(receiver.userId, VisitTraceManager.VISIT_TYPE_7)
                }

                override fun onError(e: ApiException) {
                    // Code 60003 opens the insufficient-balance prompt. Every other code goes to
                    // the shared handler. On error the panel stays open.
                    if (e.code == 60003) SkwyCommonUtils.showBalanceInsufficient(activity)
                    else SkwyCommonUtils.handleErrorCode(e.code)
                }
            })
    }

    override fun onPicClick(ivPic: UserPicView) {
        val user = userViewModel.getUserDetail() ?: return
        // Always shows the loaded user's compressed headPic, whichever picture view was tapped.
        BigImageActivity.startWithUrl(requireContext(), ivPic, HostUrlManager.compressImage(user.headPic))
    }

    override fun onWealthContainerClick() {
        openLevelPage("level_type_1")
    }

    override fun onCharmContainerClick() {
        openLevelPage("level_type_2")
    }

    /** The level pages as the nameplate opens them: "1" for the own profile. */
    private fun openLevelPage(key: String) {
        // is_self comes from UserManager, not from pageType. The page opens only after a detail
        // has loaded.
        val userId = userViewModel.getUserDetail()?.userId ?: return
        val params = HashMap<String, String>()
        params["is_self"] = if (UserManager.getInstance().isSelf(userId)) "1" else "0"
        params["to_user_id"] = userId.toString()
        AppRouter.openWebViewWithParams(context, HostUrlManager.getPageUrl(key), params)
    }

    override fun onQuietlyAccessClick() {
        AppRouter.openActivity(context, QuietlyAccessSettingActivity::class.java)
    }

    override fun onHeartRankClick() {
        // Always opens the Crush ranking by day, whichever user is shown.
        RankListActivity.startWithTypes(requireContext(), false, RankType.Crush.value, DateType.Day.value)
    }

    override fun onSelfPraiseClick() {
        AppRouter.openActivity(context, UserPraiseListActivity::class.java)
    }

    override fun onUidCopyClick(userId: Int) {
        // The id is copied as a decimal string.
        SkwyCommonUtils.copyToClipboard(userId.toString())
        Toaster.show(R.string.skwy_copy_success)
    }

    fun dismissLoading() {
        LoadingDialog.getInstance(requireContext()).dismiss()
    }
}
