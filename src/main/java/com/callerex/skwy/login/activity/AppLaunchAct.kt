/*
 * Runs the splash screen: nothing but notification channels and the host observer starts until the
 * user agrees, and cancelling exits the app. Agreeing runs init, which starts the host request,
 * reports device info, sets up install tracing, SDKs and IM, and reads routing data from the
 * launch intent into four fields. A host result from the view model either applies the host URLs
 * and then initialises services and forwards the user, or shows an error and retries one second
 * later. A "system_update_done" event also triggers initialisation and navigation.
 */
package com.callerex.skwy.login.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.net.solvono.sharetracesdk.ShareTrace
import com.app.SkwyApp
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.host.bean.HostUrlBean
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.chat.activity.ChatActivity
import com.callerex.skwy.friend.activity.FriendApplyActivity
import com.callerex.skwy.main.activity.HomeActivity
import com.callerex.skwy.vip.activity.VisitorActivity
import hwc.app.build.databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiCallback
import unnamed.AppInitializer
import unnamed.AppRouter
import unnamed.Amount
import unnamed.CacheFlusher
import unnamed.ConfigManager
import unnamed.DeviceInfo4
import unnamed.HostUrlManager
import unnamed.InviteCodeManager
import unnamed.LiveEvents
import unnamed.AppLogger as Logger5
import unnamed.LoginCallbacks
import unnamed.LoginEventReporter
import unnamed.MainThreadHandler
import unnamed.SpHelper as MmkvStore
import unnamed.NavErrorHandler
import unnamed.NetworkUtils2
import unnamed.NotificationChannels
import unnamed.PlaybackDelegate
import unnamed.RongYunManager
import unnamed.AttrManager as ResourceDownloadManager
import unnamed.SkwyCommonUtils
import unnamed.SplashViewModel
import unnamed.UserManager
import unnamed.YDDevice
import unnamed.YoungModeManager
import unnamed.YoungRequest

class AppLaunchAct : BaseActivity<ActivitySplashBinding?>(), View.OnClickListener {

    /**
     * Page to open after the splash; init keeps only classes listed in ROUTER_PAGES, and null
     * means HomeActivity is opened.
     */
    @JvmField
    var routerPage: Class<*>? = null

    /**
     * Defaults to 1 when the launch intent lacks TAB_POSITION_KEY, and is always forwarded to the
     * next page.
     */
    @JvmField
    var tabPosition = 0

    /**
     * Taken from the intent extra or from a deep-link host, and forwarded only when greater than
     * zero.
     */
    @JvmField
    var dataRoomId = 0

    /**
     * Set only by an "openlink" deep link, from its "url" query parameter.
     */
    @JvmField
    var targetUrl: String? = null

    /**
     * Schedules host retries; showError clears it before posting, so at most one retry is pending.
     */
    private val handler = MainThreadHandler()

    /**
     * Keeps onResume from adding a second "system_update_done" observer on every resume.
     */
    private var updateDoneObserved = false

    private val viewModel: SplashViewModel by viewModels()

    override fun onInit(savedInstanceState: Bundle?) {
        applyStatusBarStyle(105)
        lifecycleScope.launch(Dispatchers.IO) { Logger5.flush() }

        NotificationChannels.createChannels()

        // Only onAgree continues startup through init; onCancel exits the app.
        LoginCallbacks.register(object : LoginCallbacks.Listener {
            override fun onAgree() {
                init()
            }

            override fun onCancel() {
                SkwyCommonUtils.exitApp(SkwyApp.instance)
            }
        })
        // Registered in onInit so any later fetchHost result reaches onHostUrlLoaded or showError.
        observeHostUrl()
    }

