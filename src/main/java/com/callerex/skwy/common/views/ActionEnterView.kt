/*
 * Shows a swipeable banner of activity entries read from a local query and filtered by time, show
 * type and current room. Loading starts in init: the query runs on the IO dispatcher, then
 * filtering on the main dispatcher fills items. Only a non-empty result inflates the banner;
 * otherwise the view hides itself. The view is its own LifecycleOwner for the banner: it moves to
 * STARTED on attach and back to CREATED on detach. onReload or a GiftBagRefreshEvent clears
 * everything and repeats the load, and BannerAdapter binds each entry's icon and forwards taps to
 * consumer and AppRouter.
 */
package com.callerex.skwy.common.views

import and.lib.banner.Banner
import and.lib.banner.indicator.CircleIndicator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.callerex.skwy.R
import com.callerex.skwy.db.table.ActionEnterTable.ActivityEnterItem
import hwc.app.build.databinding.ItemViewActivityWindowBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppRouter
import unnamed.AudioRoomManager2
import unnamed.BaseBannerAdapter
import unnamed.GiftBagRefreshEvent
import unnamed.GlideImageUtils
import unnamed.HostUrlManager
import androidx.lifecycle.LifecycleOwner
import unnamed.ReloadListener
import unnamed.AttrManager as ResourceDownloadManager
import unnamed.SelectionToggle
import org.greenrobot.eventbus.Subscribe
import unnamed.getViewScope

/**
 * 活动窗口View
 *
 */
@SuppressLint("ResourceType")
class ActionEnterView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr), ReloadListener, LifecycleOwner {

    /**
     * Entries that passed filtering; cleared at the start of every load, filled before the banner
     * is built, and passed to BannerAdapter as its data.
     */
    private val items: MutableList<ActivityEnterItem> = ArrayList()
    /**
     * Pixel sizes read from layout_width/layout_height in init; they stay 0 when the view is built
     * without attrs.
     */
    private var width = 0
    private var height = 0
    /**
     * Read only when addBannerView builds the adapter, so a value assigned after the banner exists
     * reaches it only after onReload.
     */
    var consumer: ItemClickListener? = null
    /**
     * A var because setLifecycleState swaps in a fresh registry once this one has reached
     * DESTROYED.
     */
    private var lifecycleRegistry: LifecycleRegistry =
        LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    /**
     * 展示位置 1首个页面 2房间页面
     */
    private var windowType = 0

