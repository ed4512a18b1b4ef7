/*
 * Displays a user's gift wall as a 12-column RecyclerView grid. It asks the view model to load
 * items for a page type and user id, then receives each resulting list through LiveData into one
 * shared items list, which the inner adapter reads by position. Title rows open a filter popup or
 * a star panel. A filter choice is written into a filter field on the view model and the current
 * result is republished, so the new list comes back through the same observer. onInitView must
 * read the arguments and install the grid before the first refresh; EventBus events later trigger
 * reloads or rebinds.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.userCenter.activity.StarRankActivity
import com.callerex.skwy.userCenter.bean.GiftWallInfo
import com.callerex.skwy.userCenter.bean.UserDetailGiftTotalBean
import com.callerex.skwy.userCenter.bean.UserDetailItem
import com.callerex.skwy.userCenter.bean.UserDetailNoDataBean
import com.callerex.skwy.userCenter.bean.UserDetailTitleGiftWallBean
import com.callerex.skwy.userCenter.bean.UserGiftRankBean
import hwc.app.build.databinding.FragmentUserDetailChildFragmentBinding
import hwc.app.build.databinding.ItemUserDetailGiftBinding
import hwc.app.build.databinding.ItemUserDetailGiftRankBinding
import hwc.app.build.databinding.ItemUserDetailGiftTotalBinding
import hwc.app.build.databinding.ItemUserDetailNoDataBinding
import hwc.app.build.databinding.ItemUserDetailTitleGiftWallBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Methods reach the view through binding!!, so they assume the view binding exists when they run.
 */
class UserGiftWallFragment : AbstractHolder<FragmentUserDetailChildFragmentBinding>() {