    private fun init() {
        requestHostUrl("init")

        lifecycleScope.launch(Dispatchers.IO) {
            LoginEventReporter.INSTANCE.reportDevice(DeviceInfo4.getSystemInfo())
        }

        SkwyApp.getInstance().registerExceptionHandlerOnce("splash")
        ShareTrace.disableClipboard()
        ShareTrace.init(application)
        InviteCodeManager.getInstance().parseWakeUpIntent(intent)
        InviteCodeManager.getInstance().registerInstallTrace()


        AppInitializer.initSdkA(application)
        AppInitializer.initSdkB(application)
        //初始化IM
        RongYunManager.getInstance().initClient()
        if (intent != null) {
            // The serializable extra is cast to a Class, and any class outside ROUTER_PAGES
            // becomes null, so an outside intent can only route to the listed pages.
            routerPage =
                (intent.getSerializableExtra(ROUTER_PAGE_KEY) as Class<*>?)?.takeIf { it in ROUTER_PAGES }
            if (routerPage != null) {
                routerPage!!.name
            }
            tabPosition = intent.getIntExtra(TAB_POSITION_KEY, 1)
            dataRoomId = intent.getIntExtra(DATA_ROOM_ID_KEY, 0)
            val uri: Uri? = intent.data
            if (uri != null) {
                val host: String? = uri.host
                if (!TextUtils.isEmpty(host)) {
                    // An "openlink" host supplies targetUrl; any other host is scanned for a room
                    // id.
                    if ("openlink" == host) {
                        targetUrl = uri.getQueryParameter("url")
                        Logger5.info(TAG, "targetUrl = $targetUrl")
                    } else {
                        // the host carries the room id after '='
                        val arr = host!!.split(regex = Regex("=")).dropLastWhile {
                            it.isEmpty()
                        }.toTypedArray()
                        if (arr.size >= 2) {
                            dataRoomId = Amount.ResponseParser.parse(arr[1])
                        }
                    }
                }
            }
        }
    }

    override fun createBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun isRoomBarEnabled(): Boolean {
        return false
    }

    private fun requestHostUrl(reason: String) {
        // The result arrives asynchronously through hostLiveData.
        viewModel.fetchHost()
    }

    /**
     * Users who are logged in and do not need to bind a phone are forwarded with a Bundle of tab,
     * room id, target URL and user id; everyone else goes to login. If KEY_NEED_LOGOUT is set, the
     * user is logged out without quitting, and the method returns without finishing the splash.
     */
    private fun navigateNext() {
        if (UserManager.getInstance().isLoggedIn() && !UserManager.getInstance()
                .needBindPhone()) {
            if (MmkvStore.getBoolean(
                    "KEY_NEED_LOGOUT"
                )
            ) {
                //退出登陆但是不关闭应用
                UserManager.getInstance().logoutWithQuit(false)
                return
            }
            val data = Bundle()
            data.putInt(TAB_POSITION_KEY, tabPosition)
            // With dataRoomId 0 the key is left out, so the next page sees no room.
            if (dataRoomId > 0) {
                data.putInt(DATA_ROOM_ID_KEY, dataRoomId)
            }
            if (!TextUtils.isEmpty(targetUrl)) {
                data.putString("DATA_TARGET_URL", targetUrl)
            }

            val userId: String? =
                intent.getStringExtra("DATA_USER_ID")
            if (!TextUtils.isEmpty(userId)) {
                data.putString("DATA_USER_ID", userId)
            }

            //如果来自进入好友申请列表页面，则打开首页并且打开好友申请界面
            if (routerPage != null && routerPage == FriendApplyActivity::class.java) {
                //同时打开首页和好友申请
                val homeIntent = Intent(this@AppLaunchAct, HomeActivity::class.java)
                homeIntent.putExtra("route_data", data)
                val friendApplyIntent =
                    Intent(this@AppLaunchAct, FriendApplyActivity::class.java)
                // Starts both at once so HomeActivity sits under FriendApplyActivity in the back
                // stack; only the home intent carries the route Bundle.
                startActivities(arrayOf(homeIntent, friendApplyIntent))
                finish()
                return
            }
            AppRouter.openActivityWithBundle(
                this, routerPage ?: HomeActivity::class.java,
                data
            )

        } else {
            SkwyCommonUtils.startLoginActivity()
        }
        // Removes the splash from the back stack after forwarding to either the routed page or
        // login.
        finish()
    }

