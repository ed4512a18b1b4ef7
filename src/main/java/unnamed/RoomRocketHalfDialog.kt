/*
 * A bottom dialog that re-reads the user rocket list about once per second on an IO coroutine,
 * then, on the main thread, either dismisses itself or hands the list to a diffing adapter that
 * feeds a ViewPager2. After each commit it returns to the page of the user who was selected
 * before, and updateArrows redraws the arrows, background images, name, state, countdown, progress
 * and reserve text for that page. Swiping runs the same updateArrows through the page-change
 * callback. The adapter keeps one entry per user id, and a shared page transformer shifts, shrinks
 * and fades the neighbouring pages.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.voiceroom.rocket.RoomUserRocketInfo
import hwc.app.build.databinding.DialogRoomRocketHalfBinding
import hwc.app.build.databinding.ItemRoomRocketInfoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GlideImageUtils as ImageLoader

class RoomRocketHalfDialog :
    FullScreenBottomDialogFragment<DialogRoomRocketHalfBinding>(),
    View.OnClickListener {

    /**
     * Pause after each polling pass, in milliseconds, so the real period is this plus the fetch
     * and main-thread work.
     */
    private val intervalMillis = 1000L

    private val adapter: RocketInfoAdapter by lazy {
        RocketInfoAdapter()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRoomRocketHalfBinding {
        return DialogRoomRocketHalfBinding.inflate(inflater, container, false)
    }

    /**
     * Level 0 shows the preparing text; any other level picks the cyclic or plain recharging text
     * and passes the level as the format argument.
     */
    private fun RoomUserRocketInfo.getStateText(): String {
        return if (currentRocketLevel == 0) {
            SkwyCommonUtils.getResString(R.string.skwy_rocket_text_preparing)
        } else if (isCyclicRocket()) {
            SkwyCommonUtils.getFormattedResString(R.string.skwy_rocket_text_recharging_cyclic, currentRocketLevel)
        } else {
            SkwyCommonUtils.getFormattedResString(R.string.skwy_rocket_text_recharging, currentRocketLevel)
        }
    }

    override fun onBindingReady(viewBinding: DialogRoomRocketHalfBinding) {
        super.onBindingReady(viewBinding)
        viewBinding.ivTitleHelp.setThrottledClickListener(this)
        viewBinding.tvRocketReserve.setThrottledClickListener(this)
        viewBinding.vpRocket.apply {
            adapter = this@RoomRocketHalfDialog.adapter
            // Keeps two pages on each side laid out, so the transformed neighbours stay visible
            // beside the current page.
            offscreenPageLimit = 2
            setPageTransformer(pageTransformer)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateArrows(position)
                }
            })
        }
        // The loop runs in the fragment's lifecycleScope and ends only when that scope is
        // cancelled; isActive is checked before each fetch.
        this.lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                val newestList: List<RoomUserRocketInfo> = RocketController.getUserRocketInfoList()
                // Views and the adapter are touched only inside this main-thread block.
                withContext(Dispatchers.Main) {
                    val count = newestList.size
                    // 1) 空、已过期、已关闭等情况的处理
                    val onlyOne = if (count == 1) newestList.first() else null
                    // Closes when the list is empty, or when its only entry is the user's own
                    // rocket with level above 0 and a deadline already reached, e.g. one own item
                    // at level 2 whose deadline is one minute in the past.
                    if (count == 0
                        || (count == 1
                                && onlyOne != null && onlyOne.user.userId == UserManager.getInstance().selfUser.userId
                                && onlyOne.currentRocketLevel > 0
                                && onlyOne.launchDeadlineTime <= TimeFormatter.currentTimeMillis()) // now is already expired
                    ) {
                        // 直接关闭窗口
                        dismiss()
                        // The toast says expired while the rocket feature is enabled, otherwise
                        // closed.
                        if (RocketController.isEnabled()) {
                            Toaster.show(R.string.skwy_rocket_state_expired)
                        } else {
                            Toaster.show(R.string.skwy_rocket_state_closed)
                        }
                        // Leaves only the main-thread block; the outer loop still goes on to delay
                        // and poll again.
                        return@withContext
                    }
                    // The selected user id is read before submitting, because the diff may move
                    // that user to another position.
                    val selectedItem = adapter.getRocketInfo(viewBinding.vpRocket.currentItem)
                    val selectedUserId = selectedItem?.user?.userId
                    // The callback runs after the differ has applied the new list, so scrollToPage
                    // looks up positions in the updated data.
                    adapter.submitRocketList(newestList, true) {
                        scrollToPage(selectedUserId)
                    }
                }
                delay(intervalMillis)
            }
        }
    }

    private fun scrollToPage(selectedUserId: Int?) {
        // Returns silently once the view binding is gone.
        val binding = binding ?: return
        val count = adapter.itemCount
        if (count <= 0) return
        val viewPager = binding.vpRocket

        // 优先根据被选中的 userId 定位页面
        val targetByUserId = selectedUserId?.let { adapter.findPositionOfUser(it) } ?: -1
        // Falls back to the current page clamped to the last index, e.g. page 4 with the user gone
        // and only 3 items left gives page 2.
        val targetPosition = if (targetByUserId >= 0) targetByUserId
        else viewPager.currentItem.coerceIn(0, count - 1)

        // Jumps without animation so a data refresh does not look like a swipe.
        if (viewPager.currentItem != targetPosition) {
            viewPager.setCurrentItem(targetPosition, false)
        } else {
            // 页位不变时重新设置 PageTransformer 以刷新页面变换
            resetPageTransformer(viewPager)
        }
        // Runs even when the page is unchanged, since the item shown there may carry new values.
        updateArrows(targetPosition)
    }

    private fun updateArrows(position: Int) {
        val binding = binding ?: return
        val count = adapter.itemCount
        // The previous arrow needs a page before this one and the next arrow a page after it; with
        // 3 items at position 0 only the next arrow shows.
        if (count > 1 && position > 0) binding.ivPrev.setVisible() else binding.ivPrev.setGone()
        if (count > 1 && position < count - 1) binding.ivNext.setVisible() else binding.ivNext.setGone()
        adapter.getRocketInfo(position)?.let { info ->
            ImageLoader.loadUrlImageAuto(binding.ivRocketBottom, info.getBottomImageSrc(), 0)
            ImageLoader.loadUrlImageAuto(binding.ivRocketBg, info.getBackgroundSrc(), 0)
            // The user's own rocket gets white name text, progress or reserve details; anyone
            // else's rocket gets the other-user strings and a hidden reserve label.
            if (info.user.userId == UserManager.getInstance().selfUser.userId) {
                binding.tvRocketName.setTextColor(Color.WHITE)
                binding.tvRocketStateText.text = info.getStateText()
                // At level 0 only the collection progress is shown; countdown and launch progress
                // are hidden.
                if (info.currentRocketLevel == 0) {
                    binding.tvRocketAcquiredProgress.setVisible()
                    binding.tvRocketAcquiredProgress.text =
                        SkwyCommonUtils.getFormattedResString(
                            R.string.skwy_rocket_get_progress_placeholder,
                            info.getLaunchValue(),
                            info.getLaunchTargetValue()
                        )
                    binding.groupRocketCountdown.setGone()
                    binding.clRocketLaunchProgress.setGone()
                    binding.tvRocketName.text = SkwyCommonUtils.getResString(R.string.skwy_rocket_my)
                } else {
                    binding.tvRocketAcquiredProgress.setGone()
                    // The countdown appears only while the launch deadline is still in the future.
                    if (info.launchDeadlineTime > TimeFormatter.currentTimeMillis()) {
                        binding.groupRocketCountdown.setVisible()
                        binding.tvRocketCountdown.text =
                            SkwyCommonUtils.getFormattedResString(
                                R.string.skwy_rocket_countdown_placeholder,
                                info.launchDeadlineTime.formatDuration()
                            )
                    } else {
                        binding.groupRocketCountdown.setGone()
                    }
                    binding.clRocketLaunchProgress.setVisible()
                    updateProgress(binding, info)
                    binding.tvRocketLaunchProgressVal.text =
                        SkwyCommonUtils.getFormattedResString(
                            R.string.skwy_rocket_my_launch_value_placeholder,
                            info.getLaunchValue(),
                            info.getLaunchTargetValue()
                        )
                    binding.tvRocketName.text = "${SkwyCommonUtils.getResString(R.string.skwy_text_me)} ${info.getLevelTitle()}"
                }
                // A negative reserve value hides the label with setInvisible, which keeps its
                // layout space.
                if (info.reserveValue >= 0) {
                    binding.tvRocketReserve.setVisible()
                    binding.tvRocketReserve.text =
                        SkwyCommonUtils.getFormattedResString(
                            R.string.skwy_rocket_reserve_placeholder,
                            info.reserveValue
                        )
                } else {
                    binding.tvRocketReserve.setInvisible()
                }
            } else {
                binding.tvRocketStateText.text = info.getStateText()
                binding.tvRocketAcquiredProgress.setGone()
                if (info.launchDeadlineTime > TimeFormatter.currentTimeMillis()) {
                    binding.groupRocketCountdown.setVisible()
                    binding.tvRocketCountdown.text =
                        SkwyCommonUtils.getFormattedResString(
                            R.string.skwy_rocket_countdown_placeholder,
                            info.launchDeadlineTime.formatDuration()
                        )
                } else {
                    binding.groupRocketCountdown.setGone()
                }
                binding.clRocketLaunchProgress.setVisible()
                updateProgress(binding, info)
                binding.tvRocketLaunchProgressVal.text =
                    SkwyCommonUtils.getFormattedResString(
                        R.string.skwy_rocket_his_launch_value_placeholder,
                        info.getLaunchValue(),
                        info.getLaunchTargetValue()
                    )
                // The colour span covers only the nickname, from index 0 up to its length, leaving
                // the separator and level title in the default colour.
                binding.tvRocketName.text =
                    SpannableString("${info.user.nickName} 的 ${info.getLevelTitle()}").apply {
                        setSpan(
                            ForegroundColorSpan(
                                SkwyCommonUtils.getResColor(R.color.skwy_c_ffe0999)
                            ),
                            0,
                            info.user.nickName.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                binding.tvRocketReserve.setInvisible()
            }
        }
    }

    private fun updateProgress(
        binding: DialogRoomRocketHalfBinding,
        info: RoomUserRocketInfo
    ) {
        val launchTargetValue = info.getLaunchTargetValue()
        // Multiplies before the integer division so the percent is not lost, e.g. 350 of 1000
        // gives 35; values past the target clamp to 100 and a target of 0 or less gives 0.
        val progress =
            if (launchTargetValue <= 0L) 0
            else ((info.getLaunchValue() * 100) / launchTargetValue)
                .coerceIn(0L, 100L)
                .toInt()
        binding.tvRocketLaunchProgress.progress = progress
    }

    /**
     * One instance is kept so resetPageTransformer can clear it and apply the same one again.
     */
    private val pageTransformer = ViewPager2.PageTransformer { page, position ->
        transformPage(page, position)
    }

    /**
     * Clearing and re-setting the transformer makes ViewPager2 apply the transform to the pages
     * again when the position has not changed, as the refresh path in scrollToPage needs.
     */
    private fun resetPageTransformer(viewPager: ViewPager2) {
        viewPager.setPageTransformer(null)
        viewPager.setPageTransformer(pageTransformer)
    }

    /**
     * Position 0 is the centred page; at position 1 a page shifts left by a quarter of its width,
     * scales to 0.38 and fades to alpha 0.6, mirrored for -1.
     */
    private fun transformPage(page: View, position: Float) {
        val pageWidth = page.width.toFloat()
        val translation = -pageWidth * 0.25f * position
        page.translationX = translation
        val scaleFactor = 0.62f
        val scale = 1 - scaleFactor * kotlin.math.abs(position)
        page.scaleX = scale
        page.scaleY = scale
        val alphaFactor = 0.4f
        page.alpha = 1 - alphaFactor * kotlin.math.abs(position)
    }

    /**
     * Both registered views, the help icon and the reserve label, open the same rule page
     * whichever was clicked.
     */
    override fun onClick(v: View?) {
        WebViewDialog.showRocketRule(context)
    }

    class RocketInfoViewHolder(
        private val binding: ItemRoomRocketInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(info: RoomUserRocketInfo) {
            ImageLoader.loadUrlImageAuto(binding.ivRocketIcon, info.getMainImageSrc(), 0)
            ImageLoader.loadDefaultOvalImage(
                binding.ivAvatar,
                info.user.headPic.resolveThumbnailUrl()
            )
            // The click block is set on every bind so it captures the user id of the item now
            // bound.
            binding.ivAvatar.setThrottledClickBlock {
                ActivityNavigator.applyVestBag(binding.ivAvatar.context, info.user.userId, 0)
            }
        }
    }

    /**
     * Inner class, so it belongs to one dialog instance; it reads all data from the differ's
     * current list.
     */
    inner class RocketInfoAdapter : RecyclerView.Adapter<RocketInfoViewHolder>() {
        init {
            // Item ids are user ids, matching the differ's item identity; a position outside the
            // list yields -1.
            setHasStableIds(true)
            // Saved scroll state is restored only once the adapter has items, not against the
            // empty list shown before the first poll.
            stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        private val differ =
            AsyncListDiffer(
                this,
                object : DiffUtil.ItemCallback<RoomUserRocketInfo>() {
                    override fun areContentsTheSame(
                        oldItem: RoomUserRocketInfo,
                        newItem: RoomUserRocketInfo
                    ): Boolean {
                        return oldItem == newItem
                    }

                    // Identity is the user id, while contents use the item's equals, so a changed
                    // item for the same user is rebound in place.
                    override fun areItemsTheSame(
                        oldItem: RoomUserRocketInfo,
                        newItem: RoomUserRocketInfo
                    ): Boolean {
                        return oldItem.user.userId == newItem.user.userId
                    }
                }
            )

        override fun getItemCount(): Int = differ.currentList.size
        override fun getItemId(position: Int): Long =
            differ.currentList.getOrNull(position)?.user?.userId?.toLong() ?: -1L

        fun getRocketInfo(position: Int): RoomUserRocketInfo? =
            differ.currentList.getOrNull(position)

        /**
         * Returns -1 when the user is absent, which scrollToPage treats as not found.
         */
        fun findPositionOfUser(userId: Int): Int {
            return differ.currentList.indexOfFirst { it.user.userId == userId }
        }

        override fun onBindViewHolder(
            holder: RocketInfoViewHolder,
            position: Int
        ) {
            holder.bind(differ.currentList[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RocketInfoViewHolder {
            val binding =
                ItemRoomRocketInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return RocketInfoViewHolder(binding)
        }

        /**
         * 优先提交数据，在数据准备就绪后再将 ViewPager2 对齐到某个页位。
         * @param newList 可能为空、部分、或全量
         * @param commit true=全量 提交；false=增量 提交
         */
        fun submitRocketList(
            newList: List<RoomUserRocketInfo>,
            commit: Boolean,
            onCommitted: (() -> Unit)? = null
        ) {
            if (commit) {
                // A full commit replaces the list and distinctBy keeps the first entry per user
                // id, e.g. [A1, B, A2] becomes [A1, B].
                val uniqueByUser = newList.distinctBy { it.user.userId }
                differ.submitList(uniqueByUser) { onCommitted?.invoke() }
            } else {
                // An empty incremental submit changes nothing but still runs the callback right
                // away.
                if (newList.isEmpty()) {
                    onCommitted?.invoke()
                    return
                }
                // Existing items come first, so on a duplicate user id the old entry wins: current
                // [A old] plus new [A new, C] gives [A old, C].
                val mergedSrc = buildList {
                    addAll(differ.currentList)
                    addAll(newList)
                }
                val uniqueByUser = mergedSrc.distinctBy { it.user.userId }
                differ.submitList(uniqueByUser) { onCommitted?.invoke() }
            }
        }
    }
}
