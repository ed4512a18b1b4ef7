/*
 * Collects a name and an ID number, enables submit once both are filled and the number reaches
 * idLength, and sends them with the current user's id through RealNameViewModel, closing with
 * RESULT_OK on success. Both text watchers pass the current text of both fields into
 * updateSubmitState. That method, together with the keyboard callbacks and the shared showCatAlt
 * flag, also picks which cat image shows. When started with type TYPE_PACKAGE_CHECK it also
 * fetches the package config and shows the real-name gift icon. Flows from the view model are
 * collected in lifecycleScope by nested FlowCollector classes that hold the activity.
 */
package com.callerex.skwy.permission.verify

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.permission.bean.UserInfoPackageConfig
import hwc.app.build.databinding.ActivityRealNameAuthBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AppRouter
import unnamed.GlideImageUtils
import unnamed.HostUrlManager
import unnamed.AppLogger as Logger5
import unnamed.RealNameViewModel
import unnamed.SoftKeyboardWatcher
import unnamed.UserInfoEvent
import unnamed.UserManager
import unnamed.throwableErrorCode

class RealNameAuthActivity : BaseActivity<ActivityRealNameAuthBinding>(), View.OnClickListener,
    SoftKeyboardWatcher.SoftKeyBoardChangeListener {

    /**
     * One threshold shared by updateSubmitState and submitRealName, so changing it moves both
     * checks together.
     */
    val idLength = 13
    /**
     * True while the soft keyboard is shown; set only by the two keyboard callbacks and read by
     * updateSubmitState so typing cannot switch the cat back to cat_1 while the keyboard is up.
     */
    var showCatAlt = false

    companion object {
        const val EXTRA_REAL_NAME_TYPE = "real_name_type"
        // 需要查询实名礼包配置的入口类型
        const val TYPE_PACKAGE_CHECK = 1
    }

    /**
     * Null until onInit assigns it; if it were still null, the ?. calls in checkUserInfoPackage
     * and submitRealName would skip the request entirely.
     */
    var viewModel: RealNameViewModel? = null

    override fun onKeyboardHidden(keyboardHeight: Int) {
        showCatAlt = false
        binding?.run {
            // A null text makes the == true test fail, so cat_1 appears only when both fields are
            // present and empty; any typed text keeps cat_2.
            if (inputIdName.text?.isEmpty() == true && inputIdNumber.text?.isEmpty() == true) {
                ivCat.setImageResource(R.mipmap.icon_real_name_cat_1)
            } else {
                ivCat.setImageResource(R.mipmap.icon_real_name_cat_2)
            }
        }
    }

    override fun onKeyboardShown(keyboardHeight: Int) {
        showCatAlt = true
        binding?.run {
            ivCat.setImageResource(R.mipmap.icon_real_name_cat_2)
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[RealNameViewModel::class.java]
        // A missing extra falls back to 0, which is not TYPE_PACKAGE_CHECK, so the package lookup
        // is skipped.
        val type = intent.getIntExtra(EXTRA_REAL_NAME_TYPE, 0)
        binding?.run {
            textSubmit.setOnClickListener { submitRealName() }
            ivBack.setOnClickListener { finish() }
            tvIdVerifyAgree.setOnClickListener {
                AppRouter.openWebView(this@RealNameAuthActivity, HostUrlManager.getHeader("realname"))
            }
            tvFaceAgree.setOnClickListener {
                AppRouter.openWebView(this@RealNameAuthActivity, HostUrlManager.getHeader("liveness"))
            }
            // Each watcher gets the binding so it can read the other field, letting
            // updateSubmitState always see both current values whichever field changed.
            inputIdName.addTextChangedListener(NameTextWatcher(this, this@RealNameAuthActivity))
            inputIdNumber.addTextChangedListener(
                NumberTextWatcher(this, this@RealNameAuthActivity)
            )
        }
        if (type == TYPE_PACKAGE_CHECK) {
            checkUserInfoPackage()
        }
        // Registers this activity for onKeyboardShown and onKeyboardHidden; before this,
        // showCatAlt keeps its initial false.
        SoftKeyboardWatcher.attach(this, this)
    }

    fun checkUserInfoPackage() {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel?.userInfoPackageConfig()?.collect(UserInfoCollector(this@RealNameAuthActivity))
        }
    }

    /**
     * With idLength 13, submit enables from 13 characters on, the length submitRealName accepts.
     */
    fun updateSubmitState(nameStr: String?, numberStr: String?) {
        // TextUtils.isEmpty already treats null as empty; the explicit != null term lets Kotlin
        // smart-cast numberStr so .length compiles.
        val isEnable = !TextUtils.isEmpty(nameStr)
                && !TextUtils.isEmpty(numberStr)
                && numberStr != null
                && numberStr.length >= idLength
        binding?.textSubmit?.isEnabled = isEnable

        // A null string counts as non-empty here, so cat_1 needs keyboard hidden and both strings
        // empty; e.g. showCatAlt false, name "" and number "5" gives cat_2.
        if (showCatAlt || (nameStr == null || nameStr.isNotEmpty())
            || (numberStr == null || numberStr.isNotEmpty())
        ) {
            binding?.ivCat?.setImageResource(R.mipmap.icon_real_name_cat_2)
        } else {
            binding?.ivCat?.setImageResource(R.mipmap.icon_real_name_cat_1)
        }
    }

    fun submitRealName() {
        val inputName = binding?.inputIdName?.text?.toString() ?: ""
        // Checks run name, then empty number, then number length; the first failure toasts and
        // returns before any loading dialog appears.
        if (TextUtils.isEmpty(inputName)) {
            Toaster.show(R.string.skwy_user_id_name_empty_tip)
            return
        }
        val inputID = binding?.inputIdNumber?.text?.toString() ?: ""
        if (TextUtils.isEmpty(inputID)) {
            Toaster.show(R.string.skwy_user_id_number_empty_tip)
            return
        }
        if (inputID.length < idLength) {
            Toaster.show(R.string.skwy_user_id_number_empty_tip)
            return
        }

        // hideLoadingDialog is called only from SubmitResultCollector, on success and on failure
        // alike.
        showLoadingDialog()
        lifecycleScope.launch {
            viewModel?.bindIdAndName(
                inputName, inputID,
                UserManager.getInstance().selfUser.userId.toString()
            )?.collect(SubmitResultCollector(this@RealNameAuthActivity))
        }
    }

    /**
     * Only a non-null realNamePackage loads an image, and it uses giftIcon passed through
     * compressImage; a null config leaves ivBindGift unchanged, and a failure is only logged.
     */
    class UserInfoCollector(private val activity: RealNameAuthActivity) :
        FlowCollector<Result<UserInfoPackageConfig?>> {
        override suspend fun emit(value: Result<UserInfoPackageConfig?>) {
            value
                .onSuccess {
                    if (it?.realNamePackage != null) {
                        GlideImageUtils.loadImageAuto(
                            activity.binding?.ivBindGift,
                            HostUrlManager.compressImage(it.realNamePackage.giftIcon)
                        )
                    }
                }
                .onFailure {
                    Logger5.error("RealNameAuth", "Failed: ${it.message}")
                }
        }

    }

    class SubmitResultCollector(private val activity: RealNameAuthActivity) : FlowCollector<Result<String>> {
        override suspend fun emit(value: Result<String>) {
            value
                .onSuccess {
                    activity.hideLoadingDialog()
                    EventBus.getDefault().post(UserInfoEvent())
                    // The result is set before finish(), which is needed for the caller to receive
                    // RESULT_OK; the UserInfoEvent is posted first on the default EventBus.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                .onFailure {
                    activity.hideLoadingDialog()
                    // Six specific codes each map to their own string resource; any other code
                    // falls to a generic toast that includes the code number.
                    when (it.throwableErrorCode()) {
                        20069 -> Toaster.show(R.string.skwy_user_id_20069)
                        20087 -> Toaster.show(R.string.skwy_user_id_20087)
                        20064 -> Toaster.show(R.string.skwy_user_id_20064)
                        20065 -> Toaster.show(R.string.skwy_user_id_20065)
                        20066 -> Toaster.show(R.string.skwy_user_id_20066)
                        20067 -> Toaster.show(R.string.skwy_user_id_20067)
                        else -> Toaster.show("出错了，code:${it.throwableErrorCode()}")
                    }
                }
        }

    }

    private class NameTextWatcher(
        private val binding: ActivityRealNameAuthBinding,
        private val activity: RealNameAuthActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Reads the number field fresh from the binding rather than caching it, so both arguments
         * reflect the latest text.
         */
        override fun afterTextChanged(s: Editable) {
            val inputName = s.toString()
            val inputID = binding.inputIdNumber.text.toString()
            activity.updateSubmitState(inputName, inputID)
        }
    }

    /**
     * Mirrors NameTextWatcher with the roles swapped; only afterTextChanged does any work.
     */
    private class NumberTextWatcher(
        private val binding: ActivityRealNameAuthBinding,
        private val activity: RealNameAuthActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // Argument order to updateSubmitState stays name first, so the number read from this
            // editable goes second.
            val inputID = s.toString()
            val inputName = binding.inputIdName.text.toString()
            activity.updateSubmitState(inputName, inputID)
        }
    }

    override fun createBinding(): ActivityRealNameAuthBinding {
        return ActivityRealNameAuthBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }
}
