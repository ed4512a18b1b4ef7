/*
 * Shows one user's relationship data as a 12-column grid of rows. The rows are title rows, no-data
 * rows, contract cards and contract applications. The fragment reads a page type and user id from
 * its arguments, asks UserDetailRelationshipViewModel to load that user's items, and copies each
 * emitted list into `items`. The inner adapter reads its rows from `items` and also removes rows
 * from it. The adapter's row callbacks accept or reject applications, delete contracts and unlock
 * slots, and each path ends by reloading through the view model. `setupViews` must run first,
 * because it sets `pageType` and `userId`, which every later call uses.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.userCenter.activity.ContractDetailActivity
import com.callerex.skwy.userCenter.bean.ContractApplyItemBean
import com.callerex.skwy.userCenter.bean.UserDetailContractBean
import com.callerex.skwy.userCenter.bean.UserDetailItem
import com.callerex.skwy.userCenter.bean.UserDetailNoDataBean
import com.callerex.skwy.userCenter.bean.UserDetailTitleBean
import com.callerex.skwy.userCenter.bean.resp.ContractPitBean
import hwc.app.build.databinding.FragmentUserDetailChildFragmentBinding
import hwc.app.build.databinding.ItemUserDetailContractApplyBinding
import hwc.app.build.databinding.ItemUserDetailContractListBinding
import hwc.app.build.databinding.ItemUserDetailNoDataBinding
import hwc.app.build.databinding.ItemUserDetailTitleBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人资料-->关系Fragment
 */
class UserDetailChildFragment : AbstractHolder<FragmentUserDetailChildFragmentBinding>() {

