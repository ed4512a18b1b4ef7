/*
 * Shows voice rooms in a two-column grid with refresh and paging. loadPage collects the view
 * model's room-list flow through HotRoomFlowCollector, which calls back onRoomsLoaded or
 * onLoadFailed. The callbacks share pageIndex and isRefreshMode. The layout's state listener
 * resets to page 0 and replaces the list, while its refresh listener moves to the next page and
 * appends only rooms the adapter does not already report. Taps on items arrive through
 * RoomEventListener and either join a room or ask to reset its name.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.db.table.HomeBannerTable
import com.callerex.skwy.db.table.RandomDoorTable
import com.callerex.skwy.main.bean.RankTargetsInfoBean
import com.callerex.skwy.main.bean.RoomListRespBean
import hwc.app.build.databinding.FrgVoiceAmuseNewBinding
import kotlinx.coroutines.launch

class VoiceSKWYAmuseFragment : BaseBindingFragment3<FrgVoiceAmuseNewBinding>(),
    RoomEventListener {
    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?) =
        FrgVoiceAmuseNewBinding.inflate(inflater, container, false)


    private val roomAdapter: RoomAdapter by lazy { createAdapter() }
    private val roomViewModel: HotRoomViewModel by lazy { createViewModel() }

    /**
     * Last requested page; it starts at 0 and is moved back by one when a later page fails.
     */
    private var pageIndex = 0
    /**
     * True when the pending response should replace the list and show the empty view on failure or
     * no data; false when it should append.
     */
    private var isRefreshMode = true

    private fun createAdapter(): RoomAdapter {
        return RoomAdapter()
    }

    private fun createViewModel(): HotRoomViewModel {
        return ViewModelProvider(this).get(HotRoomViewModel::class.java)
    }

    /**
     * A null room shows an error toast, and a missing signed-in user triggers a logout with a
     * toast; only when both are present is the room joined and the entry reported.
     */
    override fun onAudioRoomAdded(info: RoomListRespBean.AudioRoomInfo?) {
        info ?: run {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_info_error))
            return
        }
        UserManager.getInstance().getSelfUser()
            ?: run {
                UserManager.getInstance().logoutWithQuit(false)
                Toaster.show(R.string.skwy_login_expired_desc)
                return
            }

        AppRouter.joinRoom(context, info.roomId, info.roomType, "")
        RoomAnalytics.reportRoomEnter("voice_amuse_room_click", info.roomId)
    }

    override fun onAudioRoomRemoved(info: RoomListRespBean.AudioRoomInfo?) {
        info ?: run {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_info_error))
            return
        }
        showRenameDialog(info)
    }

    override fun onRankUpdated(id: Int, bean: RankTargetsInfoBean.RankInfoBean?) {}
    override fun onBannerUpdated(id: Int, table: HomeBannerTable?) {}
    override fun onRandomDoorUpdated(id: Int, table: RandomDoorTable?) {}

    /**
     * The list and listeners are wired before the first request, so the callbacks find the adapter
     * set up; either result callback dismisses the loading dialog shown here.
     */
    override fun initData() {
        setupRecyclerView()
        bindListeners()
        LoadingDialog.getInstance(context).show()
        isRefreshMode = true
        pageIndex = 0
        loadPage(pageIndex)
    }

    override fun refreshCurrentPage() {
        super.refreshCurrentPage()
        // If the layout is not idle, autoRefresh and finishLoadMore run first, then the scroll to
        // the top waits 350 ms and the new refresh trigger waits 450 ms; when idle, the scroll is
        // immediate and the trigger follows after 100 ms.
        binding?.let { vb ->
            if (vb.refreshLayout.getState() != RefreshState.None) {
                vb.refreshLayout.autoRefresh()
                vb.refreshLayout.finishLoadMore()
                vb.refreshLayout.postDelayed({ vb.rvList.scrollToPosition(0) }, 350)
                vb.refreshLayout.postDelayed({
                    vb.refreshLayout.triggerRefresh()
                }, 450)
            } else {
                vb.rvList.scrollToPosition(0)
                vb.refreshLayout.postDelayed({
                    vb.refreshLayout.triggerRefresh()
                }, 100)
            }
        }
    }

    fun bindListeners() {
        val vb = binding
        // State-listener events start a full reload from page 0, while refresh-listener events
        // load the next page.
        vb.refreshLayout.setStateListener { refreshLayout ->
            onRefresh(
                refreshLayout
            )
        }
        vb.refreshLayout.setOnRefreshListener { refreshLayout ->
            onRefreshFinished(
                refreshLayout
            )
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        isRefreshMode = true
        pageIndex = 0
        loadPage(pageIndex)
    }

    private fun onRefreshFinished(refreshLayout: RefreshLayout) {
        isRefreshMode = false
        // The pre-increment makes the request use the new value, so after page 0 the first call
        // asks for page 1.
        loadPage(++pageIndex)
    }

    /**
     * A failure in refresh mode hides the list behind the empty view. A failure on a later page
     * steps pageIndex back, so a failed page 2 returns it to 1 and the next call asks for 2 again.
     */
    fun onLoadFailed(code: Int) {
        LoadingDialog.getInstance(context).dismiss()
        val vb = binding
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
        if (isRefreshMode) {
            vb.rvList.setGone()
            vb.emptyView.setVisible()
            vb.emptyView.showEmpty()
        } else if (pageIndex > 0) {
            pageIndex--
        }
        SkwyCommonUtils.handleErrorCode(code)
    }

    fun loadPage(page: Int) {
        lifecycleScope.launch {
            val flow = roomViewModel.requestRoomList(page, true, "", 0, 1)
            // A new collector is made for each request and routes every emitted result back to
            // this fragment's callbacks.
            flow.collect(HotRoomFlowCollector(this@VoiceSKWYAmuseFragment))
        }
    }

    fun onRoomsLoaded(bean: RoomListRespBean?) {
        LoadingDialog.getInstance(context).dismiss()
        val vb = binding
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
        val list = bean?.list
        // A null or empty list leaves the current rows untouched when appending, and shows the
        // empty view only in refresh mode.
        if (!list.isNullOrEmpty()) {
            vb.rvList.setVisible()
            vb.emptyView.setGone()
            if (isRefreshMode) {
                roomAdapter.setRooms(list)
            } else {
                // Drops null entries and rooms whose ids the adapter already reports; for example,
                // incoming ids 5, 6 and 7 with 6 known leaves 5 and 7.
                val filteredList = filterDuplicates(list)
                if (filteredList.isNotEmpty()) {
                    roomAdapter.addRooms(filteredList)
                }
            }
            return
        }
        if (isRefreshMode) {
            vb.rvList.setGone()
            vb.emptyView.setVisible()
            vb.emptyView.showEmpty()
        }
    }

    fun setupRecyclerView() {
        val vb = binding
        roomAdapter.setRoomEventListener(this@VoiceSKWYAmuseFragment)
        vb.rvList.setLayoutManager(GridLayoutManager(context, 2))
        vb.rvList.setAdapter(roomAdapter)
    }

    fun filterDuplicates(list: List<RoomListRespBean.AudioRoomInfo>): List<RoomListRespBean.AudioRoomInfo> {
        val selectedRoomIds: Set<Int> = roomAdapter.getSelectedRoomIds()
        return list.filter { room ->
            room != null && !selectedRoomIds.contains(room.roomId)
        }
    }

    /**
     * Nothing is shown without a context; the reset request is sent only from the confirm
     * listener.
     */
    private fun showRenameDialog(info: RoomListRespBean.AudioRoomInfo) {
        context?.let { ctx ->
            ConfirmDialog2(ctx)
                .apply {
                    setMessage("确定重置房名吗？")
                    setConfirmListener { dialog -> renameRoom(info, dialog) }
                }
                .show()
        }
    }

    private fun renameRoom(
        info: RoomListRespBean.AudioRoomInfo,
        dialog: ConfirmDialog2
    ) {
        // Sends the room's user id and current name, and RoomActionCallback reports the outcome as
        // a toast or through the shared error handler.
        UserRequestApi.revokeResetRoomName(info.userId, info.roomName, RoomActionCallback())
    }

    companion object {
        const val INITIAL_PAGE = 1

        fun createInstance(): VoiceSKWYAmuseFragment {
            return VoiceSKWYAmuseFragment()
        }
    }
}
