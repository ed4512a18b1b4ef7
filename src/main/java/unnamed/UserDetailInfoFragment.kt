/*
 * Shows a user's profile detail as a 12-column grid list. The fragment reads the page type and
 * user id from its arguments, asks UserDetailInfoViewModel to load the items, and renders them
 * through an inner adapter that maps each item to a view type and a view holder. Loaded items are
 * copied into the `items` list, which both the adapter and the span lookup read. The adapter also
 * handles clicks from its holders: opening posts or a ban dialog, previewing album pictures, and
 * confirming a picture-wall reset whose outcome comes back through picResetResult. EventBus events
 * reload the page only when the page type is 11535.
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
import com.callerex.skwy.login.bean.User
import com.callerex.skwy.main.activity.UserPicListPreviewActivity
import com.callerex.skwy.moment.activity.PostListActivity
import com.callerex.skwy.userCenter.bean.UserDetailItem
import com.callerex.skwy.userCenter.bean.UserDetailMomentBean
import com.callerex.skwy.userCenter.bean.UserDetailNoDataBean
import com.callerex.skwy.userCenter.bean.UserDetailRoomBean
import com.callerex.skwy.userCenter.bean.UserDetailTitleBean
import hwc.app.build.databinding.FragmentUserDetailChildFragmentBinding
import hwc.app.build.databinding.ItemUserDetailMomentBinding
import hwc.app.build.databinding.ItemUserDetailNoDataBinding
import hwc.app.build.databinding.ItemUserDetailPicListBinding
import hwc.app.build.databinding.ItemUserDetailRoomBinding
import hwc.app.build.databinding.ItemUserDetailTitleBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.Result

/**
 * 用户详情（自己，别人）
 */
