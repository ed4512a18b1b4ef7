/*
 * Lists the user's friends sorted by pinyin, with letter group headers and a side index bar, and
 * lets the user add a friend as a room host. onInit sets up the search entry, the adapter with its
 * sticky header decoration and the side bar, then binds the view-model observers and starts
 * loading. Friends are sorted on an IO coroutine and handed to the adapter on the main thread.
 * Tapping add shows a loading dialog and calls the view model; the observers close the dialog and
 * either record the new host or handle the error code, and a RoomHostAddEvent redraws every row.
 */
package com.callerex.skwy.voiceroom.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.custom.BaseToolBar
import com.callerex.skwy.friend.bean.resp.FriendInfoBean
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.voiceroom.event.RoomHostAddEvent
import hwc.app.build.databinding.ActivityHostAddFriendSelectBinding
import hwc.app.build.databinding.IncludeHostSearchUserBinding
import hwc.app.build.databinding.ItemRelationHeaderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppRouter
import unnamed.BindingViewHolder2
import unnamed.FriendManager2
import unnamed.HostAddViewModel
import unnamed.ItemAdapter
import unnamed.LoadingDialog
import unnamed.RoomHostManager
import unnamed.StickyHeaderDecoration
import org.greenrobot.eventbus.Subscribe
import unnamed.getResString
import unnamed.handleErrorCode
import unnamed.loadImageWithSize
import unnamed.setThrottledClickBlock

class HostAddFriendSelectActivity : BaseActivity<ActivityHostAddFriendSelectBinding?>() {

    /**
     * Stays null until loadPageData finishes; getItemCount then reports 0 and the side bar
     * listener returns early.
     */
    private var friendList: ArrayList<FriendInfoBean>? = null
    private var adapter: FriendListAdapter? = null

    override fun createBinding(): ActivityHostAddFriendSelectBinding =
        ActivityHostAddFriendSelectBinding.inflate(layoutInflater)
    override fun isRoomBarEnabled(): Boolean = false
    override fun initToolBar(toolBar: BaseToolBar) = toolBar.setBackIcon(R.mipmap.ic_close_white)

    private val viewModel: HostAddViewModel by lazy { HostAddViewModel() }

    override fun onInit(savedInstanceState: Bundle?) {
        binding!!.llSearchContainer.setThrottledClickBlock { onSearchClick(it) }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.recyclerView.layoutManager = layoutManager
        adapter = FriendListAdapter()
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addItemDecoration(StickyHeaderDecoration(adapter))

        // Scrolls the first friend whose pinYinIndex equals the tapped letter to the top; for the
        // list [☆, A, C, C], tapping C jumps to index 2, and a letter with no match does nothing.
        binding!!.sideBar.setOnSelectIndexItemListener { letter ->
            if (friendList == null || friendList!!.isEmpty()) return@setOnSelectIndexItemListener
            for (x in friendList!!.indices) {
                if (friendList!![x].pinYinIndex == letter) {
                    layoutManager.scrollToPositionWithOffset(x, 0)
                    return@setOnSelectIndexItemListener
                }
            }
        }
        // The star entry comes first and "#" last, which lines up with the pinYinIndex values the
        // rows and headers compare against.
        binding!!.sideBar.setIndexItems(
            "☆", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W",
            "X", "Y", "Z", "#"
        )

        bindObservers()
        loadPageData()
    }

