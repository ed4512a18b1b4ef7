/*
 * Shows voice rooms in a two-column grid with pull-to-refresh and load-more, and starts matches
 * from random-door items. Room pages come from an activity-scoped VoiceViewModel and reach the
 * adapter through its LiveData. A room match stamps matchStartTime, sends that stamp as the
 * request id, and starts a 15-second timeout. Success arrives later as an EventBus message, which
 * is acted on only if its actionId equals the current stamp. Door names listed in blockedKeywords
 * go to a separate game match whose result comes through GameMatchViewModel LiveData. setupViews
 * must run first, because it assigns the lateinit view models that the other methods use.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.bussinessModel.api.message.system.SystemMatchRoomSuccessMessage
import com.callerex.skwy.db.table.HomeBannerTable
import com.callerex.skwy.db.table.RandomDoorTable
import com.callerex.skwy.game.bean.GameMatchBean
import com.callerex.skwy.home.bean.RoomCommonBean
import com.callerex.skwy.main.activity.rank.RankListActivity
import com.callerex.skwy.main.bean.RankTargetsInfoBean
import com.callerex.skwy.main.bean.RoomListRespBean
import hwc.app.build.databinding.FrgVoiceLinkMicNewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LoadingDialog as LoadingDialogs
import org.greenrobot.eventbus.EventBus

/**
 * 语聊房列表Fragment
 *
 * 功能：
 * - 展示语聊房列表，支持下拉刷新和上拉加载
 * - 处理快速匹配功能（语聊房 + 游戏）
 * - 监听系统匹配成功消息，自动跳转房间
 * - 支持游戏匹配功能（"骗子酒馆"等特定入口走游戏匹配）
 *
 * Tab重选时触发滚动到顶部并刷新数据。
 */