class UserDetailInfoFragment : AbstractHolder<FragmentUserDetailChildFragmentBinding>() {
    companion object {
        /**
         * Column count of the grid; span sizes below are shares of it, so a full row takes 12 and
         * an album cell of 3 fits four per row.
         */
        const val SPAN_COUNT: Short = 12
        const val ARG_PAGE_TYPE = "arg_page_type"
        const val ARG_USER_ID = "arg_user_id"
        /**
         * For page type 11535 the passed userId is ignored and replaced by the current self user's
         * id, so that page always shows the logged-in user.
         */
        fun newInstance(pageType: Int, userId: String): UserDetailInfoFragment {
            val fragment = UserDetailInfoFragment()
            val args = Bundle()
            args.putInt(ARG_PAGE_TYPE, pageType)
            // 11535: 自己的页面，使用当前登录用户的 id
            if (pageType == 11535) {
                args.putString(ARG_USER_ID, UserManager.getInstance().selfUser.userId.toString())
            } else {
                args.putString(ARG_USER_ID, userId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Defaults for the self page; initView overwrites both from the arguments.
     */
    private var pageType: Int = 11535
    private var userId: String = ""

    /**
     * Shared by the adapter and the span lookup; onItemsLoaded replaces its contents in place
     * rather than swapping the list.
     */
    private val items: MutableList<UserDetailItem> = ArrayList()

    /**
     * Lazy, so the span lookup and onItemsLoaded use the same adapter instance, although it is
     * attached to the RecyclerView only on the first load.
     */
    private val adapter by lazy { UserDetailInfoAdapter() }

    /**
     * Scoped to this fragment, so loaded data and the user detail used by the click handlers live
     * as long as the fragment.
     */
    private val viewModel: UserDetailInfoViewModel by lazy {
        ViewModelProvider(this)[UserDetailInfoViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserDetailChildFragmentBinding =
        FragmentUserDetailChildFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        // Bundle.getInt returns 0 when the key is missing from a non-null bundle; only a null
        // bundle falls back to 11535.
        pageType = arguments?.getInt(ARG_PAGE_TYPE) ?: 11535
        userId = arguments?.getString(ARG_USER_ID) ?: ""

        // Needed before the @Subscribe onEvent handlers below can receive anything.
        registerEventBus()

        val layoutManager = GridLayoutManager(context, SPAN_COUNT.toInt())
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Resolves the width of each cell from the adapter's view type. For example, an item
            // with dataType 3 maps to 501 and fills all 12 columns, while an item with itemType
            // 1003 takes 3.
            override fun getSpanSize(position: Int): Int {
                // 503 房间、504 动态、500 标题、501 无数据占满一行；1003 相册每项 3 格
                return when (adapter.getItemViewType(position).toShort().toInt()) {
                    503, 504, 500, 501 -> SPAN_COUNT.toInt()
                    1003 -> 3
                    else -> 1
                }
            }
        })

        // 16dp left and right padding, none at top or bottom.
        val padding = ScreenUtils.dp2px(16f)
        binding!!.recyclerView.setPadding(padding, 0, padding, 0)
        binding!!.recyclerView.layoutManager = layoutManager

        // showLoading here is paired with the hideLoading in onItemsLoaded once the first list
        // arrives.
        observeViewModel()
        showLoading()
        refresh()
    }

    override fun refresh() {
        // Skips loading when the fragment is not attached, for example when an event arrives after
        // it was removed.
        if (!isAdded) return
        viewModel.loadUserInfo(pageType, userId)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.detailItems.observe(this) { list ->
            onItemsLoaded(list)
        }
        viewModel.picResetResult.observe(this) { result -> onRoomOpResult(result) }
    }

    /**
     * Expects a non-null list. The first delivery attaches the adapter, which binds everything.
     * Later deliveries keep the same adapter and call notifyDataSetChanged, because `items` was
     * changed in place.
     */
    private fun onItemsLoaded(list: List<UserDetailItem>?) {
        items.clear()
        items.addAll(list!!)
        hideLoading()
        if (binding!!.recyclerView.adapter == null) {
            binding!!.recyclerView.adapter = adapter
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 操作结果
     */
    private fun onRoomOpResult(result: Result<Any?>?) {
        // Handles the picture-wall reset outcome and hides the loading shown in the confirm
        // listener. A Result with no exception shows the success toast.
        hideLoading()
        val v: Any? = result!!.getOrNull()
        val t: Throwable? = result.exceptionOrNull()
        if (t == null) {
            v as Int
            Toaster.show(R.string.skwy_text_room_op_success)
            return
        }

        // Codes 160002 and 160003 get their own messages, the permission-check string and the
        // cannot-reset string. Every other code goes to handleErrorCode.
        val code = t.throwableErrorCode()
        when(code){
            160002 -> {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_check_your_permissions))
                return
            }
            160003 -> {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_can_not_reset_super_tube_or_patrol_tube_user))
                return
            }
            else -> {
                SkwyCommonUtils.handleErrorCode( t.throwableErrorCode())
                return
            }
        }
    }

    /**
     * 自己的页面时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoEvent?) {
        // Only the self page reacts. The other two handlers below follow the same rule for their
        // event types.
        if (pageType == 11535) {
            refresh()
        }
    }

    /**
     * 自己的页面时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserDetailChangeEvent?) {
        if (pageType == 11535) {
            refresh()
        }
    }

    /**
     * 自己的页面时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MoveSuccessEvent?) {
        if (pageType == 11535) {
            refresh()
        }
    }

    // ========================================================================================
    // Adapter
    // ========================================================================================
    private inner class UserDetailInfoAdapter : RecyclerView.Adapter<BindingViewHolder2<*, *>>(),
        UserMomentViewHolder.PostClickListener,
        UserPicViewHolder.PicActionCallback,
        UserDetailTitleViewHolder.Callback2 {

        /**
         * dataType is checked before itemType. An item with dataType 1 and itemType 504 still
         * yields 500. Only items with other dataType values use their own itemType, such as 503,
         * 504 or 1003.
         */
        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            // dataType 3：无数据
            if (item.dataType.toInt() == 3) {
                return 501
            }
            // dataType 1：标题
            if (item.dataType.toInt() == 1) {
                return 500
            }
            return item.itemType.toInt()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2<*, *> {
            val inflater = LayoutInflater.from(parent.context)

            // Must cover every value getItemViewType can return. A new itemType needs a case here
            // and in the span lookup, or creating its holder throws.
            when (viewType.toShort().toInt()) {
                504 -> {
                    val binding = ItemUserDetailMomentBinding.inflate(inflater, parent, false)
                    return UserMomentViewHolder(binding, this)
                }
                503 -> {
                    val binding = ItemUserDetailRoomBinding.inflate(inflater, parent, false)
                    return RoomItemViewHolder(binding, pageType)
                }
                1003 -> {
                    val binding = ItemUserDetailPicListBinding.inflate(inflater, parent, false)
                    return UserPicViewHolder(binding, this)
                }
                500 -> {
                    val binding = ItemUserDetailTitleBinding.inflate(inflater, parent, false)
                    (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Inflating with the RecyclerView parent gives the root
                        // RecyclerView.LayoutParams, a MarginLayoutParams subclass, so the cast
                        // holds. The title then has no side margins and a 14dp bottom margin.
                        marginStart = 0
                        marginEnd = 0
                        setMargins(0, 0, 0, ScreenUtils.dp2px(14f))
                    }
                    return UserDetailTitleViewHolder(binding, pageType, this)
                }

                501 -> {
                    val binding = ItemUserDetailNoDataBinding.inflate(inflater, parent, false)
                    return UserDetailNoDataViewHolder(binding)
                }

                else -> throw UnsupportedOperationException(
                    "UserDetailInfoAdapter-->onCreateViewHolder:" +
                            "找不到viewType:${viewType}对应的ViewHolder"
                )
            }
        }

        /**
         * The holder was created from the same position's view type, so each cast relies on
         * getItemViewType and the item classes agreeing. A mismatch throws ClassCastException.
         */
        override fun onBindViewHolder(holder: BindingViewHolder2<*, *>, position: Int) {
            val item = items[position]
            when (holder) {
                is UserMomentViewHolder -> holder.bind(item as UserDetailMomentBean, position)
                is RoomItemViewHolder -> holder.bind(item as UserDetailRoomBean, position)
                is UserPicViewHolder -> holder.bind(item as User.PicListData, position)
                is UserDetailTitleViewHolder -> holder.bind(item as UserDetailTitleBean, position)
                is UserDetailNoDataViewHolder -> holder.bind(item as UserDetailNoDataBean, position)
            }
        }

        // ---- UserMomentViewHolder.PostClickListener ----
        override fun onPostClick() {
            // The visit is reported with 3 before the ban check, so it is sent whether or not the
            // post list opens.
            VisitTraceManager.INSTANCE.reportVisitIfAllowed(Amount.parse(userId), 3)
            val bannedInfo = BanManager.INSTANCE.getBannedInfo()
            // With no ban info the post list opens for this page's userId. Otherwise a
            // MomentBanDialog shows the ban info, but only while the fragment still has a context.
            if (bannedInfo == null) {
                PostListActivity.start(router, Amount.parse(userId))
            } else {
                context?.let { ctx ->
                    val dialog = MomentBanDialog(ctx)
                    dialog.bindBanInfo(bannedInfo)
                    dialog.show()
                }
            }
        }



        // ---- 相册Item点击 ----
        override fun onPicClick(itemView: View, picUrl: String) {
            // Builds the preview from the user's full picture list in the view model, not from the
            // clicked holder.
            val imageItems = ArrayList<UserPicListPreviewActivity.ImageItem>()
            val user = viewModel.processInfoResult.userDetail

            if (user == null) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
                return
            }

            val isSelfUser = (pageType == 11535)
            // The self flag chosen from pageType decides which picture list getPicList returns.
            val list: List<User.PicListData>? = user.getPicList(isSelfUser)

            if (list == null || list.isEmpty()) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
                return
            }