    /**
     * One adapter supplies both the friend rows and, through ItemAdapter, the header views, and it
     * reads friendList directly on every call.
     */
    inner class FriendListAdapter : RecyclerView.Adapter<FriendUserHolder?>(), ItemAdapter<FriendHeaderHolder?> {
        override fun getItemCount(): Int = friendList?.size ?: 0
        /**
         * The id acts as a group key, so rows sharing an index letter share an id. Star rows and
         * positions past the end get 567. A row with an empty index takes the previous row's id,
         * or 567 at position 0. Index "B" gives 'B'.code, which is 66.
         */
        override fun getItemId(position: Int): Long {
            if (friendList != null && friendList!!.isEmpty()) return 567
            if (friendList!!.size <= position) return 567
            if ("☆".equals(friendList!![position].pinYinIndex, true)) return 567
            val pinyin = friendList!![position].pinYinIndex
            if (TextUtils.isEmpty(pinyin)) if (position > 0) return getItemId(position - 1) else return 567
            return pinyin[0].code.toLong()
        }

        override fun onCreateViewHolder(parent: ViewGroup): FriendHeaderHolder =
            FriendHeaderHolder(ItemRelationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendUserHolder =
            FriendUserHolder(IncludeHostSearchUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * A header is bound with the friend at the given position, so it shows that friend's index
         * letter.
         */
        override fun onBindHeaderViewHolder(holder: FriendHeaderHolder?, position: Int) {
            holder?.bind(friendList!![position], position)
        }

        override fun onBindViewHolder(holder: FriendUserHolder, position: Int) {
            holder.bind(friendList!![position], position)
        }
    }

    /**
     * Both the VIP lock and the friend count stay hidden. The star group shows a string-resource
     * title with an icon, and every other group shows its letter as plain text.
     */
    inner class FriendHeaderHolder(binding: ItemRelationHeaderBinding) : BindingViewHolder2<FriendInfoBean, ItemRelationHeaderBinding>(binding) {
        override fun bind(data: FriendInfoBean, position: Int) {
            binding.ivVipLock.visibility = View.GONE
            binding.tvFriendNum.visibility = View.GONE
            if ("☆".equals(data.pinYinIndex, true)) {
                binding.tvTitle.text = R.string.skwy_harem.getResString()
                binding.ivIcon.visibility = View.VISIBLE
            } else {
                binding.tvTitle.text = data.pinYinIndex
                binding.ivIcon.visibility = View.GONE
            }
        }
    }

    inner class FriendUserHolder(binding: IncludeHostSearchUserBinding) : BindingViewHolder2<FriendInfoBean, IncludeHostSearchUserBinding>(binding) {
        override fun bind(data: FriendInfoBean, position: Int) {
            // A non-empty remark is shown in place of the nickname.
            val name = if (TextUtils.isEmpty(data.remarks)) data.user.nickName else data.remarks
            binding.tvName.text = name
            binding.tvSurfing.text = R.string.skwy_id_d.getResString().format(data.user.surfing)
            binding.ivPic.loadImageWithSize(data.user.headPic, 0, R.mipmap.ic_pic_default_oval)
            binding.ivPic.setOnClickListener { onAvatarClick(data, it) }
            // Host state is read only at bind time, so a row changes only when the adapter rebinds
            // it.
            if (RoomHostManager.isHostUser(data.userId)) {
                binding.tvAdd.visibility = View.GONE
                binding.tvAlreadyAdd.visibility = View.VISIBLE
            } else {
                binding.tvAdd.visibility = View.VISIBLE
                binding.tvAlreadyAdd.visibility = View.GONE
                // The click listener is set only in this branch, where the add view is visible.
                binding.tvAdd.setOnClickListener { onAddClick(data, it) }
            }
        }
        private fun onAvatarClick(bean: FriendInfoBean, v: View) {
            AppRouter.applyVestBag(this@HostAddFriendSelectActivity, bean.userId, 0x2)
        }
        private fun onAddClick(bean: FriendInfoBean, v: View) {
            // The dialog stays up until one of the observers in bindObservers dismisses it.
            LoadingDialog.getInstance(this@HostAddFriendSelectActivity).show()
            viewModel.addRoomHost(bean.getUser())
        }
    }

    fun loadPageData() {
        // The sort runs off the main thread. friendList is assigned only on Main, the same thread
        // on which the adapter reads it.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = arrayListOf<FriendInfoBean>()
            list.addAll(FriendManager2.getInstance().sortByPinyin())
            launch(Dispatchers.Main) {
                friendList = list
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun bindObservers() {
        // Success and failure both dismiss the dialog shown in onAddClick, which is fetched again
        // by getInstance(this).
        viewModel.addedHost.observe(this) { user -> onUserAdded(user) }
        viewModel.errorCode.observe(this) { code -> onAddResult(code) }
    }
    private fun onSearchClick(view: View) {
        tracker.startActivity(HostSearchFriendActivity::class.java)
    }
    private fun onUserAdded(user: UserInfo) {
        LoadingDialog.getInstance(this).dismiss()
        // This records the host but does not redraw the rows; the list refreshes only through
        // onEvent.
        RoomHostManager.addHost(user)
    }
    private fun onAddResult(code: Int) {
        LoadingDialog.getInstance(this).dismiss()
        handleErrorCode(code)
    }

    /**
     * A full notifyDataSetChanged rebinds every row, so each row checks isHostUser again and
     * switches between the add and already-added views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomHostAddEvent) {
        adapter?.notifyDataSetChanged()
    }
}
