/*
 * Shows suggested users as a looping card pager above a curved strip of avatars laid out by
 * CpPathLayoutManager, with sex tabs, a remaining-apply counter and an apply button. Both
 * RecyclerViews read the one mutable userList, and currentIndex is the shared selection: page
 * changes, path selections and applies each update it and then move the other view to match. Lists
 * arrive from FindCPViewModel flows. When showLoading has set isLoading, the next result replaces
 * the list; otherwise a later page is spliced in near the last bound strip position. onInit must
 * set up the path manager before setupViewPager, because the strip's layout manager is assigned
 * there.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Path
import android.text.TextUtils
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.main.bean.UserApplyNumBean
import com.callerex.skwy.main.view.CpPathLayoutManager
import com.callerex.skwy.userCenter.activity.EditUserInfoActivity
import com.callerex.skwy.vestbag.VestBagManager
import com.callerex.skwy.voiceroom.view.WaveView
import hwc.app.build.databinding.FragmentHomeFindBinding
import hwc.app.build.databinding.ItemHomeFindBinding
import hwc.app.build.databinding.ItemHomeFindCpCardBinding
import hwc.app.build.databinding.ItemHomeFindPicBinding
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.abs
import kotlin.math.floor
import unnamed.SpHelper as MmkvStore

class HomeFindCpFragment : BaseBindingFragment3<FragmentHomeFindBinding>(), View.OnClickListener {
    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?) =
        FragmentHomeFindBinding.inflate(inflater, container, false)

    override fun initViews() = onInit()


    /**
     * Reads and writes the sex value and supplies the flows for recommendations, applies and the
     * remaining count; created on first use.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(FindCPViewModel::class.java) }
    /**
     * Backing list shared by the card pager and the avatar strip. It is null until the first
     * successful load, and clearUserList resets it to null before a refreshed list is set.
     */
    private var userList: MutableList<UserInfo>? = null
    private var userListAdapter: UserListAdapter? = null
    private var pathLayoutManager: CpPathLayoutManager? = null
    private var cardPagerAdapter: CardPagerAdapter? = null
    private var waveView: WaveView? = null
    /**
     * Holds a list that arrived while the strip was computing layout. scrollToUser applies it on
     * the next path selection, and a newer arrival overwrites an older one.
     */
    private var pendingUserList: List<UserInfo>? = null
    /**
     * Index into userList of the selected user. It is kept in step by the pager callback, path
     * selection, applyCurrentUser, scrollToCurrentUser and the shift in appendUserList.
     */
    private var currentIndex: Int = 0
    /**
     * totalNum minus applyNum from the last successful count. It stays 0 until then, which makes
     * applyCurrentUser show the limit toast.
     */
    private var applyRemain: Int = 0
    /**
     * Set by showLoading so the next loaded list replaces userList instead of being appended;
     * cleared by clearUserList and by both failure handlers.
     */
    private var isLoading: Boolean = false
    /**
     * Last strip position bound by UserListAdapter, or -1 after a reset. Together with firstLoad
     * it picks where appendUserList inserts a new page.
     */
    private var lastPosition: Int = -1
    /**
     * True when the latest strip bind was at a higher position than the one before it.
     */
    private var firstLoad: Boolean = true

    /**
     * Pixel sizes for the tab layout, computed lazily from dp on first use. Two of them are
     * negated and passed as margins.
     */
    private val cardSize by lazy { ScreenUtils.dp2px(820F) }
    private val cardBottomMargin by lazy { -ScreenUtils.dp2px(665F) }
    private val topMargin by lazy { ScreenUtils.dp2px(118F) }
    private val cardWidth by lazy { ScreenUtils.dp2px(146F) }
    private val offsetRight2 by lazy { ScreenUtils.dp2px(72F) }
    private val offsetLeft by lazy { -ScreenUtils.dp2px(60F) }
    private val offsetY by lazy { ScreenUtils.dp2px(225F) }

    /**
     * Order matters: initPathLayout creates pathLayoutManager, and setupViewPager then assigns it
     * to the strip. With the two swapped, the strip would get a null layout manager.
     */
    fun onInit() {
        initPathLayout()
        setupViewPager()
        setupListeners()
        val sex = viewModel.getSex2()
        // The view model is set to 2 whenever it holds another value. The tabs are drawn from the
        // value it holds after that.
        if (sex != 2) {
            viewModel.setSex(2)
        }
        updateTabState(viewModel.getSex2())
        initApplyData()
        updateColors()
        GlideImageUtils.loadImageWithTransition(binding.imageCat, "file:///android_asset/icon_find_cp_select.webp")
        updateVipTipVisibility()
    }

    /**
     * Fetches the remaining count without limit handling, then starts the first list load unless
     * isVestBag() returns true.
     */
    private fun initApplyData() {
        getApplyRemainNum(false)
        if (!VestBagManager.getInstance().getService().isVestBag()) {
            showLoading()
        }
    }

    fun initPathLayout() {
        setupPathLayout()
    }

    fun setupViewPager() {
        cardPagerAdapter = CardPagerAdapter()
        binding.vpUserCard.adapter = cardPagerAdapter
        // Keeps one page on each side bound, so neighbours are already transformed by
        // transformPage as they scroll in.
        binding.vpUserCard.offscreenPageLimit = 1
        binding.vpUserCard.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding?.vpUserCard?.setPageTransformer { view, position ->
            transformPage(view, position)
        }

        // ViewPager2 hosts its pages in an inner RecyclerView at child 0. Padding it by 17dp on
        // each side with clipToPadding off leaves an edge of the neighbouring cards in view.
        val recyclerView = binding.vpUserCard.getChildAt(0) as? RecyclerView
        recyclerView?.run {
            val padding = ScreenUtils.dp2px(17F)
            setPadding(padding, 0, padding, 0)
            clipToPadding = false
        }

        binding.vpUserCard.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                try {
                    // The pager position indexes the endless adapter, so it is folded back into
                    // userList. Example: position 1073741827 with 16 users gives 3. With a null or
                    // empty list, the modulo by zero throws and the catch drops the event.
                    val actualPosition = position % (userList?.size ?: 0)
                    if (currentIndex != actualPosition) {
                        currentIndex = actualPosition
                        pathLayoutManager?.o00OO0oO(actualPosition)
                    }
                } catch (e: Exception) {
                }
            }
        })

        // pathLayoutManager must already exist here; see onInit.
        binding.idRvUserList.layoutManager = pathLayoutManager
        userListAdapter = UserListAdapter()
        binding.idRvUserList.adapter = userListAdapter
        binding.idRvUserList.addOnScrollListener(createScrollListener())
        // Positions passed to the lambda given to o00OO0OO are routed to onPathItemSelected.
        pathLayoutManager?.o00OO0OO { position ->
            onPathItemSelected(position)
        }
    }

    /**
     * Builds the strip's manager on the curve from createPathOnScreen, with 90dp and 0 as the
     * other constructor arguments. The chained calls take CARD_PAGE_SIZE, PATH_CENTER_RATIO and
     * PATH_SPREAD from the companion; PATH_SPREAD also shapes the curve itself.
     */
    fun createCpPathLayoutManager(): CpPathLayoutManager {
        return CpPathLayoutManager(
            context,
            createPathOnScreen(),
            ScreenUtils.dp2px(90F),
            0
        ).apply {
            o00OO0o(2)
            o00O0ooo(true)
            o00OO0O0(0)
            o00OO000(CARD_PAGE_SIZE)
            o00OO0(true)
            o00O(PATH_CENTER_RATIO)
            o00OO0O(1f, 0.4f, PATH_SPREAD, 0.5f, 1f, 0.6f)
        }
    }

    fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            /**
             * Any strip scroll state other than idle triggers showWaveLoading; scrollToUser undoes
             * it once a path item is selected.
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    showWaveLoading()
                }
            }
        }
    }

    /**
     * Stops both the layout's wave view and the selected strip item's wave view held in waveView.
     * Alpha 0.5 with isEnabled false blocks apply clicks until scrollToUser re-enables the button.
     */
    fun showWaveLoading() {
        binding.idWaveView.stop()
        binding.idIvCp.alpha = 0.5F
        binding.idIvCp.isEnabled = false
        waveView?.setGone()
    }

    fun setupListeners() {
        binding.idIvCp.isSoundEffectsEnabled = true
        binding.idIvCp.setOnClickListener {
            applyCurrentUser()
        }

        // Retry goes through showLoading, so its result replaces any list already held.
        binding.failedView.setFailedCallback {
            showLoading()
        }

        // The waveView block does nothing while the field is still null, which holds until a strip
        // item is bound as selected.
        binding.idWaveView.start()
        waveView?.run {
            setVisible()
            start()
        }

        // Tabs and the VIP tip route through throttled listeners to onClick.
        binding.ivFindCpMale.setThrottledClickListener(this)
        binding.ivFindCpFamale.setThrottledClickListener(this)
        binding.ivFindCpAll.setThrottledClickListener(this)
        binding.tvVipTip.setThrottledClickListener(this)
    }

    /**
     * A zero remaining count stops before the sound plays. After that, the sound plays even when
     * the list is missing or currentIndex is out of range. After a send or the already-applied
     * toast, the selection advances and wraps (index 9 of 10 becomes 0), and both views move
     * there.
     */
    fun applyCurrentUser() {
        if (applyRemain == 0) {
            showApplyLimitToast()
            return
        }

        SoundEffectPlayer.getInstance().play(SoundEffectPlayer.likeSoundId)
        val users = userList ?: return
        val totalCount = users.size
        if (currentIndex < 0 || currentIndex >= totalCount) return

        val targetUser = users[currentIndex]
        // A true result from isApplyable shows the already-applied toast and sends nothing.
        if (viewModel.isApplyable(targetUser.userId)) {
            Toaster.show(R.string.skwy_text_has_applied)
        } else {
            applyFriend(targetUser.userId)
        }

        currentIndex = if (currentIndex + 1 < users.size) currentIndex + 1 else 0
        pathLayoutManager?.o00OO0oO(currentIndex)
        scrollToIndex(currentIndex, true)
    }

    /**
     * Each emission is handled on its own. On success it shows a toast and refetches the count
     * with limit handling. On failure, error code 30012 gives the limit toast, 30018 opens the
     * profile dialog, and any other code the generic failure toast.
     */
    fun applyFriend(userId: Int) {
        CpTracker.INSTANCE.trackLoveApply(userId)
        lifecycleScope.launch {
            viewModel.applyFriend(userId).collect { result ->
                if (result.isSuccess) {
                    Toaster.show("cp申请已发送")
                    getApplyRemainNum(true)
                }

                result.exceptionOrNull()?.run {
                    when (throwableErrorCode()) {
                        30012 -> showApplyLimitToast()
                        30018 -> showIncompleteProfileDialog()
                        else -> Toaster.show(R.string.skwy_request_failed_local_desc)
                    }
                }
            }
        }
    }

    fun showApplyLimitToast() {
        Toaster.show(R.string.skwy_text_apply_reach_limit)
    }

    /**
     * checkLimit is true only after a sent apply; it enables both the zero-count reaction and the
     * failure toast. Example: totalNum 20 and applyNum 12 give 8, which is shown because it is at
     * most 10. A null body counts as 0.
     */
    fun getApplyRemainNum(checkLimit: Boolean) {
        lifecycleScope.launch {
            viewModel.getApplyRemainNum().collect { result ->
                if (result.isSuccess) {
                    val applyBean: UserApplyNumBean? = result.getOrNull()
                    applyRemain = if (applyBean == null) 0 else applyBean.totalNum - applyBean.applyNum
                    updateRemainNum(applyRemain)
                    refreshVipTip()

                    if (checkLimit && applyRemain == 0) {
                        onApplyLimitReached()
                    }
                }

                if (result.exceptionOrNull() != null && checkLimit) {
                    Toaster.show(R.string.skwy_request_failed_local_desc)
                }
            }
        }
    }

    /**
     * Passes the user's VIP type and state plus the level LevelUtil returns for the user's levels
     * to updateVipIcon.
     */
    fun refreshVipTip() {
        val manager = UserManager.getInstance()
        val level = LevelUtil.getLevel(manager.userLevels, 6)
        updateVipIcon(manager.selfUser.vipType, manager.selfUser.vipState, level)
    }

    /**
     * Only a non-VIP user with VipWhiteState enabled gets the membership dialog; every other case
     * shows the limit toast.
     */
    fun onApplyLimitReached() {
        if (UserManager.getInstance().selfUser.vipState) {
            Toaster.show(R.string.skwy_text_apply_reach_limit)
        } else if (VipWhiteState.enabled) {
            showInviteDialog()
        } else {
            Toaster.show(R.string.skwy_text_apply_reach_limit)
        }
    }

    /**
     * Confirm opens EditUserInfoActivity; touches outside the dialog do not dismiss it.
     */
    fun showIncompleteProfileDialog() {
        val dialog = ConfirmDialog2(requireContext())
        dialog.setMessage("啊你的资料太不完整，需要补充一些资料才可以添加好友")
        dialog.setConfirmText("补充资料")
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelText("取消")
        dialog.setConfirmListener {
            startActivity(android.content.Intent(requireContext(), EditUserInfoActivity::class.java))
        }
        dialog.show()
    }

    /**
     * 1 selects male, 2 female and 0 all; null or any other value leaves the tabs as they are.
     */
    fun updateTabState(sex: Int? = null) {
        when (sex) {
            2 -> showFemaleTab()
            1 -> showMaleTab()
            0 -> showAllTab()
        }
    }

    /**
     * The selected tab becomes the large bottom-centred icon and the other two shrink to corners:
     * here female goes to the end side and all to the start side. beginDelayedTransition animates
     * the param changes that follow.
     */
    fun showMaleTab() {
        TransitionManager.beginDelayedTransition(binding.root)
        setupMaleFemaleTabs(binding.ivFindCpMale, binding.tvFindCpMale, R.string.skwy_find_cp_male_planet)
        setupTabItem(binding.ivFindCpFamale, binding.tvFindCpFamale, R.string.skwy_find_cp_female, true)
        setupTabItem(binding.ivFindCpAll, binding.tvFindCpAll, R.string.skwy_text_all, false)
    }

    /**
     * Male goes to the start corner and all to the end corner.
     */
    fun showFemaleTab() {
        TransitionManager.beginDelayedTransition(binding.root)
        setupMaleFemaleTabs(binding.ivFindCpFamale, binding.tvFindCpFamale, R.string.skwy_find_cp_female_planet)
        setupTabItem(binding.ivFindCpMale, binding.tvFindCpMale, R.string.skwy_find_cp_male, false)
        setupTabItem(binding.ivFindCpAll, binding.tvFindCpAll, R.string.skwy_text_all, true)
    }

    /**
     * Female goes to the start corner and male to the end corner.
     */
    fun showAllTab() {
        TransitionManager.beginDelayedTransition(binding.root)
        setupMaleFemaleTabs(binding.ivFindCpAll, binding.tvFindCpAll, R.string.skwy_text_all)
        setupTabItem(binding.ivFindCpFamale, binding.tvFindCpFamale, R.string.skwy_find_cp_female, false)
        setupTabItem(binding.ivFindCpMale, binding.tvFindCpMale, R.string.skwy_find_cp_male, true)
    }

    /**
     * Anchors the icon to the parent's start, end and bottom at cardSize square, with
     * cardBottomMargin as its bottom margin. Its top constraint is cleared with -1. The label is
     * pinned to the icon's top, start and end, offset down by topMargin. Reassigning layoutParams
     * makes each view take the change.
     */
    fun setupMaleFemaleTabs(iconView: View, textView: View, textResId: Int) {
        (iconView.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = cardSize
            height = cardSize
            topToTop = -1
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            setMargins(0, 0, 0, cardBottomMargin)
            iconView.layoutParams = this
        }
        (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = iconView.id
            startToStart = iconView.id
            endToEnd = iconView.id
            bottomToBottom = -1
            setMargins(0, this@HomeFindCpFragment.topMargin, 0, 0)
            textView.layoutParams = this
        }
        (textView as? android.widget.TextView)?.setText(textResId)
    }

    /**
     * Shrinks the icon to cardWidth, pins it to the bottom, and pins it to the parent's end when
     * isEnd is set or to its start otherwise. That side gets the offsetLeft margin and the bottom
     * gets offsetY. The label is centred vertically on the icon and inset by offsetRight2 from the
     * same side.
     */
    fun setupTabItem(iconView: View, textView: View, textResId: Int, isEnd: Boolean) {
        (iconView.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = cardWidth
            height = cardWidth
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = -1
            if (isEnd) {
                startToStart = -1
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                setMargins(0, 0, offsetLeft, offsetY)
            } else {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = -1
                setMargins(offsetLeft, 0, 0, offsetY)
            }
            iconView.layoutParams = this
        }
        (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = iconView.id
            bottomToBottom = iconView.id
            if (isEnd) {
                startToStart = -1
                endToEnd = iconView.id
                setMargins(0, 0, offsetRight2, 0)
            } else {
                startToStart = iconView.id
                endToEnd = -1
                setMargins(offsetRight2, 0, 0, 0)
            }
            textView.layoutParams = this
        }
        (textView as? android.widget.TextView)?.setText(textResId)
    }

    /**
     * Tab ids map to sex values 1, 2 and 0; the VIP tip opens the membership dialog with 3 and the
     * user's id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_find_cp_male -> onTabSelected(1)
            R.id.iv_find_cp_famale -> onTabSelected(2)
            R.id.iv_find_cp_all -> onTabSelected(0)
            R.id.tvVipTip -> {
                MembershipDetailDialog(
                    requireActivity(),
                    3,
                    UserManager.getInstance().selfUser.userId.toString()
                ).show()
            }
        }
    }

    /**
     * Redraws the tabs, stores the value, then reloads through showLoading so the new list
     * replaces the old one.
     */
    fun onTabSelected(sex: Int) {
        CpTracker.INSTANCE.trackGenderSwitch(sex)
        updateTabState(sex)
        viewModel.setSex(sex)
        showLoading()
    }

    /**
     * isLoading must be set before the request so that applyUserList drops the old list when the
     * result arrives.
     */
    fun showLoading() {
        isLoading = true
        LoadingDialog.getInstance(context).show()
        loadRecommendList(true)
    }

    /**
     * isRefresh is true for a fresh list and false when scrollToUser asks for the next page. A
     * success with a null or empty list is handled as onLoadFailed, and an error result goes to
     * handleLoadResult. Each path dismisses the loading dialog first.
     */
    fun loadRecommendList(isRefresh: Boolean) {
        lifecycleScope.launch {
            viewModel.loadRecommendList(isRefresh).collect { result ->
                if (result.isSuccess) {
                    val data = result.getOrNull()
                    val filterUserList = data.orEmpty().toMutableList()
                    LoadingDialog.getInstance(context).dismiss()
                    if (filterUserList.isEmpty()) {
                        onLoadFailed()
                    } else {
                        setUserList(filterUserList)
                    }
                }

                if (result.exceptionOrNull() != null) {
                    LoadingDialog.getInstance(context).dismiss()
                    handleLoadResult()
                }
            }
        }
    }

    /**
     * With no list held, the failed view replaces the pager. Otherwise the sex filter is flipped
     * and a toast shown.
     */
    fun onLoadFailed() {
        isLoading = false
        if (isUserListEmpty()) {
            showFailedState()
        } else {
            showLocalFallback()
        }
    }

    /**
     * Same split as onLoadFailed, reached from an error result instead of an empty one.
     */
    fun handleLoadResult() {
        isLoading = false
        if (isUserListEmpty()) {
            showNetworkError()
        } else {
            showLocalFallback()
        }
    }

    fun showFailedState() {
        binding.vpUserCard.setGone()
        binding.failedView.showFailed()
    }

    fun showNetworkError() {
        binding.vpUserCard.setGone()
        binding.failedView.showFailed()
    }

    fun showLocalFallback() {
        // A value of 2 becomes 1, and any other value, including 0, becomes 2. No reload is
        // started here.
        val sex = if (2 == viewModel.getSex2()) 1 else 2
        updateTabState(sex)
        viewModel.setSex(sex)
        Toaster.show(R.string.skwy_request_failed_local_desc)
    }

    /**
     * Notifying the strip's adapter while it is computing layout throws in RecyclerView, so the
     * list waits in pendingUserList until scrollToUser.
     */
    fun setUserList(list: List<UserInfo>) {
        if (binding.idRvUserList.isComputingLayout) {
            pendingUserList = list
        } else {
            applyUserList(list)
        }
    }

    /**
     * Reverses showWaveLoading and syncs the selection and the pager to index. Example: with 10
     * users, a pager item that folds to 4 and an index of 6 triggers a smooth scroll to 6. When
     * updateCard is set, it also applies any pending list and requests the next page.
     */
    fun scrollToUser(index: Int, updateCard: Boolean) {
        binding.idWaveView.start()
        waveView?.run {
            setVisible()
            start()
        }
        binding.idIvCp.alpha = 1f
        binding.idIvCp.isEnabled = true

        if (currentIndex != index) {
            currentIndex = index
        }

        val totalCount = userList?.size ?: 0
        if (totalCount > 0) {
            val viewPagerCurrent = binding.vpUserCard.currentItem % totalCount
            if (viewPagerCurrent != index) {
                scrollToIndex(currentIndex, true)
            }
        }

        if (updateCard) {
            pendingUserList?.let {
                applyUserList(it)
                pendingUserList = null
            }
            loadRecommendList(false)
        }
        // Rebinds the strip so the mark, wave and alpha follow the new currentIndex.
        userListAdapter?.notifyDataSetChanged()
    }

    /**
     * While isLoading is set, the old list is dropped first so setUserListData takes over;
     * otherwise the page is spliced in. In both cases both adapters are rebound and moved to
     * currentIndex.
     */
    private fun applyUserList(list: List<UserInfo>) {
        if (isLoading) {
            clearUserList()
        }
        if (userList == null) {
            setUserListData(list)
        } else {
            appendUserList(list)
        }
        resetListPosition()
    }

    /**
     * Pads up to CARD_PAGE_SIZE with default-constructed UserInfo objects: 3 users gain 7 more to
     * reach 10. It also dismisses loading and swaps the failed view for the pager.
     */
    fun setUserListData(list: List<UserInfo>) {
        val newList = ArrayList<UserInfo>()
        newList.addAll(list)
        if (newList.size < CARD_PAGE_SIZE) {
            val padding = CARD_PAGE_SIZE - newList.size
            repeat(padding) {
                newList.add(UserInfo())
            }
        }
        userList = newList
        LoadingDialog.getInstance(context).dismiss()
        binding.vpUserCard.setVisible()
        binding.failedView.hideFailedView()
    }

    /**
     * Inserts after the last bound strip position when the strip was moving forward, or at that
     * position otherwise; -1 becomes 0. currentIndex is pushed past the insert so the same user
     * stays selected. Example: with lastPosition 5 and moving forward, 4 users go in at 6 and a
     * currentIndex of 7 becomes 11.
     */
    fun appendUserList(list: List<UserInfo>) {
        userList?.run {
            val insertIndex = if (firstLoad) lastPosition + 1 else lastPosition
            val safeInsertIndex = if (insertIndex < 0) 0 else insertIndex
            addAll(safeInsertIndex, list)
            if (currentIndex >= safeInsertIndex) {
                currentIndex += list.size
            }
        }
    }

    private fun resetListPosition() {
        cardPagerAdapter?.notifyDataSetChanged()
        userListAdapter?.notifyDataSetChanged()
        binding?.idRvUserList?.scrollToPosition(currentIndex)
        // Jumps the pager without animation after the rebind.
        scrollToIndex(currentIndex, false)
    }

    /**
     * Returns without scrolling while userList or the pager adapter is empty.
     */
    fun scrollToIndex(index: Int, smoothScroll: Boolean) {
        binding?.vpUserCard?.run {
            val totalCount = userList?.size ?: 0
            if (totalCount <= 0 || (adapter?.itemCount ?: 0) <= 0) return

            // Example: index 12 with 10 users is clamped to 9.
            val safeIndex = index.coerceIn(0, totalCount - 1)
            // Start far into the looping adapter so the user can swipe in both directions
            val scrollPosition = floor(1073741824F / totalCount).toInt() * totalCount + safeIndex

            // Posted so it runs after pending layout. The checks drop it if the fragment detached
            // or the adapter emptied in the meantime.
            post {
                if (!isAdded || view == null) return@post
                if ((adapter?.itemCount ?: 0) <= 0) return@post

                val recyclerView = getChildAt(0) as? RecyclerView
                // Animates only for a jump of 1 to totalCount items; a jump of 0 or a longer one
                // is instant.
                val shouldSmooth = smoothScroll && abs(currentItem - scrollPosition) in 1..totalCount

                // If setCurrentItem throws IllegalStateException, the message is logged and the
                // inner RecyclerView is scrolled directly, with any error from that ignored.
                try {
                    recyclerView?.stopScroll()
                    setCurrentItem(scrollPosition, shouldSmooth)
                } catch (e: IllegalStateException) {
                    AppLogger.e("HomeFindCp", "setCurrentItem failed: ${e.message}")
                    try {
                        recyclerView?.stopScroll()
                        recyclerView?.scrollToPosition(scrollPosition)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Example: 8 remaining shows the formatted count; 15 hides the row.
     */
    fun updateRemainNum(remain: Int) {
        if (remain <= 10) {
            binding.tvSurplus.text = String.format(R.string.skwy_today_remain_d.getResString(), remain)
            binding.llRemainNum.setVisible()
        } else {
            binding.llRemainNum.inVisible()
        }
    }

    /**
     * Applies the theme's background image and remaining-count text colour, passing a default
     * colour, then rebinds the strip.
     */
    private fun updateColors() {
        val themeManager = ThemeManager.instance
        themeManager.applyImage("ct_cp_bg", binding.ivBg)
        themeManager.applyTextColorOrDefault(
            "ct_color_apply_text",
            binding.tvSurplus,
            SkwyCommonUtils.getResColor(R.color.skwy_c_b3ffffff)
        )
        userListAdapter?.notifyDataSetChanged()
    }

    /**
     * The icon shows only when VipWhiteState is enabled, vipSelected is true, level is non-zero,
     * LevelManager has a config for that level, and the chosen file name is non-empty and exists
     * in the level directory; every other path hides it. vipType 3 uses iconName3 and any other
     * type uses iconName.
     */
    fun updateVipIcon(vipType: Int, vipSelected: Boolean, level: Int) {
        if (!VipWhiteState.enabled) {
            binding?.ivVipIcon?.setGone()
            return
        }

        if (!vipSelected || level == 0) {
            binding?.ivVipIcon?.setGone()
            return
        }

        val levelConfig = LevelManager.getInstance().getVipLevel(level)
        if (levelConfig == null) {
            binding?.ivVipIcon?.setGone()
            return
        }

        val iconFile = if (vipType == 3) {
            levelConfig.iconName3?.takeIf { !TextUtils.isEmpty(it) }
                ?.let { File(AppDirs.getLevelDir(), it) }
        } else {
            levelConfig.iconName?.takeIf { !TextUtils.isEmpty(it) }
                ?.let { File(AppDirs.getLevelDir(), it) }
        }

        if (iconFile?.exists() == true) {
            binding?.ivVipIcon?.setVisible()
            GlideImageUtils.loadFileImage(binding!!.ivVipIcon, iconFile)
        } else {
            binding?.ivVipIcon?.setGone()
        }
    }

    /**
     * Visible when the feature is enabled and the user is either not VIP or has level 0; hidden
     * otherwise.
     */
    fun updateVipTipVisibility() {
        val tvVipTip = binding?.tvVipTip ?: return
        when {
            !VipWhiteState.enabled -> tvVipTip.setGone()
            !UserManager.getInstance().selfUser.vipState -> tvVipTip.setVisible()
            LevelUtil.getLevel(UserManager.getInstance().userLevels, 6) == 0 -> tvVipTip.setVisible()
            else -> tvVipTip.setGone()
        }
    }

    fun isUserListEmpty(): Boolean {
        val list = userList
        return list == null || list.isEmpty()
    }

    /**
     * Quadratic curve from the left edge to the right edge at y = pathHeight, bending upward
     * through a control point above the top. Example with pathHeight 207px and pathOffset 54px:
     * 1.45 times 207 truncates to 300, and (300 - 207) / 2 is 46 by integer division. The control
     * y is then -100 and the curve's middle sits at y 53.5.
     */
    fun createPathOnScreen(): Path {
        val screenWidth = ScreenUtils.getScreenWidth()
        val pathHeight = ScreenUtils.dp2px(PATH_HEIGHT_DP)
        val startY = pathHeight.toFloat()
        val pathOffset = ScreenUtils.dp2px(PATH_OFFSET_DP)
        val path = Path()
        path.moveTo(0F, startY)
        val width = screenWidth.toFloat()
        path.quadTo(width / 2F, -pathOffset.toFloat() - ((PATH_SPREAD * startY).toInt() - pathHeight) / 2, width, startY)
        return path
    }

    fun setupPathLayout() {
        pathLayoutManager = createCpPathLayoutManager()
        setupPreDrawListener()
    }

    /**
     * Waits for a pre-draw with non-zero strip height, calls o000oo(0), then removes itself. The
     * outer this is saved as listener because inside run, this is the RecyclerView. Returning true
     * lets the draw go ahead; false, reached only when the binding or strip is null, cancels it.
     */
    fun setupPreDrawListener() {
        binding?.idRvUserList?.run {
            viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val listener = this
                    binding?.idRvUserList?.run {
                        try {
                            if (height != 0) {
                                pathLayoutManager?.o000oo(0)
                                viewTreeObserver.removeOnPreDrawListener(listener)
                            }
                        } catch (e: Exception) {
                            AppLogger.e("Error setting up path: ${e.message}")
                        }
                        return true
                    }
                    return false
                }
            })
        }
    }

    /**
     * A path selection syncs the pager and, because updateCard is true, applies any pending list
     * and loads the next page.
     */
    fun onPathItemSelected(index: Int) {
        scrollToUser(index, true)
    }

    /**
     * Keyed by this class's name in SpHelper. The tip shows only while no value is stored and the
     * user's disturb setting is not true; closing it stores "1".
     */
    fun checkPrivacyTips() {
        val tag = HomeFindCpFragment::class.java.name
        val shownFlag = MmkvStore.getString(tag)
        if (shownFlag.isNullOrEmpty() && UserManager.getInstance().selfUser?.setting?.disturb != true) {
            binding?.clPrivacyTips?.setVisible()
            binding?.ivPrivacyTipsClose?.setOnClickListener {
                MmkvStore.putString(tag, "1")
                binding?.clPrivacyTips?.setGone()
            }
        } else {
            binding?.clPrivacyTips?.setGone()
        }
    }

    /**
     * Posted so the strip has laid out its children. The child nearest its centre becomes the
     * selection and is passed to o000oo, and the pager follows without loading a page.
     */
    fun scrollToCurrentUser() {
        if (userList.isNullOrEmpty()) return
        binding.idRvUserList.post {
            val centerIndex = findCenterPosition(binding.idRvUserList)
            if (centerIndex != -1) {
                currentIndex = centerIndex
                pathLayoutManager?.o000oo(centerIndex)
                scrollToUser(centerIndex, false)
            }
        }
    }

    /**
     * Returns the adapter position of the child whose horizontal centre is closest to the strip's
     * centre, or -1 when there are no children or none has a position. On a tie the earlier child
     * wins, since only a strictly smaller distance replaces it.
     */
    fun findCenterPosition(recyclerView: RecyclerView): Int {
        if (recyclerView.childCount <= 0) return -1
        val centerX = recyclerView.width / 2F
        var closestDistance = Float.MAX_VALUE
        var closestPos = -1
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i) ?: continue
            val childCenterX = (child.left + child.right) / 2F
            val distance = abs(childCenterX - centerX)
            if (distance < closestDistance) {
                val pos = recyclerView.getChildAdapterPosition(child)
                if (pos != RecyclerView.NO_POSITION) {
                    closestDistance = distance
                    closestPos = pos
                }
            }
        }
        return closestPos
    }

    /**
     * Also clears isLoading, so only the first result after showLoading replaces the list.
     */
    fun clearUserList() {
        userList = null
        lastPosition = -1
        isLoading = false
    }

    fun showInviteDialog() {
        MembershipDetailDialog(
            requireActivity(),
            3,
            UserManager.getInstance().selfUser.userId.toString()
        ).show()
    }

    /**
     * Neighbour pages shrink towards MIN_SCALE and fade towards MIN_ALPHA linearly with distance,
     * pivoting on the side that faces the centre page. Example: at position -0.5, scale is 0.965,
     * alpha 0.75 and pivotX 75% of the width; at 0.5, pivotX is 25%. Beyond one page either way,
     * the values stay fixed at the minimums.
     */
    fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        page.pivotY = (page.height / 2).toFloat()
        page.pivotX = (pageWidth / 2).toFloat()

        when {
            position < -1F -> {
                page.scaleX = MIN_SCALE
                page.scaleY = MIN_SCALE
                page.pivotX = pageWidth.toFloat()
                page.alpha = MIN_ALPHA
            }
            position <= 1F -> {
                if (position < 0F) {
                    val scale = 1 + position
                    val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * scale
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    page.pivotX = pageWidth * (-position * 0.5F + 0.5F)
                    page.alpha = MIN_ALPHA + (1 - MIN_ALPHA) * scale
                } else {
                    val scale = 1 - position
                    val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * scale
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    page.pivotX = pageWidth * (scale * 0.5F)
                    page.alpha = MIN_ALPHA + (1 - MIN_ALPHA) * scale
                }
            }
            else -> {
                page.pivotX = 0F
                page.scaleX = MIN_SCALE
                page.scaleY = MIN_SCALE
                page.alpha = MIN_ALPHA
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any strip fling while paused.
        binding?.idRvUserList?.stopScroll()
    }

    /**
     * Each resume re-checks the privacy tip, reloads only when the list is null or empty,
     * refreshes the count without limit handling, reapplies the theme and VIP tip, and re-centres
     * the selection on the strip's middle child.
     */
    override fun onResume() {
        super.onResume()
        checkPrivacyTips()
        if (userList == null || (userList is Collection<*> && (userList as Collection<*>).isEmpty())) {
            LoadingDialog.getInstance(context).show()
            showLoading()
        }
        getApplyRemainNum(false)
        updateColors()
        updateVipTipVisibility()
        scrollToCurrentUser()
        CpTracker.INSTANCE.trackPageView()
    }

    /**
     * Pager adapter over userList that binds each position modulo the list size. Example with 10
     * users: positions 3 and 1073741823 both show user 3.
     */
    inner class CardPagerAdapter : RecyclerView.Adapter<UserCardViewHolder>() {

        // Effectively endless so the cards can loop
        override fun getItemCount(): Int {
            return if (userList.isNullOrEmpty()) 0 else Int.MAX_VALUE
        }

        override fun onBindViewHolder(holder: UserCardViewHolder, position: Int) {
            try {
                val totalCount = userList?.size ?: 0
                // Any exception raised while binding is caught and ignored.
                if (totalCount <= 0) return
                val actualPosition = position % totalCount
                userList?.getOrNull(actualPosition)?.let { holder.bindUserInfo(it, actualPosition) }
            } catch (e: Exception) {
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserCardViewHolder {
            val binding = ItemHomeFindCpCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return UserCardViewHolder(binding)
        }
    }

    /**
     * Each holder owns a PicAdapter laid out in a PIC_SPAN_COUNT-column grid.
     */
    inner class UserCardViewHolder(val binding: ItemHomeFindCpCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val picAdapter = PicAdapter()

        init {
            binding.rvPic.layoutManager = GridLayoutManager(binding.root.context, PIC_SPAN_COUNT)
            binding.rvPic.adapter = picAdapter
        }

        /**
         * position is the list index; the click handler looks it up in userList again at click
         * time.
         */
        fun bindUserInfo(userInfo: UserInfo, position: Int) {
            binding.ivHeader.loadImageAuto(HostUrlManager.compressImage(userInfo.headPic, 200))
            binding.tvUserName.text = userInfo.nickName

            binding.tvCity.run {
                if (userInfo.city.isNullOrEmpty()) {
                    setGone()
                } else {
                    setVisible()
                    text = userInfo.city
                }
            }

            // sex 1 gives the male icon and any other value the female icon.
            binding.tvSex.run {
                text = LongDigitCounter.INSTANCE.countDigits(userInfo.birthday).toString()
                SkwyCommonUtils.setLeftDrawable(
                    this,
                    if (userInfo.sex == 1) R.mipmap.ic_male else R.mipmap.ic_female,
                    8
                )
            }

            // Hidden status wins, then in-room, then online; otherwise the indicator is hidden.
            binding.ivUserState.run {
                when {
                    userInfo.onlineHidden -> setGone()
                    userInfo.isInRoom -> {
                        setVisible()
                        setImageResource(R.mipmap.icon_user_in_room)
                    }
                    userInfo.online -> {
                        setVisible()
                        setImageResource(R.drawable.bg_62ff33_r20_border_white)
                    }
                    else -> setGone()
                }
            }

            // At most 8 pictures, which fill two rows of four. A null list leaves the holder's
            // previous pictures, since setPicList ignores null.
            picAdapter.setPicList(userInfo.picAddressList?.take(8))

            // A non-empty userDesc2 goes to setData with its id. Otherwise userDesc is passed to
            // setDataNotJSON, or the nothing-written string when userDesc is empty.
            binding.tvDesc.run {
                if (TextUtils.isEmpty(userInfo.userDesc2)) {
                    val desc = userInfo.userDesc
                    setDataNotJSON(desc.ifEmpty { context.getString(R.string.skwy_text_nothing_written) }, 0)
                } else {
                    setData(userInfo.userDesc2, userInfo.userDescId)
                }
            }

            val onClickListener = View.OnClickListener {
                if (position != RecyclerView.NO_POSITION) {
                    userList?.getOrNull(position)?.apply {
                        AppRouter.applyVestBag(this@HomeFindCpFragment.context, userId, 5)
                        CpTracker.INSTANCE.trackUserCenter(userId)
                    }
                }
            }
            binding.root.setOnClickListener(onClickListener)
            binding.rvPicHolder.setOnClickListener(onClickListener)
        }
    }

    /**
     * Strip adapter over the same userList; every bind also records the position for
     * appendUserList.
     */
    inner class UserListAdapter : RecyclerView.Adapter<UserViewHolder>() {

        override fun getItemCount(): Int {
            return userList?.size ?: 0
        }

        override fun onBindViewHolder(holder: UserViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val user = userList?.getOrNull(position)
            user?.let {
                holder.bindUser(it, position)
                updateDisplayIndex(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
            val binding = ItemHomeFindBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UserViewHolder(binding)
        }

        /**
         * firstLoad becomes true when this bind is further along than the previous one.
         */
        fun updateDisplayIndex(position: Int) {
            firstLoad = position > lastPosition
            lastPosition = position
        }
    }

    inner class UserViewHolder(viewBinding: ItemHomeFindBinding) :
        BindingViewHolder2<UserInfo, ItemHomeFindBinding>(viewBinding) {

        fun bindUser(userInfo: UserInfo, position: Int) {
            val itemBinding = binding
            updateCardAlpha(position, itemBinding)
            updateMarkState(position, itemBinding)
            loadHeadImage(userInfo, itemBinding)
            bindClickListener(userInfo, itemBinding)
        }

        override fun bind(userInfo: UserInfo?, position: Int) {
            userInfo?.let {
                bindUser(it, position)
            }
        }

        fun loadHeadImage(userInfo: UserInfo, itemBinding: ItemHomeFindBinding) {
            itemBinding.idIvHead.loadImageAuto(
                HostUrlManager.compressImage(userInfo.headPic, 200)
            )
        }

        fun bindClickListener(userInfo: UserInfo, itemBinding: ItemHomeFindBinding) {
            itemBinding.idIvHead.setThrottledClickBlock {
                AppRouter.applyVestBag(this@HomeFindCpFragment.context, userInfo.userId, 5)
                CpTracker.INSTANCE.trackUserCenter(userInfo.userId)
            }
        }

        /**
         * The item at currentIndex hides its mark and becomes the fragment's waveView, started
         * here; every other item shows the mark and hides its wave.
         */
        fun updateMarkState(position: Int, itemBinding: ItemHomeFindBinding) {
            if (currentIndex == position) {
                itemBinding.vMark.setGone()
                waveView = itemBinding.select
                itemBinding.select.run {
                    setVisible()
                    start()
                }
            } else {
                itemBinding.vMark.setVisible()
                itemBinding.select.setGone()
            }
        }

        /**
         * Example with 10 users and currentIndex 0: left is 9 and right is 1, so position 0 gets
         * alpha 1, positions 9 and 1 get 0.7, and the rest get 0.5. A null list makes totalSize 1.
         */
        fun updateCardAlpha(position: Int, itemBinding: ItemHomeFindBinding) {
            val totalSize = userList?.size ?: 1
            val centerIndex = currentIndex % totalSize
            val leftIndex = (centerIndex - 1 + totalSize) % totalSize
            val rightIndex = (centerIndex + 1) % totalSize

            when (position) {
                currentIndex -> itemBinding.root.alpha = 1F
                leftIndex, rightIndex -> itemBinding.root.alpha = 0.7F
                else -> itemBinding.root.alpha = 0.5F
            }
        }
    }

    inner class PicAdapter : RecyclerView.Adapter<PicViewHolder>() {

        private val picList = ArrayList<String>()

        override fun getItemCount(): Int {
            return picList.size
        }

        override fun onBindViewHolder(holder: PicViewHolder, @SuppressLint("RecyclerView") position: Int) {
            picList.getOrNull(position)?.let { holder.bindPicUrl(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicViewHolder {
            val binding = ItemHomeFindPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PicViewHolder(binding)
        }

        /**
         * Null leaves the current pictures in place; otherwise they are replaced and rebound.
         */
        fun setPicList(list: List<String>?) {
            list?.run {
                picList.clear()
                picList.addAll(this)
                notifyDataSetChanged()
            }
        }
    }

    inner class PicViewHolder(viewBinding: ItemHomeFindPicBinding) :
        BindingViewHolder2<String, ItemHomeFindPicBinding>(viewBinding) {

        override fun bind(picUrl: String?, position: Int) {
            picUrl?.let {
                bindPicUrl(it)
            }
        }

        fun bindPicUrl(picUrl: String) {
            // Loads the picture URL passed through compressImage with 200.
            val compressedUrl = HostUrlManager.compressImage(picUrl, 200)
            binding.idIvHead.loadImageAuto(compressedUrl)
        }
    }

    /**
     * CARD_PAGE_SIZE is both the padded minimum list length and a setting passed to the path
     * manager. MIN_SCALE and MIN_ALPHA bound transformPage, and the PATH values shape
     * createPathOnScreen and the manager.
     */
    companion object {
        const val PIC_SPAN_COUNT = 4
        const val CARD_PAGE_SIZE = 10
        const val LIST_PAGE_SIZE = 10
        const val MIN_SCALE = 0.93F
        const val MIN_ALPHA = 0.5F
        const val PATH_SPREAD = 1.45F
        const val PATH_CENTER_RATIO = 0.5F
        const val PATH_HEIGHT_DP = 69F
        const val PATH_OFFSET_DP = 18F

        @JvmStatic
        fun newInstance(): HomeFindCpFragment = HomeFindCpFragment()
    }
}