            // Selects by URL match. With no match the index stays 0, and with duplicate URLs the
            // last match wins: for [a, b, a], clicking a gives 2.
            var selectIndex = 0
            for (i in list.indices) {
                val picData = list[i]
                val imageItem = UserPicListPreviewActivity.ImageItem()
                imageItem.url = picData.picUrl
                imageItem.picId = picData.index
                imageItems.add(imageItem)
                if (picData.picUrl == picUrl) {
                    selectIndex = i
                }
            }

            UserPicListPreviewActivity.start(
                activity, imageItems, selectIndex,
                isSelfUser
            )

            // Reported with 4, after the preview activity has been started.
            VisitTraceManager.INSTANCE.reportVisitIfAllowed(Amount.parse(userId), 4)
        }

        override fun onPicLongClick(itemView: View, picUrl: String) {
            // Requires the fragment to be attached, since activity is forced non-null.
            val dialog = ConfirmDialog2(activity!!)
            dialog.setMessage(SkwyCommonUtils.getResString(R.string.skwy_reset_pic_confirm))
            dialog.setConfirmListener(ConfirmDialog2.ConfirmListener { dialog ->
                this@UserDetailInfoFragment.showLoading()
                val user = viewModel.processInfoResult.userDetail
                if (user != null) {
                    // The local userId shadows the fragment field. The reset targets the id from
                    // the loaded user detail, not the argument id.
                    val userId = user.userId
                    viewModel.resetUserPicWall(userId, picUrl)
                }
            })
            dialog.show()
        }

        // ---- 标题更多点击 ----
        override fun onMoreClick(data: UserDetailTitleBean) {
        }

        // ---- 标题 问号 点击 ----
        override fun onQuestionClick(data: UserDetailTitleBean) {
        }

    }
}