class VoiceLinkMicFragment : BaseBindingFragment3<FrgVoiceLinkMicNewBinding>(),
    RoomEventListener {
    /**
     * Inflates with attachToRoot false, so the container is not attached here.
     */
    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?) =
        FrgVoiceLinkMicNewBinding.inflate(inflater, container, false)


    /**
     * The adapter is built with this fragment, and setupRecyclerView also sets the fragment as its
     * listener for item clicks.
     */
    val roomAdapter: VoiceListAdapter by lazy { VoiceListAdapter(this) }
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with anything else that asks
     * the same activity for VoiceViewModel; the two match view models are scoped to this fragment.
     */
    private lateinit var viewModel: VoiceViewModel
    private lateinit var gameMatchViewModel: GameMatchViewModel
    private lateinit var matchViewModel: RoomMatchViewModel

    /** 匹配超时任务，收到匹配结果时取消 */
    private var timeoutJob: Job? = null

    /** 匹配加载弹窗 */
    private var matchDialog: VoiceMatchLoadingDialog? = null

    /**
     * 匹配开始时间戳，
     * 发送给后端请求匹配用，以检测匹配成功回调的actionId
     */
    private var matchStartTime: Long = 0L

    /** 走游戏匹配的随机门名称列表 */
    private val blockedKeywords = arrayOf("骗子酒馆")

    companion object {
        /**
         * 创建 VoiceLinkMicFragment 实例。
         *
         * @return VoiceLinkMicFragment 实例
         */
        fun newInstance(): VoiceLinkMicFragment {
            return VoiceLinkMicFragment()
        }
    }

    /**
     * View models are assigned before initMatchDialog and observeViewModels, because both depend
     * on them; loadData(true) then requests the first page.
     */
    override fun setupViews() {
        registerEventBus()
        viewModel = ViewModelProvider(requireActivity())[VoiceViewModel::class.java]
        gameMatchViewModel = ViewModelProvider(this)[GameMatchViewModel::class.java]
        matchViewModel = ViewModelProvider(this)[RoomMatchViewModel::class.java]
        initMatchDialog()
        setupRecyclerView()
        initRefreshLayout()
        observeViewModels()
        initData()
        // 初始加载数据
        viewModel.loadData(true)
    }

    /**
     * If a refresh or load-more is still running, both are finished first, the list scrolls to the
     * top after 350 ms, and the refresh starts at 450 ms so it follows the scroll; when idle, it
     * scrolls at once and refreshes after 100 ms.
     */
    override fun refreshCurrentPage() {
        super.refreshCurrentPage()
        val currentBinding = binding ?: return
        val refresh = currentBinding.refreshLayout
        if (refresh.state != RefreshState.None) {
            refresh.finishRefresh()
            refresh.finishLoadMore()
            refresh.postDelayed({ currentBinding.rvList.scrollToPosition(0) }, 350)
            refresh.postDelayed({ refresh.autoRefresh() }, 450)
        } else {
            currentBinding.rvList.scrollToPosition(0)
            refresh.postDelayed({ refresh.autoRefresh() }, 100)
        }
    }

    /**
     * 初始化匹配加载弹窗，设置取消回调
     */
    fun initMatchDialog() {
        // No dialog is created when the fragment is detached; cancelling the dialog stops the
        // timeout and resets the match, which also tells the server to quit.
        matchDialog = activity?.let { activity ->
            VoiceMatchLoadingDialog.getOrCreate(activity, viewLifecycleOwner) {
                cancelMatchTimeout()
                resetMatch()
            }
        }
    }

    /**
     * 启动游戏匹配（用于特定游戏入口，如骗子酒馆）
     *
     * @param data 随机门数据
     */
    fun startGameMatch(data: RandomDoorTable?) {
        // Null door data shows an error toast and returns before any stamp or request is made.
        data ?: run {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            return
        }
        matchStartTime = System.currentTimeMillis()
        // The shared loading dialog stays up until onGameMatchResult or onRoomListLoaded dismisses
        // it.
        LoadingDialogs.getInstance(context).show()
        gameMatchViewModel.matchGame()
    }

    /**
     * 取消匹配超时计时器
     */
    fun cancelMatchTimeout() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * 发起房间匹配请求
     *
     * @param tag    房间标签
     * @param startTime 匹配开始时间戳
     */
    fun matchRoom(tag: String?, startTime: Long) {
        // The collection runs in the fragment's lifecycleScope, so it ends with the fragment
        // lifecycle.
        lifecycleScope.launch {
            // A null tag is sent as an empty string. A failure of the current match resets it;
            // the room is reached through onEvent.
            matchViewModel.matchRoom(tag ?: "", startTime.toString()).collect { result ->
                if (result.isFailure && matchStartTime == startTime) {
                    // Example: a match starts at stamp 1000 and is cancelled, then a new one
                    // starts at 2000; a late failure for 1000 is ignored because the stamp is now
                    // 2000.
                    cancelMatchTimeout()
                    resetMatch()
                    SkwyCommonUtils.handleErrorCode(result.getErrorCode())
                }
            }
        }
    }

    /**
     * 观察ViewModel LiveData变化
     */
    fun observeViewModels() {
        // 监听语聊房列表数据更新
        viewModel.liveData.observe(viewLifecycleOwner) { bean ->
            bean?.let { onRoomListLoaded(it) }
        }
        // 监听游戏匹配结果
        gameMatchViewModel.liveData.observe(viewLifecycleOwner) { bean ->
            onGameMatchResult(bean)
        }
    }

    /**
     * 启动匹配超时计时器：15秒后若未收到匹配成功消息，
     * 则重置匹配状态并提示用户
     */
    fun startMatchTimeoutTimer() {
        // The timer runs in its own Main scope rather than lifecycleScope, which is why onDestroy
        // cancels it. It is also cancelled on a matching event, on a failure of the current match,
        // and on dialog cancel.
        timeoutJob = CoroutineScope(Dispatchers.Main).launch {
            delay(15000)
            resetMatch()
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_there_are_no_eligible_rooms_available))
        }
    }

    /**
     * 重置匹配开始时间，退出匹配并关闭弹窗
     */
    fun resetMatch() {
        // Replacing the stamp means results for the dropped match no longer equal matchStartTime,
        // so both matchRoom and onEvent skip them.
        matchStartTime = 0L
        quitMatch()
        matchDialog?.cancelAndDismiss()
    }

    /**
     * 取消当前匹配请求
     */
    fun quitMatch() {
        lifecycleScope.launch {
            // This is fire-and-forget; the quit response is collected only to run the flow.
            matchViewModel.quitMatchRoom().collect { /* 取消匹配结果，忽略 */ }
        }
    }

    /**
     * 开始匹配操作
     *
     * @param data 匹配数据
     */
    fun startMatching(data: RandomDoorTable?) {
        data ?: run {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            return
        }
        // The dialog is shown before the request goes out, so it is visible while the match is
        // pending.
        matchDialog?.showIfStarted()
        val currentTime = System.currentTimeMillis()
        // The stamp is set before matchRoom and the timer start, because the failure check and
        // onEvent both compare against it.
        matchStartTime = currentTime
        matchRoom(data.tag, currentTime)
        startMatchTimeoutTimer()
    }

    /**
     * 语聊房列表加载成功回调
     *
     * @param bean 房间列表数据
     */
    private fun onRoomListLoaded(bean: RoomCommonBean) {
        // Dismisses the loading dialog that startGameMatch may have shown, whichever call produced
        // this page.
        LoadingDialogs.getInstance(context).dismiss()
        // A non-empty roomListAppend is appended as the next page; a null or empty one makes the
        // whole bean replace the adapter data.
        bean.roomListAppend?.takeIf { it.isNotEmpty() }
            ?.let { roomAdapter.appendRooms(it) }
            ?: roomAdapter.applyRoomData(bean)
        // Both indicators are finished, because the same callback serves refresh and load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * 游戏匹配结果回调
     *
     * @param bean 匹配结果数据
     */
    private fun onGameMatchResult(bean: BaseBean<*>) {
        LoadingDialogs.getInstance(context).dismiss()
        if (bean.requestSuccess()) {
            // A successful response with no GameMatchBean shows an error toast and skips
            // navigation.
            val dataInfo = bean.dataInfo as GameMatchBean? ?: run {
                Toaster.show(R.string.skwy_find_game_room_error)
                return
            }
            ActivityNavigator.joinRoomFromCurrentActivity(dataInfo.roomId)
        } else {
            // A failed response routes its code to the shared error handler.
            SkwyCommonUtils.handleErrorCode(bean.code)
        }
    }

    /**
     * 配置RecyclerView布局（2列网格）
     */
    private fun setupRecyclerView() {
        roomAdapter.listener = this
        val gridLayoutManager = GridLayoutManager(context, 2)

        // Span size is read per position from the adapter's view type, so full-width rows follow
        // the data.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 类型111和333占满两列
                return when (roomAdapter.getItemViewType(position)) {
                    111,
                    333 -> 2
                    else -> 1
                }
            }
        }

        with(binding.rvList) {
            layoutManager = gridLayoutManager
            adapter = roomAdapter
        }
    }

    /**
     * 初始化下拉刷新和上拉加载监听
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            // true asks for the first page and false for the next; results come back through
            // liveData into onRoomListLoaded.
            setOnRefreshListener { viewModel.loadData(true) }
            setOnLoadMoreListener { viewModel.loadData(false) }
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }
    }

    /**
     * 语聊房条目回调，跳转到房间页面，携带 room_id、room_type 参数
     *
     * @param data 房间数据
     */
    override fun onAudioRoomAdded(data: RoomListRespBean.AudioRoomInfo?) {
        data ?: run {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_info_error))
            return
        }

        // Without a self user, initSuccess is cleared and a login-expired toast is shown instead
        // of joining.
        val ttkwy_user_entity = UserManager.getInstance().selfUser
        if (ttkwy_user_entity == null) {
            UserManager.getInstance().initSuccess = false
            Toaster.show(R.string.skwy_login_expired_desc)
            return
        }

        ActivityNavigator.joinRoom(context, data.roomId, data.roomType, "")

        // The click is reported after the join call, tagged with the room id.
        RoomAnalytics.reportRoomEnter("voice_list_room_click", data.roomId)
    }

    /**
     * 语聊房条目回调，弹出重置房名确认框
     *
     * @param data 房间数据
     */
    override fun onAudioRoomRemoved(data: RoomListRespBean.AudioRoomInfo?) {
        data ?: run {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_info_error))
            return
        }
        // The dialog only opens for non-null room data.
        showRenameDialog(data)
    }

    /**
     * 排行榜回调，打开 RankListActivity
     *
     * @param data  排行榜数据
     */
    override fun onRankUpdated(type: Int, data: RankTargetsInfoBean.RankInfoBean?) {
        data ?: run {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            return
        }
        // Only the null check uses data; neither type nor data is passed to the opened screen.
        SkwyCommonUtils.startActivityFromCurrent(RankListActivity::class.java)
    }

    /**
     * Banner回调，按目标链接跳转
     *
     * @param data Banner 数据（含链接URL）
     */
    override fun onBannerUpdated(type: Int, data: HomeBannerTable?) {
        data ?: run {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            return
        }
        // The banner's targetUrl goes unchanged to the deep-link handler.
        ActivityNavigator.handleDeepLink(context, data.targetUrl)
    }

    /**
     * 处理随机门事件。
     *
     * 检查随机门名称是否在列表中（如骗子酒馆），
     * 决定走游戏匹配还是常规房间匹配流程。
     *
     * @param data 随机门数据
     */
    override fun onRandomDoorUpdated(type: Int, data: RandomDoorTable?) {
        // 检查是否为需要游戏匹配的特定房间
        if (blockedKeywords.any { it == data?.name }) {
            // The match is on exact name equality. Null data never matches, so it falls through to
            // startMatching, which shows the data error.
            startGameMatch(data)
            return
        }
        startMatching(data)
    }

    /**
     * 弹出重置房名确认对话框
     *
     * @param room 房间数据
     */
    private fun showRenameDialog(room: RoomListRespBean.AudioRoomInfo) {
        // Without a context, no dialog is shown.
        context?.let { ctx ->
            ConfirmDialog2(ctx).apply {
                setMessage("确定重置房名吗？")
                setConfirmListener {
                    // The request runs only after confirmation, sending the room's userId and
                    // roomName; errors go to the shared error-code handler.
                    UserRequestApi.revokeResetRoomName(room.userId, room.roomName,
                        object : BaseBeanCallback<Any?>() {
                            override fun onError(e: ApiException) {
                                SkwyCommonUtils.handleErrorCode(e.code)
                            }

                            override fun onSuccess(bean: Any?) {
                                Toaster.show("操作成功")
                            }
                        })
                }
                show()
            }
        }
    }

    /**
     * 系统匹配成功消息回调，收到后跳转语聊房间
     *
     * @param message 系统匹配消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: SystemMatchRoomSuccessMessage) {
        // 只处理本次匹配的结果
        if (matchStartTime.toString() != message.actionId) return
        // These run only for the current match, closing its dialog and stopping its timer.
        matchDialog?.cancelAndDismiss()
        cancelMatchTimeout()

        // On success it vibrates for 500 ms, joins with the actionId and a false flag, and reports
        // the entry; otherwise it shows a no-empty-room toast.
        if (message.isSuccess) {
            VibrationManager.getInstance().vibrate(500)
            context?.let {
                ActivityNavigator.joinRoomWithRandomFlag(
                    it, message.roomId, message.roomType, "", message.actionId, false
                )
            }
            RoomAnalytics.reportRoomEnter("voice_match_room_enter", message.roomId)
        } else {
            Toaster.show("暂时没有空房间，去创建一个？")
        }
    }

    /**
     * Fragment销毁时的资源清理
     */
    override fun onDestroy() {
        // Cleanup cancels the timeout, releases and dismisses the match dialog, and unregisters
        // from EventBus, matching registerEventBus in setupViews.
        super.onDestroy()
        timeoutJob?.cancel()
        matchDialog?.releaseResources()
        matchDialog?.dismiss()
        EventBus.getDefault().unregister(this)
    }
}