    companion object {
        const val ARG_PAGE_TYPE = "arg_page_type"
        const val ARG_USER_ID = "arg_user_id"
        /**
         * Grid column count. Span sizes in the lookup are parts of it: a cell of 3 spans gives 12
         * / 3 = 4 cells per row. It is stored as a Short, so each use calls toInt().
         */
        const val SPAN_COUNT: Short = 12

        /**
         * For page type 11535 the userId argument is ignored and replaced by the logged-in user's
         * id. Any other type stores the given id unchanged.
         */
        fun newInstance(fragmentType: Int, userId: String): UserGiftWallFragment =
            UserGiftWallFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE_TYPE, fragmentType)
                    when (fragmentType) {
                        // the own page always shows the logged-in user
                        11535 -> {
                            putString(ARG_USER_ID,
                                UserManager.getInstance().selfUser.userId.toString()
                            )
                        }

                        else -> {
                            putString(ARG_USER_ID, userId)
                        }

                    }
                }
            }

    }

    // 11535 is the page type of the logged-in user's own page
    private var pageType: Int = 11535
    /**
     * Stays empty until onInitView reads the arguments. It is parsed by Amount.ResponseParser for
     * rank rows and by IntParser for visit reports, where a non-numeric id falls back to 0.
     */
    private var userId = ""
    /**
     * The adapter's only data source. updateItems replaces it wholesale with no diffing, so every
     * change rebinds all rows.
     */
    private val items: MutableList<UserDetailItem> = ArrayList()
    /**
     * Lazy, so the span lookup and updateItems share the same adapter instance.
     */
    private val adapterLazy = lazy { newAdapter() }
    private val adapter get() = adapterLazy.value
    private fun newAdapter(): GiftWallAdapter {
        return GiftWallAdapter()
    }
    private val viewModelLazy = lazy { createViewModel() }
    private val viewModel get() = viewModelLazy.value
    /**
     * ViewModelProvider(this) scopes the model to this fragment, so the filter fields and the last
     * result kept on it survive configuration changes.
     */
    private fun createViewModel(): UserDetailGiftWallViewModel {
        return ViewModelProvider(this)[UserDetailGiftWallViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserDetailChildFragmentBinding =
        FragmentUserDetailChildFragmentBinding.inflate(inflater, container, false)

    /** Brings the summary row (received / already-starred totals) in line with the view model's current result. */
    private fun updateGiftSummary() {
        // Copies the totals into every summary bean in the list. If the list has no such bean,
        // nothing happens.
        val result = viewModel.processResult
        items.filterIsInstance<UserDetailGiftTotalBean>().forEach {
            it.receiveTotal = result.receiveTotal
            it.alreadyStar = result.alreadyStar
        }
    }

    /**
     * The summary is patched after the new items are in place and before the adapter is attached
     * or notified, so the first bind already shows current totals. The adapter is attached on the
     * first list and only notified after that.
     */
    private fun updateItems(list: List<UserDetailItem>) {
        items.clear()
        items.addAll(list)
        updateGiftSummary()
        if (binding!!.recyclerView.getAdapter() == null) {
            binding!!.recyclerView.setAdapter(adapter)
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeItems() {
        // Every list the view model publishes arrives here, including republishes after a filter
        // change.
        viewModel.itemsLiveData.observe(this) { list -> updateItems(list) }
    }

    private inner class GiftWallAdapter : RecyclerView.Adapter<BindingViewHolder2<*, *>>(),
        GiftWallViewHolder.OnGiftClickListener, GiftRankHolder.OnRankEnterListener,
        GiftWallTitleViewHolder.GiftWallCallback {


        override fun getItemCount() = items.size

        /**
         * dataType 3 maps to 501 and dataType 4 maps to 502. All other items use their own
         * itemType; for example, a gift item with itemType 1005 returns 1005.
         */
        override fun getItemViewType(position: Int): Int {
            // 501: no-data row, 502: gift wall title row
            return when (items[position].dataType.toInt()) {
                3 -> 501

                4 -> 502
                else -> {

                    items[position].itemType.toInt()
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): BindingViewHolder2<*, *> {
            val inflater = LayoutInflater.from(parent.context)

            // Types 1004, 1005 and 1006 share the gift cell layout, and each holder gets the
            // adapter as its click listener. Any type not handled here throws, so the view model
            // may only publish these types.
            if (viewType == 1006 || viewType == 1004 || viewType == 1005) {
                val binding = ItemUserDetailGiftBinding.inflate(inflater, parent, false)
                return GiftWallViewHolder(binding, pageType, this)
            } else if (viewType == 502) {
                val binding = ItemUserDetailTitleGiftWallBinding.inflate(inflater, parent, false)
                return GiftWallTitleViewHolder(binding, pageType, this)

            } else if (viewType == 501) {
                val binding = ItemUserDetailNoDataBinding.inflate(inflater, parent, false)
                return UserDetailNoDataViewHolder(binding)

            } else if (viewType == 1009) {
                val binding = ItemUserDetailGiftTotalBinding.inflate(inflater, parent, false)
                return UserGiftTotalViewHolder(binding)

            } else if (viewType == 1008) {
                val binding = ItemUserDetailGiftRankBinding.inflate(inflater, parent, false)
                // The rank holder receives the user id parsed to an Int rather than the raw
                // string.
                val parse: Int = Amount.ResponseParser.parse(userId)
                return GiftRankHolder(binding, pageType, parse, this)

            } else {
                throw UnsupportedOperationException(
                    "UserDetailGiftWallAdapter-->onCreateViewHolder:找不到viewType:" + viewType + "对应的ViewHolder"
                )
            }

        }

        /**
         * Each item is cast according to its holder class, so a view type paired with the wrong
         * bean class throws ClassCastException.
         */
        override fun onBindViewHolder(holder: BindingViewHolder2<*, *>, i: Int) {
            val item = items[i]
            if (holder is GiftWallViewHolder) {
                val dataBean = item as GiftWallInfo
                holder.bind(dataBean, i)
            } else if (holder is GiftWallTitleViewHolder) {
                val dataBean = item as UserDetailTitleGiftWallBean
                holder.bind(dataBean, i)
            } else if (holder is UserDetailNoDataViewHolder) {
                val dataBean = item as UserDetailNoDataBean
                holder.bind(dataBean, i)
            } else if (holder is UserGiftTotalViewHolder) {
                val dataBean = item as UserDetailGiftTotalBean
                holder.bind(dataBean, i)
            } else if (holder is GiftRankHolder) {
                val dataBean = item as UserGiftRankBean
                holder.bind(dataBean, i)
            }

        }


        /**
         * The gift's notice type picks the filter: 0 uses the default filter, 1 the notify filter,
         * 2 the high-notify filter. Any other value passes a null list to the dialog. The last
         * argument of showGifts is true only on the own page. Each click then reports a visit with
         * code 7.
         */
        override fun onClick(data: GiftWallInfo) {
            val create = GiftDetailDialog(context!!)
            val giftWallMap = viewModel.processResult.giftWallMap
            val giftList = if (data.goodsNoticeType == 0) {
                viewModel.filterGiftWalls(
                        giftWallMap[data.goodsNoticeType],
                        viewModel.defaultFilter)
            } else if (data.goodsNoticeType == 1) {
                viewModel.filterGiftWalls(
                    giftWallMap[data.goodsNoticeType],
                    viewModel.notifyFilter
                )
            } else if (data.goodsNoticeType == 2) {
                viewModel.filterGiftWalls(
                    giftWallMap[data.goodsNoticeType],
                    viewModel.highNotifyFilter
                )
            }else{
                null
            }
            create.showGifts(
                giftList,
                data,
                pageType == 11535
            )
            create.show()
            VisitTraceManager.INSTANCE.reportVisitIfAllowed(
                IntParser.toIntOrNull(userId) ?: 0,
                7
            )
        }

        override fun onStarRankEnter() {
            // Opens the star rank screen through the router. Nothing from the clicked row is
            // passed along.
            router.startActivity(StarRankActivity::class.java)

        }

        override fun onFilterRequested(
            anchorView: View,
            data: UserDetailTitleGiftWallBean,
        ) {
            // The popup shows the label of the title row's current filter; an unmatched type falls
            // back to the "now have" text. The selection is handled in applyFilter.
            val dialog = FilterGiftWallPopupWindow(context!!)
            val filterTypeStr = when (data.giftFilterType) {
                GiftFilterType.Now -> SkwyCommonUtils.getResString(R.string.skwy_now_have_gift)
                GiftFilterType.CanStar -> SkwyCommonUtils.getResString(R.string.skwy_can_star)
                GiftFilterType.AlreadyStar -> SkwyCommonUtils.getResString(R.string.skwy_already_star)
                GiftFilterType.OutOfPrint -> SkwyCommonUtils.getResString(R.string.skwy_out_of_print)
                GiftFilterType.All -> SkwyCommonUtils.getResString(R.string.skwy_text_all_gifts)
                else -> SkwyCommonUtils.getResString(R.string.skwy_now_have_gift)
            }
            dialog.show(anchorView, filterTypeStr)
            dialog.setOnSelectListener {
                applyFilter(data, it)
            }
        }

        override fun onStarRequested(data: UserDetailTitleGiftWallBean) {
            // Looks up the gift list stored under the title's noticeType. A missing or empty list
            // shows a data-error toast. If there is no user detail, nothing is shown and no
            // message appears.
            val snapshot = viewModel.processResult.giftWallMap
            val list = snapshot[data.noticeType]
            if (list == null || list.isEmpty()) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
                return
            }
            val userDetail = viewModel.processResult.userDetail
            if (userDetail != null) {
                ClickStarPanelDialog(context!!).apply {
                    // The panel receives its own new ArrayList, not the list held inside the view
                    // model's result.
                    val copy = ArrayList(list)
                    loadGiftWall(copy, UserInfo.buildUserDetail(userDetail))
                    show()
                }
            }
        }

        private fun applyFilter(
            data: UserDetailTitleGiftWallBean,
            filter: GiftFilterType
        ) {
            // The title's itemType selects which filter to overwrite: 1006 sets notify, 1005 sets
            // high-notify, 1004 sets default. This matches the notice types 1, 2 and 0 used in
            // onClick. Any other itemType changes no filter but still republishes.
            val dataType = data.itemType.toInt()
            if (dataType == 1006) {
                viewModel.notifyFilter = filter
            } else if (dataType == 1005) {
                viewModel.highNotifyFilter = filter
            } else if (dataType == 1004) {
                viewModel.defaultFilter = filter
            }
            // Republishing the cached result sends the re-filtered list back through itemsLiveData
            // to updateItems, with no new load.
            viewModel.publishGiftWallResult(viewModel.processResult)
        }
    }

    override fun onInitView() {
        // The 11535 default applies only when there is no arguments bundle. A bundle without the
        // key makes getInt return 0.
        pageType = arguments?.getInt(ARG_PAGE_TYPE) ?: 11535
        userId = arguments?.getString(ARG_USER_ID) ?: ""
        setupViews()
        val layoutManager = GridLayoutManager(context, SPAN_COUNT.toInt())
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Span width is based on the view type. For example, a 1009 summary row takes all 12
            // spans, a 1004 gift cell takes 3, and an unlisted type takes 1.
            override fun getSpanSize(position: Int): Int {
                val adapter = adapter
                val viewType = adapter.getItemViewType(position)
                // full-width rows, gift cells (four per row), everything else single span
                return when (viewType) {
                    501, 500, 1008, 502, 1009 -> SPAN_COUNT.toInt()
                    1004, 1005, 1006 -> 3
                    else -> 1
                }
            }
        }
        // The layout manager is set before observeItems, so the first delivered list is laid out
        // in the grid.
        binding!!.recyclerView.setLayoutManager(layoutManager)
        observeItems()
        setupListeners()
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoEvent?) {
        // Only the own page reloads when the user info changes.
        if (pageType == 11535) {
            refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent?) {
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: GiftWallInfoEvent?) {
        // Rebinds the current items without reloading them or reapplying filters.
        adapter.notifyDataSetChanged()
    }

    public override fun refresh() {
        // Returns without loading when the fragment is not added to its host.
        if (!isAdded) return
        viewModel.loadGiftWallFor(pageType, userId)
    }

}
