/*
 * Runs the home screen. A bottom bar of four tabs switches between fragments. Each fragment is
 * created on first use, added once to a single container, and then shown or hidden. onInit adds
 * the voice fragment, wires clicks, reads route data for a pending room or chat jump, queues
 * startup dialogs and picks the starting tab. onResume applies that tab through loadTabColors,
 * which calls selectTab(currentTab). EventBus events, ViewModel flows (read by the nested
 * collector classes) and presenter callbacks all write back into the same binding views and the
 * state fields below. Pending room and chat jumps wait in splashRoomId and splashChatId until the
 * IM connection is up.
 */
package com.callerex.skwy.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.receiver.DateChangedReceiver
import com.callerex.skwy.chat.activity.ChatActivity
import com.callerex.skwy.common.views.ActionEnterView
import com.callerex.skwy.createRoom.NewCreateRoomActivity
import com.callerex.skwy.db.table.ActionEnterTable
import com.callerex.skwy.login.activity.LoginCompleteActivity
import com.callerex.skwy.main.bean.CallSignBean
import com.callerex.skwy.main.bean.OfflineReceiveGiftBean
import com.callerex.skwy.main.bean.OnlineNumBean
import com.callerex.skwy.main.bean.RepairSignInfoBean
import com.callerex.skwy.main.event.MeScrollHideStateChangeEvent
import com.callerex.skwy.main.event.OnlineCpShowStateChangeEvent
import com.callerex.skwy.main.view.AcrossNightRedTimerView
import com.callerex.skwy.main.view.GrandCeremonyRedView
import com.callerex.skwy.permission.verify.PermissionVerifier.LimitResolver
import com.callerex.skwy.userCenter.event.VipUserWhiteChangeEvent
import com.callerex.skwy.vestbag.VestBagManager
import com.callerex.skwy.voiceroom.bean.RoomInfo
import com.callerex.skwy.young.activity.YoungHomeActivity
import hwc.app.build.databinding.ActSdHomeBinding
import io.rong.imlib.RongIMClient
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Amount as ApkSignatureParser
import unnamed.AppActivityTracker
import unnamed.AppRouter
import unnamed.AttrManager
import androidx.fragment.app.Fragment
import unnamed.BindPhoneTipDialog as BindPhoneDialog
import unnamed.CallSignContract
import unnamed.RepairSignPresenter
import unnamed.CallUserSignDialog
import unnamed.CountCallback
import unnamed.CrashRecorder
import unnamed.CreateRoomEvent
import unnamed.ScreenUtils as DensityUtils
import unnamed.DialogQueue
import unnamed.FriendManager3
import unnamed.HomeActivityHolder
import unnamed.HomeStartupHelper
import unnamed.HomeViewModel
import unnamed.HomeVoiceFragment
import unnamed.MessageHomeFragment
import unnamed.GlideImageUtils as ImageLoader
import unnamed.ImageUrlUtils
import unnamed.InviteCodeManager
import unnamed.LaunchTimeReporter
import unnamed.LaunchTipDialog
import unnamed.LoadingDialog as LoadingDialogs
import unnamed.AppLogger as Logger4
import unnamed.LoginCompleteEvent
import unnamed.LoginEventReporter
import unnamed.LoginSuccessEvent
import unnamed.MainThreadHandler
import unnamed.RongYunManager
import unnamed.HomeRequest
import unnamed.OfflineGiftTotalDialog
import unnamed.SkwyCommonUtils
import unnamed.ConnectEvent
import unnamed.SelfRoomInfoEvent
import unnamed.RoomContract2
import unnamed.CreateRoomPresenter
import unnamed.AudioRoomManager2 as RoomManager
import unnamed.RoomStateEvent
import unnamed.ShowApplyTipEvent
import unnamed.SpHelper
import unnamed.DaySignMainDialog
import unnamed.SystemNoticeEvent
import unnamed.TabHolder
import unnamed.ThemeManager
import unnamed.TimeFormatter
import unnamed.UnreadRefreshEvent
import unnamed.UpgradeCheckEvent
import unnamed.UpgradeDialog
import unnamed.RefreshSelfUserInfoEvent
import unnamed.UserManager
import unnamed.ProviderFactory
import unnamed.UserStateEvent
import unnamed.VibrationManager
import unnamed.VisitorChangedEvent
import unnamed.VisitorEntranceManager
import unnamed.VisitorReadEvent
import unnamed.WelcomeRoomEvent
import unnamed.YoungModeManager
import unnamed.YoungModeOpenEvent
import unnamed.YoungModeTipDialog
import unnamed.setThrottledClickListener
import unnamed.throwableErrorCode

/**
 * Serves as the view for two presenters: CreateRoomPresenter reports through onCreateRoomError and
 * onCreateRoomSuccess, and RepairSignPresenter reports through loadRepairSigns and submitCallSign.
 * It is also the click listener for every tab and button it wires.
 */
