/*
 * Builds the settings screen, which shows the cache size, the version label with an upgrade dot,
 * the young-mode status and an account-safety dot, and sends each row's tap to another screen, a
 * dialog or an action. Clearing the cache is handed to a presenter created in onInit, and the
 * presenter reports back through onClearCacheSuccess or onClearCacheFailed. Switching accounts
 * fetches the user list on the IO dispatcher inside lifecycleScope, then opens the selection
 * screen. Young-mode text is refreshed on init and on each YoungModeOpenEvent, and the account dot
 * is refreshed on each onResume.
 */
package com.callerex.skwy.userCenter.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.login.activity.AccountSelectActivity
import com.callerex.skwy.login.bean.User
import com.callerex.skwy.moment.activity.MomentSettingHomeActivity
import com.callerex.skwy.young.activity.YoungEditActivity
import hwc.app.build.databinding.ActivitySettingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import unnamed.AttrManager
import unnamed.ConfirmDialog2
import unnamed.ErrorHandler
import unnamed.GlideImageUtils
import unnamed.HostUrlManager
import unnamed.LoadingDialog
import unnamed.SpHelper as MmkvStore
import unnamed.ThemeTracker
import unnamed.SkwyCommonUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.UserManager
import unnamed.YoungModeManager
import unnamed.YoungModeOpenEvent
import unnamed.ApiHolder
import unnamed.SettingContract
import unnamed.SettingPresenter
import unnamed.launchInActivityWithSuccess
import unnamed.setClickListener
import unnamed.unwrapData

