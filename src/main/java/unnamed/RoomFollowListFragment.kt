/*
 * Shows the user's followed rooms in a two-column grid and handles unfollowing a room or resetting
 * its name. setupViews creates the view model and adapter, ties refresh-layout state changes to
 * refreshList, and shows a loading dialog before the first load. Each load result goes to
 * showFollowList or showEmptyState, and both of them dismiss the dialog and end the refresh.
 * Tapping an item opens an ActionPopup, then a confirmation list, then beginUnfollow, which
 * records pendingRoomId so the success path can remove that room locally.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.db.table.HomeBannerTable
import com.callerex.skwy.db.table.RandomDoorTable
import com.callerex.skwy.main.bean.RankTargetsInfoBean
import com.callerex.skwy.main.bean.RoomListRespBean
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean
import hwc.app.build.databinding.FrgRoomFollowNewBinding
import kotlinx.coroutines.launch

class RoomFollowListFragment : BaseBindingFragment3<FrgRoomFollowNewBinding>(), RoomEventListener {
    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?) =
        FrgRoomFollowNewBinding.inflate(inflater, container, false)


    lateinit var adapter: VoiceFollowListAdapter
    /**
     * Id of the room whose unfollow request is in flight, or -1 when there is none; success and
     * failure both reset it to -1.
     */
    private var pendingRoomId: Int = -1
    private lateinit var viewModel: RoomFollowViewModel

    private fun refreshList() {
        lifecycleScope.launch {
            // Every emission replaces the list or shows the empty view, not only the first one.
            viewModel.observeFollowList(0L).collect { result ->
                result.onSuccess { showFollowList(it) }
                result.onFailure { showEmptyState() }
            }
        }
    }

    private fun unFollowRoom(roomId: Int, roomType: Int) {
        lifecycleScope.launch {
            viewModel.unfollowRoom(roomId, roomType).collect { result ->
                LoadingDialog.getInstance(context).dismiss()
                result.onSuccess {
                    // Removes the item by pendingRoomId rather than the roomId argument; the two
                    // match because beginUnfollow passes one as the other.
                    adapter.removeRoomById(pendingRoomId)
                    pendingRoomId = -1
                    // Removing the last followed room switches to the empty view without a reload.
                    if (adapter.itemCount == 0) {
                        binding.rvList.setGone()
                        binding.emptyView.visibility = View.VISIBLE
                        binding.emptyView.showEmpty()
                    }
                }
                result.onFailure {
                    pendingRoomId = -1
                    SkwyCommonUtils.handleErrorCode(it.throwableErrorCode())
                }
            }
        }
    }

    fun showEmptyState() {
        LoadingDialog.getInstance(context).dismiss()
        binding.refreshLayout.finishRefresh()
        binding.rvList.setGone()
        binding.emptyView.setVisible()
        binding.emptyView.showEmpty()
    }

    /**
     * Adapter callback for opening a room. A null info or a missing self user shows a toast
     * instead of joining, and the missing-user case also logs out first.
     */
    override fun onAudioRoomAdded(info: RoomListRespBean.AudioRoomInfo?) {
        if (info == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_info_error))
            return
        }

        if (UserManager.getInstance().getSelfUser() == null) {
            UserManager.getInstance().logoutWithQuit(false)
            Toaster.show(R.string.skwy_login_expired_desc)
            return
        }

        AppRouter.joinRoom(context, info.roomId, info.roomType, "")
        RoomAnalytics.Instance.reportFollowRoomClick(info.roomId)
    }

    override fun onAudioRoomRemoved(info: RoomListRespBean.AudioRoomInfo?) {
        if (info == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_info_error))
            return
        }
        showResetRoomNameDialog(info)
    }

    override fun onRankUpdated(type: Int, bean: RankTargetsInfoBean.RankInfoBean?) {
    }

    override fun onBannerUpdated(type: Int, table: HomeBannerTable?) {
    }

    override fun onRandomDoorUpdated(type: Int, table: RandomDoorTable?) {
    }

    fun showFollowList(bean: MyFollowRespBean?) {
        LoadingDialog.getInstance(context).dismiss()
        binding.refreshLayout.finishRefresh()
        // isNullOrEmpty covers a null bean as well as a null or empty follow list, so the !! below
        // only runs on a non-empty list.
        if (bean?.follow.isNullOrEmpty()) {
            binding.rvList.setGone()
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyView.showEmpty()
        } else {
            binding.rvList.setVisible()
            binding.emptyView.visibility = View.GONE
            adapter.setRooms(RoomVoiceMapperHelper.INSTANCE.mapToAudioRoomInfos(bean!!.follow))
        }
    }

    override fun setupViews() {
        viewModel = ViewModelProvider(this)[RoomFollowViewModel::class.java]
        adapter = VoiceFollowListAdapter()
        adapter.setListener(this)
        // The popup is anchored to the tapped view, and its confirm action leads to a second
        // confirmation before any request is sent.
        adapter.setItemClickListener { info, view ->
            val ctx = context ?: return@setItemClickListener
            ActionPopup(ctx).apply {
                setConfirmAction {
                    dismiss()
                    confirmUnfollow(info)
                }
                showAsDropDown(view)
            }
        }

        binding.rvList.layoutManager = GridLayoutManager(context, 2)
        binding.rvList.adapter = adapter
        binding.refreshLayout.setEnableLoadMoreOnScroll(false)
        // Any refresh-layout state change triggers a full reload through refreshList.
        binding.refreshLayout.setStateListener { refreshList() }

        // showFollowList or showEmptyState dismisses this dialog once the first load reports.
        LoadingDialog.getInstance(context).show()
        refreshList()
    }

    override fun refreshCurrentPage() {
        super.refreshCurrentPage()
        // The safe call makes this a no-op while binding is null.
        binding?.let {
            it.rvList.scrollToPosition(0)
            it.refreshLayout.isLoadMoreEnabled()
        }
    }

    private fun showResetRoomNameDialog(info: RoomListRespBean.AudioRoomInfo) {
        context?.let { ctx ->
            ConfirmDialog2(ctx).apply {
                setMessage("确定重置房名吗？")
                setConfirmListener {
                    // Sends the room's userId and current roomName. The callback only reports the
                    // outcome and leaves the list as it is.
                    UserRequestApi.revokeResetRoomName(
                        info.userId,
                        info.roomName,
                        object : BaseBeanCallback<Any>() {
                            override fun onError(e: ApiException) {
                                SkwyCommonUtils.handleErrorCode(e.code)
                            }

                            override fun onSuccess(bean: Any?) {
                                Toaster.show("操作成功")
                            }
                        }
                    )
                }
                show()
            }
        }
    }

    private fun confirmUnfollow(info: RoomListRespBean.AudioRoomInfo) {
        SkwyCommonUtils.showOptionDialog(
            requireActivity(),
            getString(R.string.skwy_text_cancel_follow_confirm),
            getString(R.string.skwy_text_confirm),
            object : ListDialog.OnItemActionListener {
                // Any selected item, whatever its position, starts the unfollow.
                override fun onItemSelected(item: ListDialog.Item, position: Int) {
                    beginUnfollow(info)
                }

                override fun onCancel() {}
            }
        )
    }

    private fun beginUnfollow(info: RoomListRespBean.AudioRoomInfo) {
        // Set before the request starts so that the success handler in unFollowRoom knows which
        // item to remove.
        pendingRoomId = info.roomId
        unFollowRoom(pendingRoomId, info.roomType)
        LoadingDialog.getInstance(context).show()
    }

    companion object {
        fun newInstance(): RoomFollowListFragment {
            return RoomFollowListFragment()
        }
    }
}