    init {
        if (attrs != null) {
            // Registration happens only for views built with attrs and is undone by
            // removeIfPresent in destroy.
            SelectionToggle.addIfMissing(this)
            val array = context.obtainStyledAttributes(
                attrs, intArrayOf(
                    android.R.attr.layout_width,
                    android.R.attr.layout_height
                )
            )
            // -1 is returned when the attribute is missing, and as a LayoutParams size -1 means
            // MATCH_PARENT.
            width = array.getDimensionPixelSize(0, -1)
            height = array.getDimensionPixelSize(1, -1)
            array.recycle()
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ActivityWindowViews)
            // Index 0 of ActivityWindowViews, -1 when unset; -1 matches no branch in loadData, so
            // such a view hides itself.
            windowType = typedArray.getInt(
                0,
                -1
            )
            typedArray.recycle()
        }
        // Runs on every construction, so each view instance queries once as soon as it is created.
        loadData()
    }

    private fun addBannerView() {
        // Inflated without a parent and then added, so each call adds one more child; onReload
        // removes the previous one first.
        val inflate = inflate(context, R.layout.view_activity_window, null)
        addView(inflate)
        val banner: Banner<ActivityEnterItem, BannerAdapter> = inflate.findViewById<Banner<ActivityEnterItem, BannerAdapter>>(R.id.banner)!!
        // Banner height is the read height times 1.1, truncated: 100 px gives 110 px, and -1 gives
        // (-1.1).toInt() = -1, still MATCH_PARENT.
        val layoutParams = LinearLayout.LayoutParams(width, (height * 1.1).toInt())
        banner.setLayoutParams(layoutParams)
        banner.addBannerLifecycleObserver(this)
            .setAdapter(BannerAdapter(items, consumer))
            .setIndicator(CircleIndicator(context))
    }

    private fun loadData() {
        getViewScope(this).launch {
            // The query runs off the main thread; a null result hides the view below.
            val actionEnterTable = withContext(Dispatchers.IO) {
                ResourceDownloadManager.getInstance().queryActionEnter()
            }

            withContext(Dispatchers.Main) {
                // Cleared before any early return, so a null or empty load leaves no stale entries
                // behind.
                items.clear()
                if (actionEnterTable == null) {
                    visibility = GONE
                    return@withContext
                }
                // Chooses the entry list by windowType; any other value yields null and the view
                // is hidden.
                val homeEnter = when (windowType) {
                    1 -> {
                        actionEnterTable.homeEnter
                    }

                    2 -> {
                        actionEnterTable.roomHomeEnter
                    }

                    4 -> {
                        actionEnterTable.roomRoomBlessingBag
                    }

                    else -> null
                }
                if (homeEnter.isNullOrEmpty()) {
                    visibility = GONE
                    return@withContext
                }
                val filteredItems = ArrayList<ActivityEnterItem>()
                run {
                    homeEnter.forEach { item ->
                        //过滤时间
                        val currentTimeMillis = System.currentTimeMillis()
                        // Both bounds are inclusive and the clock is read per item: with showTime
                        // 1000 and hiddenTime 2000, now 2000 is kept and 2001 is dropped.
                        val timeValid =
                            currentTimeMillis >= item.showTime && currentTimeMillis <= item.hiddenTime
                        // return@forEach skips only the current item, acting like continue.
                        if (!timeValid) {
                            return@forEach
                        }
                        // Entries with showType 2 are never shown in this view.
                        if (item.showType.toInt() == 2) {
                            return@forEach
                        }
                        val roomIds = item.roomIds
                        // On window types 2 and 4 a null or empty roomIds list means every room,
                        // otherwise the current room id must be listed; on other types roomIds is
                        // ignored.
                        if (windowType == 2
                            || windowType == 4
                        ) {
                            if (!roomIds.isNullOrEmpty()) {
                                val currentRoomId =
                                    AudioRoomManager2.getInstance().getCurrentRoomIdValue()
                                if (roomIds.contains(currentRoomId)) {
                                    filteredItems.add(item)
                                }
                            } else {
                                filteredItems.add(item)
                            }
                        } else {
                            filteredItems.add(item)
                        }
                    }
                }
                items.addAll(filteredItems)

                // The banner is built only when at least one entry survives filtering.
                if (items.isEmpty()) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE
                    addBannerView()
                }
            }
        }
    }


    override fun onReload() {
        // removeAllViews drops the old banner so the next addBannerView does not stack a second
        // one.
        items.clear()
        removeAllViews()
        loadData()
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    fun setLifecycleState(state: Lifecycle.State) {
        if (lifecycleRegistry.currentState == state) {
            return
        }

        // DESTROYED 是终止状态，无法再回退
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            if (state == Lifecycle.State.DESTROYED) {
                return
            }
            // The fresh registry starts with no observers, and the lifecycle getter returns it
            // from now on; a CREATED request stops here because that is already its state.
            lifecycleRegistry = LifecycleRegistry(this).apply {
                currentState = Lifecycle.State.CREATED
            }
            if (state == Lifecycle.State.CREATED) {
                return
            }
        }
        // An IllegalStateException from the registry is swallowed, so callers get no signal that a
        // transition was refused.
        try {
            lifecycleRegistry.currentState = state
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Ends the lifecycle; a later attach still works because setLifecycleState then creates a new
     * registry and moves it to STARTED.
     */
    fun destroy() {
        SelectionToggle.removeIfPresent(this)
        setLifecycleState(Lifecycle.State.DESTROYED)
    }

    // 内部处理 attach/detach，确保 view 自身在可见时处于 STARTED
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setLifecycleState(Lifecycle.State.STARTED)
    }

    override fun onDetachedFromWindow() {
        // The state is lowered before super, so lifecycle observers see CREATED while the view is
        // still attached.
        setLifecycleState(Lifecycle.State.CREATED)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GiftBagRefreshEvent?) {
        // The event arrives on the main thread, where onReload may touch views.
        onReload()
    }

    /**
     * 活动窗口adapter
     */
    class BannerAdapter(
        datas: List<ActivityEnterItem>,
        val listener2: ItemClickListener?
    ) :
        BaseBannerAdapter<ActivityEnterItem, BannerViewHolder>(datas) {

        private fun handleItemClick(
            mAdapter: BannerAdapter,
            data: ActivityEnterItem?,
            holder: BannerViewHolder,
            it: View?
        ) {
            // The listener runs before the deep link; both receive data, which may be null.
            mAdapter.listener2?.onItemClick(data)
            AppRouter.handleDeepLink(holder.itemView.context, data?.url)
        }

        override fun bindItem(
            holder: BannerViewHolder?,
            data: ActivityEnterItem?,
            position: Int,
            size: Int
        ) {
            // Nothing is bound for a null holder.
            holder ?: return
            holder.icon.run {
                // The icon URL goes through HostUrlManager.compressImage, with ic_default_banner
                // as the fallback image.
                GlideImageUtils.loadUrlImageAuto(
                    this,
                    HostUrlManager.compressImage(data?.icon),
                    R.mipmap.ic_default_banner
                )
                // The listener is replaced on each bind, so a recycled holder opens the entry it
                // currently shows.
                setOnClickListener {
                    handleItemClick(this@BannerAdapter, data, holder, it)
                }
            }

        }

        override fun createHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            // attachToRoot is false, as RecyclerView requires for item views.
            val inflate = ItemViewActivityWindowBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
            return BannerViewHolder(inflate)
        }
    }

    /**
     * banner点击监听
     */
    interface ItemClickListener {
        /**
         * Receives the tapped entry, possibly null, before its url is routed.
         */
        fun onItemClick(data: ActivityEnterItem?)
    }


    class BannerViewHolder(val binding: ItemViewActivityWindowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * niceIcon is the only view bound per item.
         */
        val icon: ImageView = binding.niceIcon
    }

    companion object {
        /**
         * Link prefixes for entry urls; this class hands each url to AppRouter without checking
         * them.
         */
        const val HTTP_SCHEME = "http"
        const val ROOM_SCHEME = "room://"
        const val LUCK_SCHEME = "luck://"
        const val RECHARGE_SCHEME = "recharge://"
        const val YUTANG_SCHEME = "yutang://"
        const val CONTRACT_DETAIL_SCHEME = "contractDetail://"
        const val GIFT_BAG_SCHEME = "giftBag://"
        const val USER_SCHEME = "user://"
        const val TO_SCHEME = "to://"
    }
}