/**
 * Acts as the single click listener for every row and as the contract view that receives the
 * presenter's clear-cache results.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>(), View.OnClickListener,
    SettingContract.View {

    companion object {
        /**
         * Passed when opening the account-safety screen so that its result can be told apart from
         * other requests.
         */
        const val ACCOUNT_SAFE_REQUEST_CODE = 55123
    }

    /**
     * Stays null until onInit runs, and showClearCacheDialog dereferences it with !!, so the
     * clear-cache confirm relies on onInit having run first.
     */
    var presenter: SettingContract.Presenter? = null

    /**
     * Closes the loading dialog opened in the clear-cache confirm listener and writes "0KB"
     * directly instead of measuring the cache again.
     */
    override fun onClearCacheSuccess() {
        LoadingDialog.getInstance(this).dismiss()
        Toaster.show(R.string.skwy_clear_cache_success)
        binding!!.tvCacheSize.text = "0KB"
    }

    /**
     * The error code and message are ignored, and the label is re-measured so it shows whatever
     * cache is left.
     */
    override fun onClearCacheFailed(code: Int, msg: String?) {
        LoadingDialog.getInstance(this).dismiss()
        Toaster.show(R.string.skwy_clear_cache_failed)
        binding!!.tvCacheSize.text = GlideImageUtils.getCacheSizeText()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        presenter = SettingPresenter(this)
        // The cache size is computed in the block and applied on success; a null or empty result
        // leaves the label's layout text in place.
        launchInActivityWithSuccess(
            block = { GlideImageUtils.getCacheSizeText() },
            onSuccess = {
                if (!it.isNullOrEmpty()) {
                    binding?.tvCacheSize?.text = it
                }
            }
        )
        // All rows share this activity as their listener, and onClick tells them apart by view id.
        binding!!.llBlackList.setClickListener(this)
        binding!!.llClearCache.setClickListener(this)
        binding!!.llChangeAccount.setClickListener(this)
        binding!!.llLogout.setClickListener(this)
        binding!!.llPrivateSetting.setClickListener(this)
        binding!!.llNotifySetting.setClickListener(this)
        binding!!.llHealthyModel.setClickListener(this)
        binding!!.llFriendRingSetting.setClickListener(this)
        binding!!.llAccountNumberAndSecurity.setClickListener(this)
        binding!!.llAboutApp.setClickListener(this)

        // The server's version name and the red dot appear only when versionCode is above 51405; a
        // null model or any lower code shows the fixed "v1.4.5" and hides the dot. For example,
        // versionCode 51406 with versionName "1.4.6" shows "v1.4.6" with the dot.
        val model = AttrManager.getInstance().queryUpgrade()
        if (model == null) {
            binding!!.tvVersion.text = String.format("v%s", "1.4.5")
            binding!!.tvRedPointUpgrade.visibility = View.INVISIBLE
        } else if (model.versionCode > 51405) {
            // 服务器有更新版本时显示小红点
            binding!!.tvVersion.text = String.format("v%s", model.versionName)
            binding!!.tvRedPointUpgrade.visibility = View.VISIBLE
        } else {
            binding!!.tvVersion.text = String.format("v%s", "1.4.5")
            binding!!.tvRedPointUpgrade.visibility = View.INVISIBLE
        }
        // The version label is made visible after every branch.
        binding.tvVersion.visibility = View.VISIBLE
        refreshHealthModelState()

        initData()
    }

    fun initData() {

    }

    override fun createBinding(): ActivitySettingBinding {
        val binding = ActivitySettingBinding.inflate(layoutInflater)
        return binding
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.ll_change_account -> {
                clickSwitchAccount()
            }

            R.id.ll_private_setting -> {
                tracker.startActivity(PrivateSettingActivity::class.java)
            }

            R.id.ll_friend_ring_setting -> {
                tracker.startActivity(MomentSettingHomeActivity::class.java)
            }

            R.id.ll_black_list -> {
                tracker.startActivity(BlackListUserActivity::class.java)
            }

            R.id.ll_account_number_and_security -> {
                tracker.startActivityForResult(
                    AccountSafeActivity::class.java,
                    ACCOUNT_SAFE_REQUEST_CODE
                )
            }

            R.id.ll_clear_cache -> {
                showClearCacheDialog()
            }

            R.id.ll_notify_setting -> {
                tracker.startActivity(NotifySettingActivity::class.java)
            }

            R.id.ll_logout -> {
                // Logout runs only when the user confirms, through LogoutConfirmListener.
                val dialog = ConfirmDialog2(this)
                dialog.setMessage(SkwyCommonUtils.getResString(R.string.skwy_logout_confirm))
                dialog.setConfirmListener(LogoutConfirmListener())
                dialog.show()
            }

            R.id.ll_about_app -> {
                ThemeTracker.INSTANCE.trackAbout()
                // Sets THEME_SETTING_TIPS to true before opening the About screen.
                MmkvStore.putBoolean("THEME_SETTING_TIPS", true)
                tracker.startActivity(AboutAppActivity::class.java)
            }

            R.id.ll_healthy_model -> {
                tracker.startActivity(YoungEditActivity::class.java)
            }
        }
    }

    /**
     * Runs the blocking execute() on the IO dispatcher. runCatching turns any thrown exception
     * into a failed Result, including the NullPointerException that !! throws when unwrapData
     * returns null.
     */
    suspend fun fetchList(): Result<List<User>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val header = HostUrlManager.getHeader("user_self_list")
                ApiHolder.INSTANCE.getApiService().getUserSelfList(header)
                    .execute()
                    .unwrapData()!!
            }
        }
    }


    /**
     * The loading dialog is hidden before the result is checked, so it closes on both success and
     * failure; lifecycleScope ties the request to this activity's lifecycle.
     */
    fun clickSwitchAccount() {
        this.showLoadingDialog()
        lifecycleScope.launch {
            val res = fetchList()
            hideLoadingDialog()
            res.onSuccess {
                (AccountSelectActivity.startSwitchAccount(this@SettingActivity, it))
            }.onFailure {
                ErrorHandler.showError(it)
            }
        }
    }

    fun showClearCacheDialog() {
        val dialog = ConfirmDialog2(this)
        dialog.setMessage(getString(R.string.skwy_clear_cache_tip))
        dialog.setConfirmListener(object : ConfirmDialog2.ConfirmListener {
            // The loading dialog opened here stays up until the presenter calls one of the
            // clear-cache callbacks.
            override fun onConfirm(rDialog: ConfirmDialog2) {
                LoadingDialog.getInstance(this@SettingActivity).show()
                presenter!!.clearCache()
            }
        })
        dialog.show()
    }

    /**
     * Declared as a nested class, not an inner one, so it holds no reference to the activity.
     */
    class LogoutConfirmListener : ConfirmDialog2.ConfirmListener {
        override fun onConfirm(dialog: ConfirmDialog2) {
            UserManager.getInstance().logoutWithQuit(true)
        }
    }

    /**
     * 刷新青少年模式文本状态
     */
    fun refreshHealthModelState() {
        // Open mode shows the primary colour with the "open" text; otherwise the label shows grey
        // with the "closed" text.
        if (YoungModeManager.isYoungMode()) {
            binding!!.tvHealthModel.setTextColor(
                SkwyCommonUtils.getResColor(R.color.skwy_app_primary)
            )
            binding!!.tvHealthModel.text = resources.getString(R.string.skwy_text_is_open)
        } else {
            binding!!.tvHealthModel.setTextColor(
                SkwyCommonUtils.getResColor(R.color.skwy_c_999999)
            )
            binding!!.tvHealthModel.text = resources.getString(R.string.skwy_text_is_close)
        }
    }

    /**
     * Delivered on the main thread, so the view is updated directly; the event's contents are
     * ignored, and the state is read again from YoungModeManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: YoungModeOpenEvent?) {
        refreshHealthModelState()
    }

    override fun onResume() {
        super.onResume()

        // Re-checked on each resume, so coming back from the account-safety screen updates the
        // dot.
        refreshAccountRedPoint()
    }

    /**
     * 更新账号安全小红点
     */
    fun refreshAccountRedPoint() {
        // With no self user, an error toast is shown and the dot keeps its current visibility.
        val selfUser = UserManager.getInstance().getSelfUser()
        if (selfUser == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            return
        }
        // The checks run in order and the first match wins: no real-name verification and no
        // mobile hides the dot; verified with the real-name gift not yet collected shows it; a
        // bound mobile with the phone gift not yet collected shows it; anything else hides it. For
        // example, verified with that gift collected, plus a mobile whose gift is uncollected,
        // reaches the third check and shows the dot.
        if (!UserManager.getInstance().checkRealNameVerified()
            && TextUtils.isEmpty(selfUser.mobile)
        ) {
            binding.tvRedPointAccount.visibility = View.INVISIBLE
            return
        }

        if (UserManager.getInstance().checkRealNameVerified()
            && !UserManager.getInstance().isRealNameGiftGet()
        ) {
            binding.tvRedPointAccount.visibility = View.VISIBLE
            return
        }

        if (!TextUtils.isEmpty(selfUser.mobile)
            && !UserManager.getInstance().isBindPhoneGiftGet()
        ) {
            binding.tvRedPointAccount.visibility = View.VISIBLE
            return
        }
        binding.tvRedPointAccount.visibility = View.INVISIBLE
    }


}