    // 11535: 自己
    private var pageType = 11535
    /**
     * Filled from the arguments in setupViews and empty if none were set. For page type 11535 it
     * holds the signed-in user's id, because newInstance puts that id in place of the one passed
     * in.
     */
    private var userId: String = ""
    /**
     * The rows shared by the fragment and the adapter. The LiveData observer replaces all of them,
     * and the adapter callbacks remove single rows. Adapter positions index straight into this
     * list.
     */
    private val items = ArrayList<UserDetailItem>()
    /**
     * Created on first use. It is attached to the RecyclerView only when the first list arrives,
     * so the grid stays empty while the first load runs.
     */
    private val adapter: UserDetailAdapter by lazy { UserDetailAdapter() }
    /**
     * Scoped to this fragment, so the view model and its LiveData last as long as the fragment
     * instance does.
     */
    private val viewModel: UserDetailRelationshipViewModel by lazy {
        ViewModelProvider(this).get(UserDetailRelationshipViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserDetailChildFragmentBinding =
        FragmentUserDetailChildFragmentBinding.inflate(inflater, container, false)

    companion object {
        const val ARG_PAGE_TYPE = "arg_page_type"
        const val ARG_USER_ID = "arg_user_id"
        // The grid has 12 columns. Full-width rows take all 12, and contract cards take 4 each, so
        // three cards fit on a row.
        const val SPAN_COUNT: Short = 12

        // For page type 11535 the userId parameter is ignored. The stored id is the current user's
        // id from UserManager, turned into a string.
        fun newInstance(pageType: Int, userId: String): UserDetailChildFragment {
            val fragment = UserDetailChildFragment()
            val arguments = Bundle()
            arguments.putInt(ARG_PAGE_TYPE, pageType)
            if (pageType == 11535) {
                arguments.putString(ARG_USER_ID, UserManager.getInstance().selfUser.userId.toString())
            } else {
                arguments.putString(ARG_USER_ID, userId)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun setupViews() {
        // Bundle.getInt returns 0 when the key is missing but the bundle exists. So 11535 is only
        // the fallback when there are no arguments at all.
        pageType = arguments?.getInt(ARG_PAGE_TYPE) ?: 11535
        userId = arguments?.getString(ARG_USER_ID) ?: ""
        registerEventBus()
        val layoutManager = GridLayoutManager(context, SPAN_COUNT.toInt())
        // Each view type maps to a span size. For example, a row of type 1002 gets 4 spans out of
        // 12, a type-500 title gets 12, and any other type gets a single column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 501: 无数据, 500: 标题, 1007: 契约申请 占满一行; 1002: 契约 占4格
                val viewType = adapter.getItemViewType(position)
                return if (viewType == 501 ||
                    viewType == 500 ||
                    viewType == 1007
                ) {
                    SPAN_COUNT.toInt()
                } else if (viewType == 1002) {
                    4
                } else {
                    1
                }
            }
        }
        // The binding must exist here, since setupViews runs with the view inflated. A null
        // binding throws.
        binding!!.recyclerView.layoutManager = layoutManager
        // The observers are registered before the first load, and the loading state is shown until
        // the items observer hides it.
        observeViewModel()
        showLoading()
        refresh()
    }

    /**
     * The load only runs while the fragment is attached. Calls made after it is removed, for
     * example from late callbacks, do nothing.
     */
    override fun refresh() {
        if (isAdded) {
            viewModel.loadRelationship(pageType, userId)
        }
    }

    /**
     * Both event handlers reload only on the self page. Other users' pages ignore these events.
     * The event object itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoEvent?) {
        if (pageType == 11535) {
            refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmptyHolder2?) {
        if (pageType == 11535) {
            refresh()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // The observer copies the emitted list into `items` instead of keeping a reference to it.
        // A null emission throws at the `!!`.
        viewModel.itemsLiveData.observe(this) { items ->
            this.items.clear()
            this.items.addAll(items!!)
            hideLoading()
            // The first emission attaches the adapter. Later emissions replace the whole list, so
            // a full notifyDataSetChanged is used instead of per-row notifications.
            if (binding!!.recyclerView.adapter == null) {
                binding!!.recyclerView.adapter = adapter
            } else {
                adapter.notifyDataSetChanged()
            }
        }

        // Handles the result of unlockContractPit started from onPitBuyClick. On success it
        // reloads the list. On failure the error code picks the message.
        viewModel.unlockResultLiveData.observe(this) { result ->
            val e = result!!.exceptionOrNull()//失败
            if (e == null) {
                hideLoading()
                viewModel.loadRelationship(pageType, userId)
                //解锁后刷新

            } else {
                hideLoading()
                // Codes 60003 and 130012 are handled the same way: goods are reloaded and the
                // balance-insufficient dialog is shown. 130008 shows a toast, and any other code
                // goes to handleErrorCode.
                when (ApiCall2.throwableErrorCode(e)) {
                    60003 -> {
                        GoodsNumManager.getInstance().loadGoods()
                        SkwyCommonUtils.showBalanceInsufficient(context)
                    }

                    130008 -> {//已经解锁过了
                        Toaster.show("该契约位已解锁")
                    }

                    130012 -> {//余额不足
                        GoodsNumManager.getInstance().loadGoods()
                        SkwyCommonUtils.showBalanceInsufficient(context)
                    }

                    else -> {
                        SkwyCommonUtils.handleErrorCode(ApiCall2.throwableErrorCode(e))
                    }
                }
            }
        }
    }

    /**
     * The adapter is passed as the callback into its own view holders. So clicks on title,
     * contract and application rows all come back here, where they can read `items` and
     * `pageType`.
     */
    inner class UserDetailAdapter : RecyclerView.Adapter<BindingViewHolder2<*, *>>(),
        ContractItemHolder.ContractCallback, UserDetailTitleViewHolder.Callback2,
        ContractApplyHolder.OnContractActionListener {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onMoreClick(data: UserDetailTitleBean) {
            // Only title rows whose itemType is 1002 open the detail screen. Other item types do
            // nothing.
            when (data.itemType.toInt()) {
                1002 -> {//契约
                    val bundle = Bundle()
                    // The id is put as an int. On the self page it is the signed-in id. Otherwise
                    // `userId` is passed through Amount.ResponseParser.parse.
                    bundle.putInt(
                        "user_id", if (pageType == 11535) {
                            UserManager.getInstance().selfUser.userId
                        } else Amount.ResponseParser.parse(userId)
                    )
                    router.startActivityWithData(ContractDetailActivity::class.java, bundle)
                }
            }
        }

        override fun onQuestionClick(data: UserDetailTitleBean) {
            when (data.itemType.toInt()) {
                1002 -> {//契约
                    val url = ImageUrlUtils.getHeader("contract_rule.html")
                    ActivityNavigator.openWebView(context, url)
                }
            }
        }

        /**
         * The type comes from dataType first and from itemType only after that. For example,
         * dataType 3 gives 501 and dataType 1 gives 500. An item with dataType 2 and itemType 1002
         * gives 1002, which is a contract card.
         */
        override fun getItemViewType(position: Int): Int {
            //先按照dataType分类，然后再按照itemType分类
            return if (items[position].dataType.toInt() == 3) {
                501
            } else if (items[position].dataType.toInt() == 1) {
                500
            } else {
                items[position].itemType.toInt()
            }
        }

        /**
         * Each holder class casts the item to its own bean type. An item whose bean class does not
         * match its view type throws ClassCastException.
         */
        override fun onBindViewHolder(holder: BindingViewHolder2<*, *>, position: Int) {
            val item = items[position]
            if (holder is ContractItemHolder) {
                holder.bind(item as UserDetailContractBean, position)
            } else if (holder is UserDetailTitleViewHolder) {
                holder.bind(item as UserDetailTitleBean, position)
            } else if (holder is UserDetailNoDataViewHolder) {
                holder.bind(item as UserDetailNoDataBean, position)
            } else if (holder is ContractApplyHolder) {
                holder.bind(item as ContractApplyItemBean, position)
            }
        }

        /**
         * Only 1007, 501, 500 and 1002 have holders. Any other itemType reaching here, with a
         * dataType other than 1 or 3, throws UnsupportedOperationException.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2<*, *> {
            val layoutInflater = LayoutInflater.from(parent.context)
            return if (viewType == 1007) {
                return ContractApplyHolder(
                    ItemUserDetailContractApplyBinding.inflate(layoutInflater, parent, false),
                    this
                )
            } else if (viewType == 501) {
                return UserDetailNoDataViewHolder(
                    ItemUserDetailNoDataBinding.inflate(layoutInflater, parent, false)
                )
            } else if (viewType == 500) {
                UserDetailTitleViewHolder(
                    ItemUserDetailTitleBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), pageType, this
                )
            } else if (viewType == 1002) {
                ContractItemHolder(
                    ItemUserDetailContractListBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), pageType, this
                )
            } else {
                throw UnsupportedOperationException("UserDetailRelationshipAdapter-->onCreateViewHolder:找不到viewType:$viewType" + "对应的ViewHolder")
            }
        }

        /**
         * The position comes from the holder and must point to a ContractApplyItemBean. Accepting
         * goes through the server first. Rejecting is handled locally and then the list is
         * reloaded.
         */
        override fun onContractAction(position: Int, isAccept: Boolean) {
            val currentItemBean = items[position] as ContractApplyItemBean
            if (isAccept) {
                showLoading()
                val bean = currentItemBean.processBean
                // The string "2" is sent as the accept decision, along with the applicant, the
                // draw key and the current user built by UserInfo.buildSelf.
                ApiClient2.receiveRelationContract(bean.userInfoBean,
                    bean.drawKey,
                    "2",//同意
                    UserInfo.buildSelf(),
                    object : Callback2<Any?>() {
                        override fun onError(e: ApiException) {
                            hideLoading()
                            SkwyCommonUtils.handleErrorCode(e.code)
                        }

                        override fun onSuccess(result: Any?) {
                            hideLoading()
                            // The row is looked up again, as the list may have changed while
                            // the request ran; the reload that follows matches the server.
                            val index = items.indexOfFirst { it === currentItemBean }
                            if (index >= 0) {
                                items.removeAt(index)
                                notifyItemRemoved(index)
                            }
                            refresh()
                        }
                    })

            } else {//拒绝
                // Rejecting sends no request here. The application is marked handled through
                // ContractManager2, and the row is removed at the given position before the
                // reload.
                ContractManager2.getInstance().markHandled(currentItemBean.processBean)
                items.removeAt(position)
                notifyItemRemoved(position)
                refresh()
            }
        }

        override fun onContractLongClick(data: UserDetailContractBean) {
            // The context must be non-null, so this only works while the fragment is attached.
            val dialog = DesignCommonDialog(context!!)
            dialog.setCallback(object : DesignCommonDialog.DialogCallback {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    showLoading()
                    // The contract is deleted by the other user's id. The list is reloaded only on
                    // success; an error hides the loading state and shows the error.
                    ContractManager2.getInstance().deleteContract(
                        data.contractData.user.userId,
                        object :
                            Callback2<Any?>() {
                            override fun onError(e: ApiException) {
                                hideLoading()
                                SkwyCommonUtils.handleErrorCode(e.code)
                            }

                            override fun onSuccess(result: Any?) {
                                hideLoading()
                                refresh()
                            }

                        })
                }

            })
            dialog.show()
        }

        override fun onPitBuyClick(pitBean: ContractPitBean) {
            // The confirmation text is the resource string formatted with the slot's
            // positionWorth.
            val confirmStr = String.format(
                SkwyCommonUtils.getResString(R.string.skwy_unlock_contract_pit_confirm),
                pitBean.positionWorth
            )
            SkwyCommonUtils.showOptionDialog(
                activity,
                confirmStr,
                SkwyCommonUtils.getResString(R.string.skwy_text_confirm),
                object : ListDialog.OnItemActionListener {
                    override fun onCancel() {
                    }

                    // The unlock result does not come back here. It arrives later in
                    // unlockResultLiveData, where the loading state is hidden and the list is
                    // reloaded or an error is shown.
                    override fun onItemSelected(item: ListDialog.Item, position: Int) {
                        showLoading()
                        if (pageType == 11535) {
                            //自己解锁，userid传0
                            viewModel.unlockContractPit(pitBean.positionId, 0)
                        } else {
                            //非自己解锁，userid传对方id
                            viewModel.unlockContractPit(
                                pitBean.positionId,
                                Amount.ResponseParser.parse(userId)
                            )
                        }


                    }
                })
        }

        override fun onUserHeadClick(position: Int) {
            // The row position and the constant 11 are passed unchanged to
            // ActivityNavigator.applyVestBag.
            ActivityNavigator.applyVestBag(activity, position, 11)
        }
    }


}
