/*
 * Drives a search screen: a text field whose typed or tapped query is sent to one of two result
 * panels, a hot-label list, a recommended-room list and a stored search history. onInit reads the
 * search mode from the route data, wires listeners, loads labels, rooms and history, and registers
 * a back handler. The result panels call back through SearchDataListener (loadRooms, loadUsers,
 * loadMoreUsers), which start coroutines on lifecycleScope. The flows they collect are routed by
 * the nested collector classes to the panel that searchType selects. History and hot labels share
 * one click path: any TextView clicked with this activity as listener becomes a new search.
 */
package com.callerex.skwy.search.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView
import com.callerex.skwy.common.views.SearchView
import com.callerex.skwy.db.NewDbManager
import com.callerex.skwy.db.table.SearchHistoryTable
import com.callerex.skwy.friend.bean.QueryResult
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.main.bean.RoomListRespBean
import com.callerex.skwy.search.viewmodel.SearchUserViewModel
import com.callerex.skwy.utils.ShapeBuilder
import hwc.app.build.databinding.ActivitySearchBinding
import hwc.app.build.databinding.ViewTextvewBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ConfirmDialog2 as ApplyTagDialog
import unnamed.AudioRoomListAdapter
import unnamed.BackPressHelper as BackPressHandler
import unnamed.ScreenUtils as DensityUtils
import unnamed.KeyboardUtils
import unnamed.RefreshLayout as PanelNode
import unnamed.RecyclerHolders
import unnamed.SkwyCommonUtils
import unnamed.RoomCacheUtils
import unnamed.SoftKeyboardWatcher
import unnamed.VoiceReporter
import unnamed.VoiceSearchViewModel
import unnamed.setThrottledClickListener
import unnamed.throwableErrorCode
import java.util.ArrayList
import java.util.Collections

