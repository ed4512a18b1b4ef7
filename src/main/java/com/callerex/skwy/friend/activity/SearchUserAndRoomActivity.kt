/*
 * Search screen that takes a typed query and passes it to the result view flResult, which calls
 * back through SearchDataListener to load users and rooms. User pages collect in the shared users
 * list: loadUsers empties it and fills the first page, and loadMoreUsers appends later pages. Each
 * time, the whole list goes back to the view. Room pages go straight to the view and are not
 * stored here. The view's event bus registration is released in onDestroy.
 */
package com.callerex.skwy.friend.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.common.views.SearchView
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.search.viewmodel.SearchUserViewModel
import hwc.app.build.databinding.ActivitySearchUserRoomBinding
import kotlinx.coroutines.launch
import unnamed.UiUtils
import unnamed.VoiceSearchViewModel
import unnamed.setClickListener
import unnamed.throwableErrorCode

/**
 * 搜索房间或用户页面Activity
 */
class SearchUserAndRoomActivity : BaseActivity<ActivitySearchUserRoomBinding>(),
    SearchView.SearchDataListener, View.OnClickListener {

    lateinit var viewModel: VoiceSearchViewModel
    lateinit var userViewModel: SearchUserViewModel

    /**
     * The same list instance is handed to flResult after every page, so the view always sees every
     * user loaded since the last new search.
     */
    var users = ArrayList<UserInfo>()

    override fun onInit(bundle: Bundle?) {
        viewModel = ViewModelProvider(this)[VoiceSearchViewModel::class.java]
        userViewModel = ViewModelProvider(this)[SearchUserViewModel::class.java]
        // Set before any search runs, so every user request, including the first one, asks for
        // pages of 30.
        userViewModel.setPageSize(30)

        binding ?.let {
            it.flResult.setSearchDataListener(this)
            it.flResult.setCurrentItem(1)
            it.ivBack.setClickListener(this)
            it.ivSearch.setClickListener(this)
            it.ivContentClear.setClickListener(this)
            it.etSearchContent.addTextChangedListener(SearchTextWatcher(it))
            // Handles both the keyboard's search action and a hardware Enter key.
            it.etSearchContent.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // An Enter key sends both a down and an up event, so only the down event (or
                    // an IME action with no event) starts a search. Returning true for both stops
                    // the up event from being handled again.
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        searchFromInput()
                    }
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }


    private fun searchFromInput() {
        binding?.let {
            // This checks the raw text, so a field holding only spaces gets past it and is caught
            // by the second check after trimming.
            if (TextUtils.isEmpty(it.etSearchContent.text)) {
                Toaster.show(R.string.skwy_please_input_search_content)
                return
            }
            UiUtils.hideKeyboard(it.etSearchContent)
            // Trims every char up to ' ', so control chars go too; for example, "  " becomes "",
            // which clears the field and shows the toast.
            val searchStr = it.etSearchContent.text.toString().trim { c -> c <= ' ' }
            if (TextUtils.isEmpty(searchStr)) {
                it.etSearchContent.setText("")
                Toaster.show(R.string.skwy_please_input_search_content)
                return
            }
            it.flResult.search(searchStr)
        }
    }

    class SearchTextWatcher(private val binding: ActivitySearchUserRoomBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * The clear button is visible only while the field holds text.
         */
        override fun afterTextChanged(s: Editable) {
            if (TextUtils.isEmpty(s.toString())) {
                binding.ivContentClear.visibility = View.GONE
            } else {
                binding.ivContentClear.visibility = View.VISIBLE
            }
        }
    }

    override fun createBinding(): ActivitySearchUserRoomBinding {
        return ActivitySearchUserRoomBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Setting empty text fires afterTextChanged, which then hides this clear button.
            R.id.iv_content_clear -> binding ?.etSearchContent?.setText("")
            R.id.iv_search -> searchFromInput()
            R.id.iv_back -> finish()
            else -> {}
        }
    }

    /**
     * The list is cleared before the coroutine starts, so results from an earlier query never mix
     * with the new first page.
     */
    override fun loadUsers(searchStr: String) {
        users.clear()
        lifecycleScope.launch {
            userViewModel.searchUser(searchStr).collect { result ->
                result.onSuccess {
                    val one = it
                    one.list ?.let { list ->
                        users.addAll(list)
                    }
                    binding ?.flResult ?.setUserResults(users, one.isLastPage)
                }
                // If the first page fails, the view is told to reload, and the list stays empty.
                result.onFailure {
                    binding ?.flResult ?.reloadUserViews()
                }
            }
        }
    }

    override fun loadMoreUsers() {
        lifecycleScope.launch {
            userViewModel.loadMoreUsers().collect { result ->
                result.onSuccess {
                    val one = it
                    one.list ?.let { list ->
                        users.addAll(list)
                    }
                    binding ?.flResult ?.updateUserResults(users, one.isLastPage)
                }
                // A failed extra page leaves the users already loaded in place and only tells the
                // view to refresh.
                result.onFailure {
                    binding ?.flResult ?.refreshUserViews()
                }
            }
        }
    }

    /**
     * The view chooses keyID and pageNumber, and each page is passed on as it arrives.
     */
    override fun loadRooms(searchStr: String, keyID: Int, pageNumber: Int) {
        lifecycleScope.launch {
            viewModel.searchRoom(searchStr, keyID, pageNumber).collect { result ->
                result.onSuccess {
                    binding ?.flResult ?.updateRoomResults(it)
                }
                result.onFailure {
                    binding ?.flResult ?.showRoomError(it.throwableErrorCode())
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, while binding is still reachable.
        binding ?.flResult ?.unregisterEventBus()
        super.onDestroy()
    }

}