class HomeActivity : BaseActivity<ActSdHomeBinding>(), View.OnClickListener, RoomContract2.RoomView,
    CallSignContract.CallSignPresenter {

    /**
     * Tab indices shared by currentTab, selectTab, the TAB_POSITION route value and TabHolder
     * events. An index outside CP, MESSAGE and ME falls through to the voice tab.
     */
    companion object {
        // 心动(陪陪)
        const val TAB_CP = 0

        //语音
        const val TAB_VOICE = 1

        //消息
        const val TAB_MESSAGE = 2

        //我的
        const val TAB_ME = 3
        /**
         * KEY_TARGET_URL has the same text as the literal that onInit reads. KEY_ROOM_ID is read
         * both from route data and from plain intent extras in onNewIntent.
         */
        const val KEY_TARGET_URL = "DATA_TARGET_URL"
        const val KEY_ROOM_ID = "DATA_ROOM_ID"

        /**
         * The only message id the refresh handler acts on. It is removed in onPause and onDestroy,
         * so no pending refresh runs while the screen is paused or gone.
         */
        const val MSG_APPLY_REFRESH = 102
    }

    /**
     * Each fragment field stays null until its tab is first selected; voice is the exception and
     * is created in onInit. A non-null field means the fragment is already in the container, so
     * later selections only show or hide it. All of them are set back to null in onDestroy.
     */
    private var fragmentManager: FragmentManager? = null
    private var messageFragment: Fragment? = null
    private var voiceFragment: Fragment? = null
    private var meFragment: Fragment? =
        null
    private var cpFragment: Fragment? = null

    /**
     * Holds -1 when the room key is absent, the wanted room id while a jump is pending, and 0 once
     * the delayed join has run. Only values above 0 ever lead to a join.
     */
    private var splashRoomId = 0
    /**
     * Holds the user id of a pending chat jump. It is set to null when the delayed chat open runs.
     */
    private var splashChatId: String? = null
    /**
     * Set to true by ConnectEvent. Every check also asks RongYunManager.isConnected(), so a
     * connection made before this activity heard the event still counts.
     */
    private var rongCloudConnected = false
    /**
     * Holds the index of the tab last shown. onInit sets it and loadTabColors applies it, so the
     * tab chosen at create time only appears on the first resume.
     */
    private var currentTab = 0
    private lateinit var viewModel: HomeViewModel
    /**
     * Both colour strings stay empty until loadTabColors runs. onTabSelected treats an empty value
     * as "colours not loaded yet".
     */
    private var selectedTabColor = ""
    private var unselectedTabColor = ""
    private var targetUrl: String? = null
    /**
     * Built once in onInit; the null check keeps a second call from adding duplicate red-dot
     * views.
     */
    private var acrossNightRedView: AcrossNightRedTimerView? = null
    private var homePresenter: RoomContract2.RoomPresenter? = null

    /**
     * At most one countdown timer exists at a time. It is cancelled before a new one starts, when
     * the cycle runs out inside CountdownTask, and in onDestroy.
     */
    private var userCallbackTimer: Timer? = null
    /**
     * Holds the last state from MeScrollHideStateChangeEvent. It decides which badge animation
     * runs when the Me tab is selected again.
     */
    private var meScrollHidden = false
    /**
     * Remembers whether the returning-user entry should be visible. The voice, CP and message tabs
     * restore it from this flag; the Me tab always hides the entry.
     */
    private var userCallbackShown = false

    /**
     * Ensures the startup hooks in onResume run only on the first resume.
     */
    private var firstResume = true
    /**
     * Refresh period in milliseconds. 0 means "not computed yet"; after the first computation the
     * value is cached for the life of the activity.
     */
    private var applyRefreshInterval = 0

    /**
     * Each MSG_APPLY_REFRESH fetches the online count (only when logged in) and then reschedules
     * itself. This forms a loop that only removeMessages stops.
     */
    @SuppressLint("HandlerLeak")
    private val applyRefreshHandler: MainThreadHandler = object : MainThreadHandler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_APPLY_REFRESH) {
                if (UserManager.getInstance().isLoggedIn()) {
                    getOnlineNum()
                }
                scheduleApplyRefresh()
            }
        }
    }
    private var returnUserPresenter: RepairSignPresenter? = null

    /**
     * Computes the period once, then replaces any pending message with a new one. Because
     * removeMessages runs first, calls from both onResume and the handler still leave a single
     * pending refresh. Example: user_friend_request_cycle "30" gives 30000 ms. A missing global
     * table, or a parse result of 0 or less, gives 20000 ms.
     */
    private fun scheduleApplyRefresh() {
        if (VestBagManager.getInstance().getService().isApplyRefreshEnabled()) {
            if (applyRefreshInterval == 0) {
                val globalTable = AttrManager.getInstance().getGlobalTable()
                applyRefreshInterval = if (globalTable == null) {
                    20 * 1000
                } else {
                    // The config value is in seconds and is multiplied to milliseconds for
                    // sendEmptyMessageDelayed.
                    var interval = ApkSignatureParser.parseInt(globalTable.user_friend_request_cycle) * 1000
                    if (interval <= 0) interval = 20 * 1000
                    interval
                }
            }
            applyRefreshHandler.removeMessages(MSG_APPLY_REFRESH)
            applyRefreshHandler.sendEmptyMessageDelayed(
                MSG_APPLY_REFRESH, applyRefreshInterval.toLong()
            )
        }

    }

    /**
     * Falls back to white for the selected colour when the theme returns an empty string. The
     * unselected colour uses the theme's value with alpha 50, but only when the theme has a raw
     * value; otherwise it uses "#80FFFFFF". Color.parseColor throws on a string it cannot parse.
     */
    private fun loadTabColors() {
        val selectColor = ThemeManager.instance.getRawColor("ct_color_home_tab_select")
        selectedTabColor = if (selectColor.isEmpty()) "#ffffff" else selectColor
        val unselectColor = ThemeManager.instance.getColorWithAlpha("ct_colot_home_tab_unselect", 50)
        val unselectRaw = ThemeManager.instance.getRawColor("ct_colot_home_tab_unselect")
        unselectedTabColor = if (unselectRaw.isEmpty()) "#80FFFFFF" else unselectColor
        val color = Color.parseColor(selectedTabColor)
        binding?.tvOnlineCpNum?.setTextColor(color)
        binding?.tvOnlineCpTitle?.setTextColor(color)
        // Re-selects the current tab, so every resume reruns the tab's colour and fragment
        // transaction.
        selectTab(currentTab)
    }

    /**
     * The step order matters. The voice fragment is committed first so the container is never
     * empty. The route-driven jumps only fire now if IM is already connected; otherwise they wait
     * for ConnectEvent. currentTab is computed near the end and shown later by onResume.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        Logger4.d("SplashActivity__", "HomeActivity.onCreate()")
        Logger4.i("SplashActivity__", "HomeActivity.onCreate()")
        LoginEventReporter.INSTANCE.reportLaunchHome()
        VestBagManager.getInstance().getService().onHomeCreate(this)
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        homePresenter = CreateRoomPresenter(this)
        fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager?.beginTransaction()
        voiceFragment = HomeVoiceFragment.Companion.newInstance()
        fragmentTransaction?.add(
            R.id.id_fl_container,
            voiceFragment!!
        )
        fragmentTransaction?.commit()
        binding?.also {
            it.rlOnlineCp.setThrottledClickListener(this@HomeActivity)
            it.rlVoice.setThrottledClickListener(this@HomeActivity, 0L)
            it.rlMessage.setThrottledClickListener(this@HomeActivity, 0L)
            it.rlFindCp.setThrottledClickListener(this@HomeActivity, 0L)
            it.rlMe.setThrottledClickListener(this@HomeActivity, 0L)
            it.rlCreateRoom.setThrottledClickListener(this@HomeActivity)
        }
        HomeActivityHolder.getInstance().attach(this)
        VibrationManager.getInstance().init(this)
        // Calls the handler directly so the unread badge is filled right away instead of waiting
        // for a posted event.
        onEvent(UnreadRefreshEvent())
        if (tracker.getRouteData() != null) {
            // A missing key yields -1, which skips the room jump entirely.
            splashRoomId = tracker.getRouteData()?.getInt(KEY_ROOM_ID, -1) ?: -1
            if (splashRoomId != -1) {
                // Jumps only when the id is positive and IM is connected now. With isJump false,
                // jumpToRoom only logs and splashRoomId stays pending for ConnectEvent.
                jumpToRoom(
                    splashRoomId > 0 && (rongCloudConnected || RongYunManager.getInstance()
                        .isConnected()), "create"
                )
            }
            splashChatId = tracker.getRouteData()?.getString("DATA_USER_ID")
            jumpChatIfReady("create")
        }
        checkUpgrade()
        // Subscribers to YoungModeOpenEvent, such as onEvent(YoungModeOpenEvent) below, run
        // checkYoungMode.
        EventBus.getDefault().post(YoungModeOpenEvent())

        if (acrossNightRedView == null) {
            acrossNightRedView = AcrossNightRedTimerView(this)
            // An 8dp square pinned to the parent's right edge with 5dp top and right margins. The
            // across-night and grand-ceremony red dots share this same LayoutParams object.
            val acrossLayoutParams = RelativeLayout.LayoutParams(
                DensityUtils.dp2px(8f), DensityUtils.dp2px(8f)
            )
            acrossLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            acrossLayoutParams.setMargins(
                0, DensityUtils.dp2px(5f), DensityUtils.dp2px(5f), 0
            )
            acrossNightRedView?.layoutParams = acrossLayoutParams
            binding?.idHomeEnter?.addView(acrossNightRedView)

            val grandRedView = GrandCeremonyRedView(this)
            grandRedView.layoutParams = acrossLayoutParams
            binding?.idHomeEnter?.addView(grandRedView)
            // Any item click in the action entry dismisses the grand-ceremony entry and calls
            // HomeRequest.taskRedDotTips(false).
            binding?.idHomeEnter?.consumer = (object : ActionEnterView.ItemClickListener {
                override fun onItemClick(item: ActionEnterTable.ActivityEnterItem?) {
                    GrandCeremonyRedView.dismissEntry()
                    HomeRequest.taskRedDotTips(false)
                }
            })
        }

        // Listens for the system date-change broadcast for as long as the registration lasts.
        val mDateReceiver: DateChangedReceiver = DateChangedReceiver()
        val dateFilter = IntentFilter()
        dateFilter.addAction(Intent.ACTION_DATE_CHANGED)
        registerReceiver(mDateReceiver, dateFilter)

        AppActivityTracker.getInstance().finishAppLaunch()

        // The bind-phone dialog is queued only when binding is required and the user exists with
        // an empty mobile field.
        if (UserManager.getInstance().needBindPhone()) {
            val user = UserManager.getInstance().getSelfUser()
            if (user != null && TextUtils.isEmpty(user.mobile)) {
                DialogQueue.getInstance().enqueue(BindPhoneDialog(this))
            }
        }

        InviteCodeManager.getInstance().bindPartnerInviteCode()
        updateCpApplyNum("create")
        getOnlineNum()
        checkUserCallback()

        // Picks the start tab. With no route data it is voice. With route data it is TAB_POSITION,
        // defaulting to voice. shouldShowCpTab overrides both. Example: route TAB_POSITION 2 with
        // shouldShowCpTab true gives TAB_CP.
        targetUrl = null
        if (tracker.getRouteData() == null) {
            currentTab = TAB_VOICE
        } else {
            targetUrl = tracker.getRouteData()?.getString("DATA_TARGET_URL")
            currentTab = tracker.getRouteData()?.getInt("TAB_POSITION", TAB_VOICE) ?: TAB_VOICE
        }
        if (UserManager.getInstance().shouldShowCpTab()) {
            currentTab = TAB_CP
        }
        // Only a non-empty DATA_TARGET_URL is passed to the deep-link router.
        if (!TextUtils.isEmpty(targetUrl)) {
            AppRouter.handleDeepLink(this, targetUrl)
        }
        showPopupIfNeeded()
        CrashRecorder.INSTANCE.onActivityCreated(this)
        requestOfflineGift()
        showLoginCompleteIfNeeded()
        VisitorEntranceManager.refreshData("HomeActivity initData()")
    }

    fun useEventBus(): Boolean {
        return true
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * A failed online-count request hides the badge. Unless the hide rule applies, it also sets
     * the no-data text visible. showOnlineCpIfHasData reads that as "no data" and keeps the badge
     * hidden on later tab switches.
     */
    fun onOnlineNumError() {
        if (VestBagManager.getInstance().getService().hideOnlineCp() && currentTab != TAB_VOICE) {
            binding?.rlOnlineCp?.visibility = View.GONE
            return
        }
        binding?.rlOnlineCp?.visibility = View.GONE
        binding?.tvOnlineCpNoData?.visibility = View.VISIBLE
        binding?.rlOnlineCpData?.visibility = View.GONE
    }

    /**
     * If the message tab is already selected, it refreshes the message page instead of switching.
     * Otherwise it clears the apply-count notice that updateCpApplyNum showed, then switches.
     */
    fun onMessageTabClick() {
        if (binding != null && binding!!.rlMessage.isSelected) {
            (messageFragment as? MessageHomeFragment)?.refreshCurrentPage()
            return
        }
        binding?.textNotifyCp?.visibility = View.GONE
        onTabSelected(binding?.rlMessage)
    }

    /**
     * Only a real tap on the voice tab passes true. selectTab uses the default false, so it always
     * switches rather than refreshing.
     */
    fun onVoiceTabClick(from_refresh: Boolean = false) {
        if (from_refresh && currentTab == TAB_VOICE) {
            (voiceFragment as? HomeVoiceFragment)?.refreshCurrentPage()
        } else onTabSelected(
            binding?.rlVoice
        )
    }

    override fun createBinding(): ActSdHomeBinding {
        return ActSdHomeBinding.inflate(
            layoutInflater
        )
    }


    /**
     * Each call launches a new collection in lifecycleScope, which ends with the activity's
     * lifecycle. Results reach showOnlineNum or onOnlineNumError through OnlineNumCollector.
     */
    private fun getOnlineNum() {
        lifecycleScope.launch {
            viewModel.onlineNumFlow().collect(collector = OnlineNumCollector(this@HomeActivity))
        }
    }

    fun getWelcomeRoomId() {
        lifecycleScope.launch {
            viewModel.welcomeRoomIdFlow().collect(collector = WelcomeRoomIdCollector(this@HomeActivity))
        }
    }

    /**
     * The badge has five outcomes. It is hidden when the hide rule applies off the voice tab. It
     * is hidden with the no-data state when num is 0 or less. It is visible with no-data text when
     * there are no avatars. Otherwise it shows one, two or three avatars. Example: five URLs are
     * shuffled and the first three go to the three-avatar layout.
     */
    fun showOnlineNum(data: OnlineNumBean) {
        binding?.let {
            if (VestBagManager.getInstance().getService().hideOnlineCp() && currentTab != TAB_VOICE) {
                it.rlOnlineCp.visibility = View.GONE
                return
            }
            if (data.getNum() <= 0) {
                it.rlOnlineCp.visibility = View.GONE
                it.tvOnlineCpNoData.visibility = View.VISIBLE
                it.rlOnlineCpData.visibility = View.GONE
                return
            }
            it.rlOnlineCp.visibility = View.VISIBLE
            val headPicList: List<String?>? = data.getHeadPicList()
            if (data.getNum() <= 0 || headPicList == null || headPicList.size <= 0) {
                it.tvOnlineCpNoData.visibility = View.VISIBLE
                it.rlOnlineCpData.visibility = View.GONE
            } else {
                it.tvOnlineCpNoData.visibility = View.GONE
                it.rlOnlineCpData.visibility = View.VISIBLE
                // Shuffles the list in place, so each refresh can show a different subset of
                // avatars.
                Collections.shuffle(headPicList)
                if (headPicList.size == 1) {
                    it.ivOnlineCp1.visibility = View.VISIBLE
                    it.flOnlineCp2.visibility = View.INVISIBLE
                    it.flOnlineCp3.visibility = View.INVISIBLE
                    ImageLoader.loadUrlImage(
                        it.ivOnlineCp1,
                        ImageUrlUtils.formatUrl(headPicList[0]),
                        R.mipmap.ic_pic_default_oval
                    )
                } else if (headPicList.size == 2) {
                    it.ivOnlineCp1.visibility = View.INVISIBLE
                    it.flOnlineCp2.visibility = View.VISIBLE
                    it.flOnlineCp3.visibility = View.INVISIBLE
                    ImageLoader.loadUrlImage(
                        it.ivOnlineCp21,
                        ImageUrlUtils.formatUrl(headPicList[0]),
                        R.mipmap.ic_pic_default_oval
                    )
                    ImageLoader.loadUrlImage(
                        it.ivOnlineCp22,
                        ImageUrlUtils.formatUrl(headPicList[1]),
                        R.mipmap.ic_pic_default_oval
                    )
                } else {
                    it.ivOnlineCp1.visibility = View.INVISIBLE
                    it.flOnlineCp2.visibility = View.INVISIBLE
                    it.flOnlineCp3.visibility = View.VISIBLE
                    ImageLoader.loadUrlImage(
                        it.ivOnlineCp31,
                        ImageUrlUtils.formatUrl(headPicList[0]),
                        R.mipmap.ic_pic_default_oval
                    )
                    ImageLoader.loadUrlImage(
                        it.ivOnlineCp32,
                        ImageUrlUtils.formatUrl(headPicList[1]),
                        R.mipmap.ic_pic_default_oval
                    )
                    ImageLoader.loadUrlImage(
                        it.ivOnlineCp33,
                        ImageUrlUtils.formatUrl(headPicList[2]),
                        R.mipmap.ic_pic_default_oval
                    )
                }
                // Fills the skwy_d_ge format string with the count.
                var format: String =
                    SkwyCommonUtils.getResString(R.string.skwy_d_ge)
                format = String.format(format, data.getNum())
                it.tvOnlineCpNum.text = format
            }
        }

    }


    fun getCurrentTab(): Int {
        return currentTab
    }

    /**
     * Dismisses the loading dialog shown by WelcomeRoomEvent before handling the error code.
     */
    fun onWelcomeRoomIdError(code: Int) {
        LoadingDialogs.getInstance(this).dismiss()
        SkwyCommonUtils.handleErrorCode(code)
    }

    /**
     * Shows the sign dialog at most once per day per user. The key is the user id plus
     * "-auto-show-sign", so user 42 uses "42-auto-show-sign". Its value is today's date string.
     * Today is stored before the dialog is shown, so the day counts even if showing fails.
     */
    fun checkAutoShowSign() {
        if (!VestBagManager.getInstance().getService().autoShowSign()) {
            return
        }
        val user = UserManager.getInstance().getSelfUser()
        val userId = user.userId
        val key = userId.toString() + "-auto-show-sign"
        val recordDate = SpHelper.getString(key)
        val now = TimeFormatter.getTodayString()
        if (now == recordDate) {
            return
        }
        SpHelper.putString(key, now)
        DaySignMainDialog.showSign()
    }

    /**
     * WelcomeRoomIdCollector turns a null id into 0, so 0 or a negative id only dismisses the
     * loading dialog.
     */
    fun onWelcomeRoomIdSuccess(roomId: Int) {
        LoadingDialogs.getInstance(this).dismiss()
        if (roomId > 0) {
            AppRouter.joinRoom(this, roomId, 0, "")
        }
    }

    /**
     * Animates only when the badge is visible; a null binding returns early.
     */
    fun animateOnlineCpIn() {
        val b = binding ?: return
        if (b.rlOnlineCp.isVisible) {
            b.rlOnlineCp.animate().translationX(0f).setDuration(200L).start()
        }
    }

    fun animateOnlineCpOut() {
        val b = binding ?: return
        if (b.rlOnlineCp.isVisible) {
            b.rlOnlineCp.animate().translationX(0f).setDuration(200L).start()
        }
    }

    /**
     * Opens the chat only when the id is non-empty and IM is connected. It shows the loading
     * dialog and opens the chat after 2000 ms, posted on a view; the id is cleared when that
     * delayed open runs. In any other case it only logs.
     */
    fun jumpChatIfReady(where: String) {
        Logger4.i("SplashActivity__", "splashChatId = $splashChatId where = $where")
        if (!TextUtils.isEmpty(splashChatId) && (rongCloudConnected || RongYunManager.getInstance()
                .isConnected())
        ) {
            LoadingDialogs.getInstance(this).show()
            binding?.tvOnlineCpNoData?.postDelayed({
                ChatActivity.start(this, splashChatId)
                splashChatId = null
            }, 2000L)
            return
        }
        Logger4.e("jumpChat", "fail")
    }

    /**
     * In young mode it switches to YoungHomeActivity and stops. Otherwise, after one second, it
     * shows the young-mode tip once; markTipShown keeps the repeated calls from onResume and
     * YoungModeOpenEvent from showing it again.
     */
    fun checkYoungMode() {
        if (YoungModeManager.isYoungMode()) {
            tracker.startActivity(YoungHomeActivity::class.java)
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (!YoungModeManager.isTipShown()) {
                YoungModeTipDialog.show(this)
                YoungModeManager.markTipShown()
            }
        }, 1000L)
    }

    /**
     * The caller decides isJump. The delayed block checks splashRoomId again and resets it to 0,
     * so if a second block was scheduled within the 2000 ms, it finds 0 and does not join twice.
     * Example: id 123 joins once, then the field becomes 0.
     */
    fun jumpToRoom(isJump: Boolean, where: String) {
        Logger4.d("SplashActivity__", "splashRoomId = $splashRoomId, isJump = $isJump,where = $where")
        if (isJump) {
            LoadingDialogs.getInstance(this).show()
            binding?.tvOnlineCpNoData?.postDelayed({
                if (splashRoomId != 0) {
                    AppRouter.joinRoom(this, splashRoomId, 0, "")
                    splashRoomId = 0
                }
            }, 2000L)
        } else {
            Logger4.e("", "")
        }
    }

    /**
     * Runs on create and again after LoginSuccessEvent. The dialog appears only for a non-empty
     * result.
     */
    fun requestOfflineGift() {
        lifecycleScope.launch {
            viewModel.offlineGiftFlow().collect(collector = OfflineGiftCollector(this@HomeActivity))
        }
    }

    /**
     * TAB_VOICE and any unknown index take the onVoiceTabClick() path with from_refresh false, so
     * a TabHolder position of 7 switches to voice.
     */
    fun selectTab(tab: Int) {
        val tabView: View? = when (tab) {
            TAB_CP -> binding?.rlFindCp
            TAB_MESSAGE -> binding?.rlMessage
            TAB_ME -> binding?.rlMe
            else -> {
                onVoiceTabClick()
                return
            }
        }
        onTabSelected(tabView)
    }

    /**
     * If either colour is still empty, it loads the colours and returns. loadTabColors ends with
     * selectTab(currentTab), so the requested view is dropped and the current tab is selected
     * instead.
     */
    fun onTabSelected(view: View?) {
        if (TextUtils.isEmpty(unselectedTabColor) || TextUtils.isEmpty(selectedTabColor)) {
            loadTabColors()
            return
        }
        // Resets all four labels to the unselected colour; the matching branch below then sets the
        // selected colour on one label.
        val unselectedColor = Color.parseColor(unselectedTabColor)
        binding?.tvTabVoice?.setTextColor(unselectedColor)
        binding?.tvTabCp?.setTextColor(unselectedColor)
        binding?.tvTabMessage?.setTextColor(unselectedColor)
        binding?.tvTabMe?.setTextColor(unselectedColor)
        // One transaction per call. Each branch adds its fragment on first use or shows it, hides
        // the other three, and commits once at the end.
        val transaction = fragmentManager?.beginTransaction()
        // 只有切到“我的”时才检查自动签到弹窗
        var isMeTab = false
        when (view?.id) {
            R.id.rl_voice -> {
                binding?.tvTabVoice?.setTextColor(Color.parseColor(selectedTabColor))
                animateOnlineCpOut()
                currentTab = TAB_VOICE
                val voice = voiceFragment
                if (voice == null) {
                    voiceFragment = HomeVoiceFragment.Companion.newInstance()
                    transaction?.add(R.id.id_fl_container, voiceFragment!!)
                } else {
                    transaction?.show(voice)
                }
                cpFragment?.let { transaction?.hide(it) }
                messageFragment?.let { transaction?.hide(it) }
                meFragment?.let { transaction?.hide(it) }
                binding?.idHomeEnter?.visibility = View.VISIBLE
                showOnlineCpIfHasData()
                binding?.llUserCallback?.visibility =
                    if (userCallbackShown) View.VISIBLE else View.GONE
            }

            R.id.rl_find_cp -> {
                binding?.tvTabCp?.setTextColor(Color.parseColor(selectedTabColor))
                animateOnlineCpOut()
                currentTab = TAB_CP
                val cp = cpFragment
                if (cp == null) {
                    // The CP fragment comes from the service. When hideOnlineCp is true, the
                    // action entry and the badge are both hidden on this tab.
                    cpFragment = VestBagManager.getInstance().getService().createCpFragment()
                    transaction?.add(R.id.id_fl_container, cpFragment!!)
                } else {
                    transaction?.show(cp)
                }
                voiceFragment?.let { transaction?.hide(it) }
                messageFragment?.let { transaction?.hide(it) }
                meFragment?.let { transaction?.hide(it) }
                if (VestBagManager.getInstance().getService().hideOnlineCp()) {
                    binding?.idHomeEnter?.visibility = View.GONE
                    binding?.rlOnlineCp?.visibility = View.GONE
                } else {
                    binding?.idHomeEnter?.visibility = View.VISIBLE
                    showOnlineCpIfHasData()
                }
                binding?.llUserCallback?.visibility =
                    if (userCallbackShown) View.VISIBLE else View.GONE
            }

            R.id.rl_message -> {
                // If the message page is blocked, it re-selects the previous tab instead, or CP
                // when the previous tab was message, so it cannot loop back into the same blocked
                // tab. The transaction begun above is never committed on this path; the nested
                // selectTab runs its own.
                if (!LimitResolver.check(this, "IM_MESSAGE_PAGE")) {
                    selectTab(if (currentTab != TAB_MESSAGE) currentTab else TAB_CP)
                    return
                }
                binding?.tvTabMessage?.setTextColor(Color.parseColor(selectedTabColor))
                animateOnlineCpOut()
                currentTab = TAB_MESSAGE
                val message = messageFragment
                if (message == null) {
                    messageFragment = VestBagManager.getInstance().getService().createMessageFragment()
                    transaction?.add(R.id.id_fl_container, messageFragment!!)
                } else {
                    transaction?.show(message)
                }
                voiceFragment?.let { transaction?.hide(it) }
                cpFragment?.let { transaction?.hide(it) }
                meFragment?.let { transaction?.hide(it) }
                if (VestBagManager.getInstance().getService().hideOnlineCp()) {
                    binding?.idHomeEnter?.visibility = View.GONE
                    binding?.rlOnlineCp?.visibility = View.GONE
                } else {
                    binding?.idHomeEnter?.visibility = View.VISIBLE
                    showOnlineCpIfHasData()
                }
                animateOnlineCpIn()
                binding?.llUserCallback?.visibility =
                    if (userCallbackShown) View.VISIBLE else View.GONE
            }

            // Badge animation follows the Me page's scroll state. The action entry and the
            // returning-user entry are always hidden here, and isMeTab triggers the sign check
            // after commit.
            R.id.rl_me -> {
                binding?.tvTabMe?.setTextColor(Color.parseColor(selectedTabColor))
                if (meScrollHidden) {
                    animateOnlineCpIn()
                } else {
                    animateOnlineCpOut()
                }
                currentTab = TAB_ME
                val me = meFragment
                if (me == null) {
                    meFragment = VestBagManager.getInstance().getService().createMeFragment()
                    transaction?.add(R.id.id_fl_container, meFragment!!)
                } else {
                    transaction?.show(me)
                }
                voiceFragment?.let { transaction?.hide(it) }
                cpFragment?.let { transaction?.hide(it) }
                messageFragment?.let { transaction?.hide(it) }
                if (VestBagManager.getInstance().getService().hideOnlineCp()) {
                    binding?.idHomeEnter?.visibility = View.GONE
                    binding?.rlOnlineCp?.visibility = View.GONE
                }
                binding?.idHomeEnter?.visibility = View.GONE
                binding?.llUserCallback?.visibility = View.GONE
                isMeTab = true
            }
        }
        transaction?.commit()
        // The auto-sign check runs only after the Me fragment transaction is committed.
        if (isMeTab) {
            checkAutoShowSign()
        }
    }

    /**
     * Uses the visibility of the no-data text as a flag. GONE means showOnlineNum last had avatars
     * to show.
     */
    fun showOnlineCpIfHasData() {
        if (binding?.tvOnlineCpNoData?.visibility == View.GONE) {
            binding?.rlOnlineCp?.visibility = View.VISIBLE
        }
    }

    fun showCallUserDialog() {
        CallUserSignDialog(this).show()
    }

    /**
     * In young mode the jump data is ignored. A "route_data" bundle takes priority over plain
     * extras. Missing values become -1 and null, which replace any earlier pending jump and
     * trigger nothing. The popup and login-complete checks run in every case.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger4.d(
            "SplashActivity__",
            "onNewIntent splashRoomId = " + splashRoomId + ", rongCloudIsSuccess = " + rongCloudConnected
        )
        if (intent != null && !YoungModeManager.isYoungMode()) {
            val bundle: Bundle? = intent.getBundleExtra("route_data")
            if (bundle != null) {
                splashRoomId = bundle.getInt(HomeActivity.KEY_ROOM_ID, -1)
                splashChatId = bundle.getString("DATA_USER_ID")
            } else {
                splashRoomId = intent.getIntExtra(HomeActivity.KEY_ROOM_ID, -1)
                splashChatId = intent.getStringExtra("DATA_USER_ID")
            }
            Logger4.d(
                "SplashActivity__",
                "onNewIntent splashRoomId = " + splashRoomId + ", rongCloudIsSuccess = " + rongCloudConnected
            )
            jumpToRoom(
                splashRoomId > 0 && (rongCloudConnected || RongYunManager.getInstance()
                    .isConnected()), "new intent"
            )
            jumpChatIfReady("new intent")
        }
        showPopupIfNeeded()
        showLoginCompleteIfNeeded()
    }


    /**
     * Request code 2001 posts LoginCompleteEvent whatever the resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2001) {
            EventBus.getDefault().post(LoginCompleteEvent())
        }
    }

    /**
     * The CP and Me tabs, and any other view without its own case, fall to onTabSelected. The
     * voice tab passes true so tapping it again refreshes the page.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_online_cp -> {
                tracker.startActivity(OnlineCPActivity::class.java)
            }

            R.id.rl_voice -> {
                onVoiceTabClick(true)
            }

            R.id.rl_message -> {
                onMessageTabClick()
            }

            R.id.rl_create_room -> {
                openCreateRoom()
            }

            // Refreshes the voice page without switching tabs; it does nothing if the voice
            // fragment is null or of another type.
            R.id.iv_voice_refresh -> {
                (voiceFragment as? HomeVoiceFragment)?.refreshCurrentPage()
            }

            R.id.ll_user_callback -> {
                showCallUserDialog()
            }

            else -> {
                onTabSelected(v)
            }
        }
    }

    /**
     * Stops the refresh loop and the countdown timer, then calls onDestroy on each created
     * fragment and clears the references.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.idHomeEnter?.destroy()
        HomeActivityHolder.getInstance().detach()

        applyRefreshHandler.removeMessages(MSG_APPLY_REFRESH)
        userCallbackTimer?.cancel()
        userCallbackTimer = null

        if (messageFragment != null) {
            messageFragment!!.onDestroy()
            messageFragment = null
        }
        if (meFragment != null) {
            meFragment!!.onDestroy()
            meFragment = null
        }
        if (voiceFragment != null) {
            voiceFragment!!.onDestroy()
            voiceFragment = null
        }
        if (cpFragment != null) {
            cpFragment!!.onDestroy()
            cpFragment = null
        }
    }

    /**
     * Removing the pending message stops the loop while paused; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        if (VestBagManager.getInstance().getService().isApplyRefreshEnabled()) {
            applyRefreshHandler.removeMessages(MSG_APPLY_REFRESH)
        }
    }

    /**
     * Order matters. The young-mode check may leave the screen first. loadTabColors then applies
     * currentTab. The refresh loop restarts after that. Launch reporting happens only on the first
     * resume.
     */
    override fun onResume() {
        super.onResume()
        checkYoungMode()
        loadTabColors()
        scheduleApplyRefresh()
        if (firstResume) {
            HomeStartupHelper.onHomeResume()
            LaunchTimeReporter.report(0L, "home")
            firstResume = false
        }
    }

    /**
     * Counts above 99 show as "99+". A count of 0 or an error makes the badge INVISIBLE, which
     * keeps its layout space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(ev: UnreadRefreshEvent?) {
        RongYunManager.getInstance()
            .getTotalUnreadCount(object : CountCallback<Int> {

                override fun onSuccess(`object`: Int) {
                    val b = binding ?: return
                    if (`object` > 0) {
                        b.tvUnReadMessageNum.visibility = View.VISIBLE
                        if (`object` > 99) {
                            b.tvUnReadMessageNum.text = "99+"
                        } else {
                            b.tvUnReadMessageNum.text = "" + `object`
                        }
                    } else {
                        b.tvUnReadMessageNum.visibility = View.INVISIBLE
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    binding?.tvUnReadMessageNum?.visibility = View.INVISIBLE
                }
            })
    }

    /**
     * A new friend application re-reads the apply count; only a positive count changes the notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(ev: ShowApplyTipEvent?) {
        updateCpApplyNum("ShowApplyTipEvent")
    }

    /**
     * Shows the new-visit count formatted by VisitorEntranceManager, or hides the badge when it is
     * 0 or less.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VisitorChangedEvent?) {
        val visitorManager = VisitorEntranceManager
        val `object`: Int = visitorManager.getNewVisitCount()
        if (`object` > 0) {
            binding?.tvCpVisitorNum?.visibility = View.VISIBLE
            binding?.tvCpVisitorNum?.text = visitorManager.formatCount(`object`)
        } else {
            binding?.tvCpVisitorNum?.visibility = View.INVISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VisitorReadEvent?) {
        binding?.tvCpVisitorNum?.visibility = View.INVISIBLE
    }

    /**
     * Marks IM as connected and retries any pending room or chat jump. Since the connection is now
     * known, the room jump depends only on splashRoomId being positive. It then refreshes the
     * unread count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectEvent?) {
        rongCloudConnected = true
        jumpToRoom(splashRoomId > 0, "RongCloudConnectedEvent")
        jumpChatIfReady("RongCloudConnectedEvent")
        onEvent(UnreadRefreshEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserStateEvent?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomStateEvent?) {
    }

    /**
     * Lets other screens switch tabs by index through the same path as selectTab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TabHolder) {
        selectTab(event.tabPosition)
    }

    /**
     * isBottom() true slides the badge in; false slides it out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MeScrollHideStateChangeEvent) {
        meScrollHidden = event.isBottom()
        if (meScrollHidden) {
            animateOnlineCpIn()
        } else {
            animateOnlineCpOut()
        }
    }

    /**
     * When the online list reports hidden, the badge is animated in. When it reports shown, the
     * count is fetched again if the user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnlineCpShowStateChangeEvent) {
        if (!event.isShow()) {
            animateOnlineCpIn()
        } else {
            if (UserManager.getInstance().isLoggedIn()) {
                getOnlineNum()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VipUserWhiteChangeEvent?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SystemNoticeEvent?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: YoungModeOpenEvent?) {
        checkYoungMode()
    }

    /**
     * Two gates apply. The user-provider permission check shows a toast on failure, and then
     * openCreateRoom runs its own limit check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CreateRoomEvent?) {
        if (!ProviderFactory.getInstance().getUserProvider().hasPermission()) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less))
            return
        }
        openCreateRoom()
    }

    /**
     * Opens the create-room screen only if the CREATE_ROOM limit check passes.
     */
    fun openCreateRoom() {
        if (!LimitResolver.check(
                this, "CREATE_ROOM"
            )
        ) {
            return
        }
        NewCreateRoomActivity.Companion.start(this)
    }

    /**
     * The loading dialog shown here is dismissed by onWelcomeRoomIdSuccess or
     * onWelcomeRoomIdError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WelcomeRoomEvent?) {
        LoadingDialogs.getInstance(this).show()
        getWelcomeRoomId()
    }

    /**
     * Fresh user info can change both the login-complete flags and returning-user status, so both
     * are checked again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshSelfUserInfoEvent?) {
        showLoginCompleteIfNeeded()
        checkUserCallback()
    }

    /**
     * The online count and offline gifts are fetched only if the login state is now active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginSuccessEvent?) {
        if (UserManager.getInstance().isLoggedIn()) {
            getOnlineNum()
            requestOfflineGift()
        }
    }

    /**
     * The entry needs returnUser == 1 and a returnUserCycleTime later than
     * System.currentTimeMillis(). Example: a cycle ending three hours from now leaves 10800000 ms,
     * and the sign data is requested. The presenter is created once and reused. Its answer arrives
     * in submitCallSign on success or loadRepairSigns on failure.
     */
    fun checkUserCallback() {
        Logger4.i("_CALL_USER", "触发校验")
        val user = UserManager.getInstance().getSelfUser()
        if (user == null || user.returnUser != 1) {
            Logger4.i("_CALL_USER", "user == null || 非回归用户，隐藏入口")
            binding?.llUserCallback?.visibility = View.GONE
            userCallbackShown = false
            return
        }
        val remaining = user.returnUserCycleTime - System.currentTimeMillis()
        if (remaining <= 0) {
            Logger4.i("_CALL_USER", "回归剩余时间不足，隐藏入口")
            binding?.llUserCallback?.visibility = View.GONE
            userCallbackShown = false
            return
        }
        Logger4.i("_CALL_USER", "开始请求签到数据")
        if (returnUserPresenter == null) {
            returnUserPresenter = RepairSignPresenter(this)
        }
        returnUserPresenter?.refresh()
    }

    /**
     * 更新陪陪新申请数
     */
    fun updateCpApplyNum(where: String) {
        // The notice is only made visible here, never hidden. In this class only onMessageTabClick
        // hides it.
        val num = FriendManager3.getInstance().getApplyCount()
        Logger4.e(BaseActivity.logTag, "updateCpApplyNum where = $where,num = $num")
        if (num > 0) {
            var format = getString(R.string.skwy_text_notify_cp_num)
            format = String.format(format, num)
            binding?.textNotifyCp?.text = format
            binding?.textNotifyCp?.visibility = View.VISIBLE
        }
    }

    /**
     * Four room error codes map to specific toasts; any other code goes to the shared handler.
     */
    override fun onCreateRoomError(code: Int) {
        LoadingDialogs.getInstance(this).dismiss()
        when (code) {
            40045 -> Toaster.show(R.string.skwy_contain_key_desc)
            40080 -> Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_type_change_error))
            40082 -> Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_type_running))
            40083 -> Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_type_change_often))
            else -> SkwyCommonUtils.handleErrorCode(code)
        }
    }

    /**
     * Does nothing without the user's own room info. If the user is in a room whose type, id or
     * tag differs from the new info, it leaves that room. A changed name shows the upload-verify
     * toast. The new info is then stored and posted as SelfRoomInfoEvent.
     */
    override fun onCreateRoomSuccess(roomInfo: RoomInfo, newRoomName: String) {
        val user = UserManager.getInstance().getSelfRoomInfo()
        if (user != null) {
            if (RoomManager.getInstance().isRoomJoined() && (user.roomType != roomInfo.roomType || user.roomId != roomInfo.roomId || user.getTagInfo() !== roomInfo.tagInfo)) {
                RoomManager.getInstance().exitRoom()
            }
            if (user.roomName != newRoomName) {
                Toaster.show(R.string.skwy_you_room_name_already_upload_verify)
            }
            UserManager.getInstance().setSelfRoomInfo(roomInfo)
            EventBus.getDefault().post(SelfRoomInfoEvent(roomInfo))
        }
    }

    /**
     * 登录完成
     */
    fun showLoginCompleteIfNeeded() {
        // Needs loginFinished, the showLoginComplete flag and a new registration. The flag is
        // cleared before the screen starts, so it opens at most once per flag set.
        if (!UserManager.getInstance().loginFinished) {
            return
        }
        if (UserManager.getInstance().showLoginComplete && UserManager.getInstance()
                .isNewRegister()
        ) {
            UserManager.getInstance().showLoginComplete = false
            tracker.startActivity(LoginCompleteActivity::class.java)
        }
    }

    /**
     * 设置弹框
     */
    fun showPopupIfNeeded() {
        // The flag is cleared before the dialog is created, so the launch tip appears once even if
        // it is requested again.
        if (UserManager.getInstance().needShowLaunchTip()) {
            UserManager.getInstance().setNeedShowLaunchTip(false)
            val launchTipDialog = LaunchTipDialog(this)
            launchTipDialog.show()
        }
    }

    /**
     * 检查是否有最新升级
     */
    fun checkUpgrade() {
        // Skipped in young mode and when no upgrade table exists. Version codes up to 51405 post
        // UpgradeCheckEvent(false) and stop. A code equal to the stored UPGRADE_SHOW_VERSION also
        // stops. Example: a table code of 51500 with 51500 stored shows nothing. This method does
        // not write that key.
        if (YoungModeManager.isYoungMode()) {
            return
        }
        val upgradeTable = AttrManager.getInstance().queryUpgrade() ?: return
        val versionCode: Int = upgradeTable.versionCode
        if (versionCode <= 51405) {
            EventBus.getDefault().post(UpgradeCheckEvent(false))
            return
        }
        // 该版本已提示过
        if (versionCode == SpHelper.getInt(
                "UPGRADE_SHOW_VERSION"
            )
        ) {
            return
        }
        // Queued through DialogQueue instead of shown directly.
        val upgradeDialog = UpgradeDialog(this, false)
        upgradeDialog.setUpgradeTable(upgradeTable)
        DialogQueue.getInstance().enqueue(upgradeDialog)
    }

    override fun showGoodsInfo(status: Int, result: List<RepairSignInfoBean.SignGoodsInfoBean?>?) {

    }


    /**
     * This callback is treated as a failed sign-data request: the entry is hidden and the flag
     * cleared.
     */
    override fun loadRepairSigns(state: Int) {
        Logger4.i("_CALL_USER", "签到数据请求失败，隐藏入口")
        binding?.llUserCallback?.visibility = View.GONE
        userCallbackShown = false
    }

    override fun cancelSign(signCount: Int) {

    }

    /**
     * A non-empty sign list shows the entry and replaces any running countdown. It auto-opens the
     * dialog once per return cycle. The cycle key ends with returnUserCycleTime, so a cycle with a
     * new end time auto-opens again. An empty list hides the entry.
     */
    override fun submitCallSign(result: CallSignBean) {
        Logger4.i("_CALL_USER", "签到数据请求成功")
        val b = binding ?: return
        if (result.getDailySignAndUserInfoBeans()?.isNotEmpty() == true) {
            val user = UserManager.getInstance().getSelfUser()
            if (user == null) {
                Logger4.i("_CALL_USER", "User信息异常，隐藏入口")
                b.llUserCallback.visibility = View.GONE
                userCallbackShown = false
                return
            }
            userCallbackShown = true
            b.llUserCallback.visibility = View.VISIBLE
            // onClick routes ll_user_callback to showCallUserDialog.
            b.llUserCallback.setThrottledClickListener(this)

            // 取消已存在的倒计时
            if (userCallbackTimer != null) {
                Logger4.i("_CALL_USER", "倒计时已存在，关闭倒计时")
                userCallbackTimer?.cancel()
                userCallbackTimer = null
            }
            // Example key: a cycle ending at 1700000000000 uses
            // "CALL_USER_SIGN_AUTO_SHOW1700000000000".
            val perShowAutoShowKey =
                "CALL_USER_SIGN_AUTO_SHOW" + user.returnUserCycleTime
            val perShowAutoShow =
                SpHelper.getBoolean(perShowAutoShowKey, false)
            // 一个回归周期内未自动弹出过，开始弹出
            if (!perShowAutoShow) {
                Logger4.i("_CALL_USER", "触发自动弹出")
                // The flag is stored before the dialog opens, so later successes in the same cycle
                // skip the auto-open.
                SpHelper.putBoolean(perShowAutoShowKey, true)
                showCallUserDialog()
            } else {
                Logger4.i(
                    "_CALL_USER",
                    "本次回归已经自动弹出过，不再自动弹出"
                )
            }

            // 启动倒计时
            Logger4.i("_CALL_USER", "入口已显示，启动倒计时")
            userCallbackTimer = Timer()
            // A delay of 0 fills the label at once; later runs follow every 60 seconds.
            userCallbackTimer!!.schedule(CountdownTask(b), 0L, 60 * 1000L)
        } else {
            Logger4.i("_CALL_USER", "签到数据请求成功，但数据为空，隐藏入口")
            b.llUserCallback.visibility = View.GONE
            userCallbackShown = false
        }
    }

    /**
     * Runs on the Timer's own background thread. Reading the user and computing time happen there,
     * while every view change is posted to the main thread through llUserCallback.post.
     */
    private inner class CountdownTask(private val b: ActSdHomeBinding) : TimerTask() {
        override fun run() {
            val user = UserManager.getInstance().getSelfUser()
            if (user == null) {
                Logger4.i("_CALL_USER", "倒计时：user = null，停止倒计时")
                if (userCallbackTimer != null) {
                    userCallbackTimer?.cancel()
                    userCallbackTimer = null
                }
                return
            }
            // Compares the cycle end time with the current time, both in milliseconds.
            val remainingCycleTime = user.returnUserCycleTime - System.currentTimeMillis()
            if (remainingCycleTime <= 0) {
                Logger4.i(
                    "_CALL_USER",
                    "倒计时结束，剩余时间小于0，停止倒计时"
                )
                if (userCallbackTimer != null) {
                    userCallbackTimer?.cancel()
                    userCallbackTimer = null
                }
                // When the cycle has ended, the timer is cancelled from inside its own task, so no
                // further runs happen, and the entry is hidden on the main thread.
                b.llUserCallback.post { hideEntry(b) }
                return
            }
            b.llUserCallback.post { showRemaining(remainingCycleTime, b) }
        }

        /**
         * Formats the remaining milliseconds with TimeFormatter.formatDuration(…, 1) and writes
         * "剩余：…" into the timer label.
         */
        private fun showRemaining(
            remainingCycleTime: Long,
            b: ActSdHomeBinding
        ) {
            val s = String.format(
                "剩余：%s", TimeFormatter.formatDuration(
                    remainingCycleTime, 1
                )
            )
            Logger4.i("_CALL_USER", s)
            b.tvUserCallbackTimer.text = s
        }

        private fun hideEntry(b: ActSdHomeBinding) {
            b.llUserCallback.visibility = View.GONE
        }
    }

    /**
     * A successful null bean is ignored, leaving the badge as it was; any failure goes to
     * onOnlineNumError.
     */
    class OnlineNumCollector(private val activity: HomeActivity) :
        FlowCollector<Result<OnlineNumBean?>> {
        override suspend fun emit(value: Result<OnlineNumBean?>) {
            value.onSuccess {
                it?.let { bean ->
                    activity.showOnlineNum(bean)
                }

            }
            value.onFailure {
                activity.onOnlineNumError()
            }
        }
    }

    /**
     * Null becomes 0, which onWelcomeRoomIdSuccess treats as no room. A failure is turned into an
     * error code through throwableErrorCode.
     */
    class WelcomeRoomIdCollector(private val activity: HomeActivity) :
        FlowCollector<Result<Int?>> {
        override suspend fun emit(value: Result<Int?>) {
            value.onSuccess {
                activity.onWelcomeRoomIdSuccess(it ?: 0)
            }
            value.onFailure { p0 ->
                activity.onWelcomeRoomIdError(p0.throwableErrorCode())
            }
        }
    }

    /**
     * A null or empty result shows nothing, and a failure is ignored.
     */
    class OfflineGiftCollector(private val activity: HomeActivity) :
        FlowCollector<Result<List<Any?>?>> {
        override suspend fun emit(
            value: Result<List<Any?>?>
        ) {
            value.onSuccess {
                if (it.isNullOrEmpty()){
                    return@onSuccess
                }
                it.let {
                    OfflineGiftTotalDialog(activity).apply {
                        // filterIsInstance keeps only OfflineReceiveGiftBean items and drops other
                        // elements, so the dialog can still open with an empty list when no
                        // element matches.
                        showGifts(it.filterIsInstance<OfflineReceiveGiftBean>())
                    }.show()

                }
            }
            value.onFailure {
            }
        }
    }

}