class SearchActivity : BaseActivity<ActivitySearchBinding>(), View.OnClickListener, SearchView.SearchDataListener,
    SoftKeyboardWatcher.SoftKeyBoardChangeListener {

    companion object {
        /**
         * Key read from the route data; a value of 2 selects the user-only panel, and any other
         * value (default 1) selects the combined room-or-user panel.
         */
        const val SOURCE_KEY = "source"
    }

    /**
     * Supplies the recommended rooms, hot labels and room search pages; user search and paging go
     * through userViewModel.
     */
    private lateinit var viewModel: VoiceSearchViewModel
    private lateinit var userViewModel: SearchUserViewModel
    /**
     * Shared background builder for hot-label and history chips; LabelViewHolder dereferences it
     * with !!, so it must be set before any label holder is built.
     */
    private var shapeBuilder: ShapeBuilder? = null
    /**
     * Read by search() and by both user collectors to decide whether user results go to searchUser
     * (2) or searchRoomOrUser (anything else).
     */
    private var searchType: Int = 1

    override fun onInit(savedInstanceState: Bundle?) {
        // Must run first, since every later search and callback routes by searchType.
        tracker.getRouteData()?.let {
            searchType = it.getInt(SOURCE_KEY, 1)
        }
        // Created before setHotLabels and refreshHistory, whose chips call buildDrawable on it.
        shapeBuilder = ShapeBuilder.create().setSolidColorRes(R.color.skwy_white_10).setRadiusSize(100.0f)
        viewModel = ViewModelProvider(this).get(VoiceSearchViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(SearchUserViewModel::class.java)
        // 5 * 6 gives a user page size of 30.
        userViewModel.setPageSize(5 * 6)
        binding?.let {
            // Both result panels start hidden, so the labels and history are visible until a
            // search runs.
            it.searchRoomOrUser.visibility = View.GONE
            it.searchUser.visibility = View.GONE
            it.searchRoomOrUser.setSearchDataListener(this)
            it.searchUser.setSearchDataListener(this)
            it.tvCancel.setThrottledClickListener(this)
            it.ivContentClear.setThrottledClickListener(this)
            it.ivRemoveHistory.setThrottledClickListener(this)

        }
        setQueryEditViews()
        setHotLabels()
        setRoomList()
        refreshHistory()

        SoftKeyboardWatcher.attach(this, this)
        KeyboardUtils.showKeyboard(binding?.etSearchContent)

        // Returns true when the press was used to close a visible result panel (clearing the text
        // and showing the labels again), and false otherwise. searchRoomOrUser is checked first;
        // if neither panel is visible, the press is not handled here.
        BackPressHandler.register(this) {
            when {
                binding?.searchRoomOrUser?.isVisible == true -> {
                    binding?.etSearchContent?.setText("")
                    binding?.llLabels?.visibility = View.VISIBLE
                    binding?.searchRoomOrUser?.visibility = View.GONE
                    true
                }

                binding?.searchUser?.isVisible == true -> {
                    binding?.etSearchContent?.setText("")
                    binding?.llLabels?.visibility = View.VISIBLE
                    binding?.searchUser?.visibility = View.GONE
                    true
                }

                else -> false
            }
        }
    }

    private fun setQueryEditViews() {
        binding?.etSearchContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Shows the clear button only while the field holds at least one character.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding?.ivContentClear?.visibility = View.GONE
                } else {
                    binding?.ivContentClear?.visibility = View.VISIBLE
                }
            }
        })

        binding?.etSearchContent?.setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? ->
            val inputSequence: CharSequence = view.getText().toString()
            var st = 0
            // For empty text end is -1, the loop is skipped, and subSequence(0, 0) yields an empty
            // query.
            var end = inputSequence.length - 1

            // strip leading and trailing whitespace
            var isTrim = false
            // Advances st past leading characters up to and including space (this also covers
            // control characters), then walks end back past trailing ones. Example: "  ab " moves
            // st to 2, flips isTrim at 'a', moves end from 4 to 3, and breaks at 'b', giving "ab".
            // For all-space input st passes end and the result is empty, so search() shows the
            // empty-input toast.
            while (st <= end) {
                var index = if (!isTrim) st else end
                if (inputSequence.get(index) <= ' ') {
                    if (!isTrim) {
                        st++
                    } else {
                        end--
                    }
                } else {
                    if (isTrim) {
                        break
                    }
                    isTrim = true
                }
            }
            val str = inputSequence.subSequence(st, end + 1).toString()
            // The search action and the Enter key are both consumed (true) so the field does not
            // act on them further. Only a null event or ACTION_DOWN triggers search(), so an Enter
            // key's down and up events cause a single search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // 点击了搜索
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    search(str)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // Tapping the field shows the search-label area again after a search has hidden it.
        binding?.etSearchContent?.setOnClickListener{
            binding?.llSearchLables?.visibility = View.VISIBLE
        }
    }

    /**
     * An empty query only shows a toast. Otherwise the keyboard is hidden, the query goes to the
     * panel chosen by searchType, the other panel is hidden, and the labels and history are
     * hidden.
     */
    private fun search(str: String) {
        if (TextUtils.isEmpty(str)) {
            Toaster.show("请输入搜索内容")
        } else {
            binding?.etSearchContent?.let { KeyboardUtils.hideKeyboard(it) }
            if (searchType == 2) {
                binding?.searchRoomOrUser?.visibility = View.GONE
                binding?.searchUser?.search(str)
            } else {
                binding?.searchUser?.visibility = View.GONE
                binding?.searchRoomOrUser?.search(str)
            }

            binding?.llLabels?.visibility = View.GONE
            binding?.llSearchLables?.visibility = View.GONE
            // The old row with this name is deleted and a new one inserted, so a repeated query is
            // stored once, as the newest row. Database exceptions are swallowed, and
            // refreshHistory still runs.
            try {
                NewDbManager.INSTANCE.dbForever.searchHistory().deleteByName(str)
                NewDbManager.INSTANCE.dbForever.searchHistory().insert(SearchHistoryTable(str))
            } catch (e: Exception) {
            }
            refreshHistory()
        }
    }

    override fun createBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    fun setRoomList() {
        binding?.recyclerViewRoom?.setHolderFactory(SearchRecommendFactory())

        // A pull-to-refresh reloads the recommendations; onLoadMore does nothing, so the list is a
        // single page.
        binding?.recyclerViewRoom?.setOnRefreshListener(object : RecyclerHolders.RefreshListener {
            override fun onRefresh(recyclerAndHolderView: EasyRecyclerAndHolderView, refreshLayout: PanelNode) {
                recommendRoom()
            }

            override fun onLoadMore(recyclerAndHolderView: EasyRecyclerAndHolderView, refreshLayout: PanelNode) {

            }

        })
        recommendRoom()
    }

    private fun recommendRoom() {
        lifecycleScope.launch {
            viewModel.getRecommendRooms().collect(RecommendRoomCollector(this@SearchActivity))
        }
    }


    /**
     * Every room-list row is built as an AudioRoomListAdapter holder tagged with the
     * search-recommend enter source, whatever the view type.
     */
    inner class SearchRecommendFactory : RecyclerHolders.HolderFactory() {
        override fun createHolder(p1: Int, p2: ViewGroup): RecyclerHolders.BindingHolderBase<*, *> {
            return AudioRoomListAdapter(p2, VoiceReporter.EnterSource.SEARCH_RECOMMEND).create()
        }
    }

    fun setHotLabels() {
        binding?.ryHotLabel?.setHolderFactory(object : RecyclerHolders.HolderFactory() {
            override fun createHolder(p1: Int, p2: ViewGroup): RecyclerHolders.BindingHolderBase<*, *> {
                return HotLabelHolderFactory(p2).create()
            }
        })

        recommendLabels()
    }

    fun recommendLabels() {
        lifecycleScope.launch {
            viewModel.getRecommendLabels().collect(HotLabelCollector(this@SearchActivity))
        }
    }

    /**
     * Hot-label rows are plain TextViews that use this activity as click listener, so a tap ends
     * in onClick's else branch and runs a search for the label.
     */
    inner class HotLabelHolderFactory(p2: ViewGroup) : RecyclerHolders.BindingHolderBase.BindingHolderDelegate(p2) {
        override fun create(): RecyclerHolders.BindingHolderBase<*, *> {
            val binding = ViewTextvewBinding.inflate(
                inflater, parent, false
            )
            return LabelViewHolder(binding)
        }

        inner class LabelViewHolder(viewBinding: ViewTextvewBinding) :
            RecyclerHolders.BindingHolderBase<String, ViewTextvewBinding>(viewBinding) {
            val textView: TextView
            override fun bindData(model: String, position: Int) {
                textView.text = model
            }

            init {
                // The inflated layout's root is cast to TextView, so ViewTextvewBinding's root
                // must be a TextView.
                textView = itemView as TextView
                textView.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_b3ffffff))
                itemView.setOnClickListener(this@SearchActivity)
                shapeBuilder!!.buildDrawable(itemView)
            }
        }
    }


    /**
     * On each RoomEventFactory event, delivered on the main thread, the recommended room list is
     * redrawn with refreshAdapter().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomCacheUtils.RoomEventFactory?) {
        binding?.recyclerViewRoom?.refreshAdapter()
    }


    /**
     * tvCancel closes the screen. The clear button empties the field, shows the labels and hides
     * both result panels and the search labels. The history button asks for confirmation before
     * deleting.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.tvCancel -> {
                finish()
            }
            R.id.iv_content_clear -> {
                binding?.etSearchContent?.setText("")
                binding?.llLabels?.visibility = View.VISIBLE
                binding?.searchRoomOrUser?.visibility = View.GONE
                binding?.searchUser?.visibility = View.GONE
                binding?.llSearchLables?.visibility = View.GONE
            }
            R.id.iv_remove_history -> {
                createClearHistoryDialog().show()
            }
            else -> {
                // Reached by history chips and hot-label rows. The label is copied into the field
                // and searched, which also moves it to the top of the history.
                if (v is TextView) {
                    val label = v.text.toString()
                    binding?.etSearchContent?.setText(label)
                    search(label)
                }
            }

        }
    }


    fun createClearHistoryDialog(): ApplyTagDialog {
        return ApplyTagDialog(this).apply {
            setTitle("清除历史记录")
            setConfirmText("确定")
            // Deletes every history row, then redraws the history list, which is now empty.
            setConfirmListener {
                // 处理删除历史记录的逻辑
                NewDbManager.INSTANCE.dbForever.searchHistory().deleteAll()
                refreshHistory()
                Toaster.show("删除成功")
            }
        }
    }

    fun refreshHistory() {
        val strs = ArrayList<String>()
        // A null result returns before the container is cleared, so the chips already shown stay
        // in place.
        val searchHistorys = NewDbManager.INSTANCE.dbForever.searchHistory().queryAll() ?: return
        for (table in searchHistorys) {
            strs.add(table.name)
        }
        // Reversing puts the rows that queryAll returns last at the front of the list.
        Collections.reverse(strs)
        binding?.tvIdHistorysearchLine?.let { addLabelViews(it, strs, this) }

    }

    /**
     * Rebuilds the container from scratch: each label becomes a centered 10sp TextView with 16dp
     * by 5dp padding, the shared chip background, and listener l.
     */
    fun addLabelViews(m: ViewGroup, labels: List<String>, l: View.OnClickListener) {
        m.removeAllViews()
        for (labelName in labels) {
            var v = TextView(this)
            v.text = labelName
            v.gravity = Gravity.CENTER
            v.textSize = 10.0f
            v.setPadding(
                DensityUtils.dp2px(16.0f),
                DensityUtils.dp2px(5.0f),
                DensityUtils.dp2px(16.0f),
                DensityUtils.dp2px(5.0f)
            )
            v.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_b3ffffff))
            shapeBuilder?.buildDrawable(v)
            v.setOnClickListener(l)
            m.addView(v)
        }
    }

    /**
     * Casts each emitted value to a Result holding a room list. A successful null list changes
     * nothing; a failure goes to onRoomError as an error code.
     */
    class RecommendRoomCollector<T>(private val activity: SearchActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            (value as Result<List<RoomListRespBean.AudioRoomInfo>?>).onSuccess {
                if (it != null) {
                    activity.showRooms(it)
                }
            }.onFailure {
                activity.onRoomError(it.throwableErrorCode())
            }
        }
    }

    fun showRooms(data: List<RoomListRespBean.AudioRoomInfo>) {
        // Called on every result, empty or not. An empty list hides the section title but leaves
        // the earlier rows in place, since setNewData is skipped.
        binding?.recyclerViewRoom?.markDataChanged()
        if (data.size > 0) {
            binding?.recyclerViewRoom?.setNewData(data)
            binding?.tvHotRoomTitle?.visibility = View.VISIBLE
        } else {
            binding?.tvHotRoomTitle?.visibility = View.GONE
        }
    }

    fun showRoomList(data: RoomListRespBean) {
    }

    fun onRoomListError(err: Int) {
    }

    /**
     * A successful result is passed on even if null, so setNewData may receive null.
     */
    class HotLabelCollector<T>(private val activity: SearchActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            (value as Result<List<String>?>).onSuccess {
                activity.showHotLabels(it)
            }.onFailure {
                activity.onLabelsError(it.throwableErrorCode())
            }
        }
    }

    fun onLabelsError(err: Int) {

    }

    fun showHotLabels(it: List<String>?) {
        binding?.ryHotLabel?.setNewData(it)
    }

    fun onRoomError(err: Int) {
        // A failed load hides the hot-room title; rows loaded before stay in place.
        binding?.recyclerViewRoom?.markDataChanged()
        binding?.tvHotRoomTitle?.visibility = View.GONE
    }

    /**
     * Sends room search pages and errors to searchRoomOrUser only, since only that panel shows
     * rooms.
     */
    class SearchRoomResultCollector<T>(private val activity: SearchActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            (value as Result<RoomListRespBean>).onSuccess {
                activity.binding?.searchRoomOrUser?.updateRoomResults(it)
            }.onFailure {
                activity.binding?.searchRoomOrUser?.showRoomError(it.throwableErrorCode())
            }
        }
    }

    /**
     * Called by a result panel; each call starts its own coroutine, so overlapping requests each
     * deliver their result when they finish.
     */
    override fun loadRooms(str: String, pageSize: Int, currentOffset: Int) {
        lifecycleScope.launch() {
            viewModel.searchRoom(str, pageSize, currentOffset).collect(SearchRoomResultCollector(this@SearchActivity))
        }
    }

    /**
     * Handles a first page of users. On success the list and its last-page flag go to the panel
     * chosen by searchType; on failure that panel is asked to reload.
     */
    class SearchUserResultCollector<T>(private val activity: SearchActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = value as Result<QueryResult<UserInfo>>
            result.onSuccess {
                if (activity.searchType == 2) {
                    activity.binding?.searchUser?.setSearchResults(it.list, it.isLastPage)
                } else {
                    activity.binding?.searchRoomOrUser?.setUserResults(it.list, it.isLastPage)
                }
            }.onFailure {
                if (activity.searchType == 2) {
                    activity.binding?.searchUser?.reloadList()
                } else {
                    activity.binding?.searchRoomOrUser?.reloadUserViews()
                }

            }
        }
    }

    /**
     * Same routing as SearchUserResultCollector, except that a success appends a further page
     * instead of replacing the list.
     */
    class SearchUserMoreCollector<T>(private val activity: SearchActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            (value as Result<QueryResult<UserInfo>>).onSuccess {
                if (activity.searchType == 2) {
                    activity.binding?.searchUser?.appendSearchResults(it.list, it.isLastPage)
                } else {
                    activity.binding?.searchRoomOrUser?.updateUserResults(it.list, it.isLastPage)
                }
            }.onFailure {
                if (activity.searchType == 2) {
                    activity.binding?.searchUser?.refreshList()
                } else {
                    activity.binding?.searchRoomOrUser?.refreshUserViews()
                }
            }
        }
    }

    /**
     * Starts a new user query; its paging is kept in userViewModel, and loadMoreUsers continues
     * from it.
     */
    override fun loadUsers(str: String) {
        lifecycleScope.launch {
            userViewModel.searchUser(str).collect(SearchUserResultCollector(this@SearchActivity))
        }
    }

    override fun loadMoreUsers() {
        lifecycleScope.launch {
            userViewModel.loadMoreUsers().collect(SearchUserMoreCollector(this@SearchActivity))
        }
    }

    /**
     * Ties the search-label area to the keyboard: hidden when the keyboard hides, shown when it
     * appears.
     */
    override fun onKeyboardHidden(heightDp: Int) {
        binding?.llSearchLables?.visibility = View.GONE
    }

    override fun onKeyboardShown(heightDp: Int) {
        binding?.llSearchLables?.visibility = View.VISIBLE
    }


}