    override fun onClick(view: View?) {

    }

    private fun onHostUrlLoaded(tag: HostUrlBean?) {
        // Host URLs are applied before initAndNavigate, so service setup and navigation run only
        // after the hosts are in place.
        HostUrlManager.applyHostUrls(tag)
        initAndNavigate()
        YDDevice.onHostSuccess()
        PlaybackDelegate.INSTANCE.start()
    }

    private fun initAndNavigate() {
        initServices()
        navigateNext()
    }

    /**
     * Passes the young-mode result, which may be null, to YoungModeManager; errors are ignored.
     */
    private class UpdateDoneCallback : ApiCallback<Boolean>() {
        override fun onSuccess(result: Boolean?) {
            YoungModeManager.setEnabled(result)
        }

        override fun onError(e: ApiException) {
        }
    }

    /**
     * Profile refresh, login-success handling and young-mode observation run only for a logged-in
     * user who does not need to bind a phone. Resource download and remote config run for every
     * user.
     */
    private fun initServices() {
        CacheFlusher.flush()
        if (UserManager.getInstance().isLoggedIn() && !UserManager.getInstance()
                .needBindPhone()) {
            val userManager: UserManager = UserManager.getInstance()
            userManager.refreshSelfUserInfo()
            userManager.onLoginSuccess(null)
            YoungRequest.observeYoungState(UpdateDoneCallback())
        }

        ResourceDownloadManager.getInstance().loadAllResources()
        ConfigManager.getInstance().fetchRemoteConfig()
    }

    /********************** HOST URL  */

    private fun observeHostUrl() {
        // A success holding null data does nothing, and a failure that is not an ApiException gets
        // no toast and no retry.
        viewModel.hostLiveData.observe(this) { result ->
            result.fold(
                onSuccess = { data ->
                    (data as HostUrlBean?)?.let { onHostUrlLoaded(it) }
                },
                onFailure = { error ->
                    (error as? ApiException)?.let { showError(it) }
                }
            )
        }
    }

    private fun showError(e: ApiException) {
        // Each ApiException schedules a new host request 1000 ms later, so failures keep retrying
        // until a host result succeeds.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ requestHostUrl(e.toString()) }, 1000)
        NavErrorHandler.INSTANCE.report(e)
        // With a network, the exception text is shown; without one, the generic network-failure
        // string is shown.
        if (NetworkUtils2.isNetworkAvailable()) {
            Toaster.show(e.toString())
        } else {
            Toaster.show(R.string.text_network_fail)
        }
    }

    override fun shouldShowNoNet(): Boolean = false

    override fun isAnimationEnabled(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent only goes to InviteCodeManager; the routing fields keep the values init
        // read from the first intent.
        InviteCodeManager.getInstance().parseLaunchIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if (!updateDoneObserved) {
            updateDoneObserved = true
            // Every event on this channel runs initAndNavigate again and notifies YDDevice,
            // independent of the host request.
            LiveEvents.with<Boolean?>("system_update_done").observe(this) {
                initAndNavigate()
                YDDevice.onHostSuccess()
            }
        }
    }

    companion object {
        /**
         * Intent extra keys that other screens use to route through the splash.
         */
        const val ROUTER_PAGE_KEY = "ROUTER_PAGE"

        // the pages the app's own notifications and pushes route to; any other page opens home
        private val ROUTER_PAGES = setOf(
            HomeActivity::class.java, ChatActivity::class.java,
            FriendApplyActivity::class.java, VisitorActivity::class.java
        )
        const val TAB_POSITION_KEY = "TAB_POSITION"

        const val DATA_ROOM_ID_KEY = "DATA_ROOM_ID"

        const val FIRST_OPEN_APP_KEY = "FIRST_OPEN_APP"

        const val TAG = "SplashActivity__"
    }
}
