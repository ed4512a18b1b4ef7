/*
 * Lets the user search for one user by a numeric id, shows that user's card, and can add the user
 * as a room host. Pressing search in the editor runs performSearch, which opens the loading dialog
 * and calls the view model. LiveData observers then pass results to onUserFound, onAddSuccess or
 * onSearchCountResult, and each of these dismisses the dialog. The userInfo field holds the user
 * currently on the card, and the avatar and add click handlers read it.
 */
package com.callerex.skwy.voiceroom.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.bussinessModel.api.bean.UserSimpleInfoBean
import com.callerex.skwy.login.bean.UserInfo
import hwc.app.build.databinding.ActivityHostSearchAllUserBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppRouter
import unnamed.HostSearchViewModel
import unnamed.LoadingDialog
import unnamed.RoomHostManager
import unnamed.SkwyCommonUtils
import unnamed.UiUtils
import unnamed.loadImageWithSize
import unnamed.setThrottledClickListener

class HostSearchAllUserActivity : BaseActivity<ActivityHostSearchAllUserBinding>(), View.OnClickListener {
    /**
     * Set only when showUserInfo gets a non-null result. The click handlers use it with !!, which
     * holds because they are attached only after it is set.
     */
    private var userInfo: UserInfo? = null
    private val viewModel by lazy { HostSearchViewModel() }
    override fun onInit(savedInstanceState: Bundle?) {
        binding.tvCancel.setThrottledClickListener(this)
        binding.ivClearContent.setThrottledClickListener(this)

        binding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear icon is shown only while there is text. Typing "1" shows it, and deleting
            // that character hides it again.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    binding.ivClearContent.visibility = View.GONE
                } else {
                    binding.ivClearContent.visibility = View.VISIBLE
                }
            }

        })
        // Handles both the keyboard's search action and a hardware Enter key. For key events only
        // ACTION_DOWN starts a search, but the matching ACTION_UP is still consumed by returning
        // true. A null event, as sent for a soft keyboard action, also starts a search.
        binding.etSearchContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    performSearch()
                }
                return@setOnEditorActionListener true
            }
            false
        }
        lifecycleScope.launch {
            // Give the layout a moment before bringing up the keyboard
            delay(500)
            UiUtils.showKeyboard(binding.etSearchContent)
        }
        observeViewModel()
    }

    override fun isRoomBarEnabled(): Boolean = false
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> finish()
            // Setting empty text triggers afterTextChanged, which hides this clear icon again.
            R.id.ivClearContent -> binding.etSearchContent.setText("")
        }
    }


    private fun observeViewModel() {
        viewModel.searchResult.observe(this) { bean -> onUserFound(bean) }
        viewModel.addedHost.observe(this) { info -> onAddSuccess(info) }
        viewModel.errorCode.observe(this) { code -> onSearchCountResult(code) }
    }

    private fun performSearch() {
        if (TextUtils.isEmpty(binding.etSearchContent.text)) {
            Toaster.show(R.string.please_input_search_content)
            return
        }
        UiUtils.hideKeyboard(binding.etSearchContent)
        val searchId = binding.etSearchContent.text.toString().trim()
        // The first check rejects an empty field. This second check, made after trimming, catches
        // input that is only whitespace, such as "   ", and also empties the field.
        if (TextUtils.isEmpty(searchId)) {
            binding.etSearchContent.setText("")
            Toaster.show(R.string.please_input_search_content)
            return
        }
        // toInt throws for input that is not digits or is outside Int range, such as "12a" or
        // "9999999999". In that case the field is cleared, a toast is shown, and no loading dialog
        // is opened. On success the dialog stays open until one of the observers dismisses it.
        try {
            val id = searchId.toInt()
            LoadingDialog.getInstance(this).show()
            viewModel.search(id)
        } catch (e: Exception) {
            binding.etSearchContent.setText("")
            Toaster.show(R.string.search_ok_surfing)
        }
    }

    /**
     * A null result shows the failed view and hides the card. Otherwise the card is filled with
     * the user's name, id, avatar and host state.
     */
    fun showUserInfo(userInfo: UserSimpleInfoBean?) {
        if (userInfo == null) {
            binding.failedView.showFailed()
            binding.includeUserInfo.llContainer.visibility = View.GONE
        } else {
            this.userInfo = userInfo.toUserInfo()
            binding.failedView.hideFailedView()
            binding.includeUserInfo.llContainer.visibility = View.VISIBLE
            binding.includeUserInfo.tvName.text = userInfo.nickName
            binding.includeUserInfo.tvSurfing.text = String.format(
                SkwyCommonUtils.getResString(R.string.skwy_id_d),
                userInfo.surfing
            )
            loadImageWithSize(
                binding.includeUserInfo.ivPic,
                userInfo.headPic,
                defResId = R.mipmap.ic_pic_default_oval
            )
            binding.includeUserInfo.ivPic.setOnClickListener { context ->
                AppRouter.applyVestBag(this, this.userInfo!!.userId, 2)
            }
            // Whether to show the add button or the already-added label depends on
            // RoomHostManager's current host state. onAddSuccess later switches the same two
            // views.
            if (RoomHostManager.isHostUser(userInfo.userId)) {
                binding.includeUserInfo.tvAdd.visibility = View.GONE
                binding.includeUserInfo.tvAlreadyAdd.visibility = View.VISIBLE
            } else {
                binding.includeUserInfo.tvAdd.visibility = View.VISIBLE
                binding.includeUserInfo.tvAlreadyAdd.visibility = View.GONE
                // This listener is replaced each time a user is shown, so a click always adds the
                // user currently on the card.
                binding.includeUserInfo.tvAdd.setOnClickListener { context ->
                    LoadingDialog.getInstance(this).show()
                    viewModel.addRoomHost(this.userInfo!!)
                }
            }
        }
    }


    /**
     * Called for error codes from the view model. It closes the dialog whether the failed request
     * was a search or an add.
     */
    private fun onSearchCountResult(code: Int) {
        LoadingDialog.getInstance(this).dismiss()
        SkwyCommonUtils.handleErrorCode(code)
    }

    private fun onAddSuccess(userInfo: UserInfo) {
        LoadingDialog.getInstance(this).dismiss()
        // Records the new host so that searching for the same user again shows the already-added
        // label.
        RoomHostManager.addHost(userInfo)
        binding.includeUserInfo.tvAdd.visibility = View.GONE
        binding.includeUserInfo.tvAlreadyAdd.visibility = View.VISIBLE
    }

    private fun onUserFound(userInfo: UserSimpleInfoBean?) {
        LoadingDialog.getInstance(this).dismiss()
        showUserInfo(userInfo)
    }

    override fun createBinding(): ActivityHostSearchAllUserBinding {
        return ActivityHostSearchAllUserBinding.inflate(layoutInflater)
    }

}
