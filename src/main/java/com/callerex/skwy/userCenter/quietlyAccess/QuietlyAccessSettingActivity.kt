/*
 * Shows a paged, pull-to-refresh list of users, each with an avatar, name, formatted id and a
 * remove action, backed by flows from QuietlyAccessViewModel. A refresh or load-more callback sets
 * loadedCount and calls loadData. loadData collects one page into a LoadDataCollector, which
 * replaces or appends rows through the adapter's AsyncListDiffer. Removing a user collects the
 * server result and then drops that row from the local list without reloading. loadedCount is
 * mutable state shared by both paths, and each collector reads it once when it is created.
 */
package com.callerex.skwy.userCenter.quietlyAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.bean.BaseBean
import hwc.app.build.databinding.ActivityQuietlyAccessSettingBinding
import hwc.app.build.databinding.ItemQuietlyAccessSettingBinding
import kotlinx.coroutines.launch
import unnamed.AppRouter
import unnamed.BindingViewHolder2
import kotlinx.coroutines.flow.FlowCollector as Collector
import unnamed.HostUrlManager
import unnamed.LoadingDialogHelper
import unnamed.QuietlyAccessViewModel
import unnamed.RefreshLayout
import unnamed.getResString
import unnamed.handleErrorCode
import unnamed.loadUrlImageAuto
import unnamed.setThrottledClickBlock

class QuietlyAccessSettingActivity : BaseActivity<ActivityQuietlyAccessSettingBinding>() {

    /**
     * Offset sent with the next page request. It is 0 after a reset and the adapter's row count
     * for load-more.
     */
    private var loadedCount = 0

    private val viewModel by lazy {
        ViewModelProvider(this)[QuietlyAccessViewModel::class.java]
    }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }
    private val adapter by lazy {
        QuietlyAccessAdapter()
    }
    override fun onInit(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = this.layoutManager
        binding.recyclerView.adapter = this.adapter
        // The block given to o000oOoO restarts from offset 0, and the block given to Oooo00O
        // continues from the current row count.
        binding.refreshLayout.o000oOoO {
            resetAndReload(it)
        }
        binding.refreshLayout.Oooo00O {
            loadMore(it)
        }
        binding.refreshLayout.Ooooo00()
    }

    override fun createBinding(): ActivityQuietlyAccessSettingBinding {
        return ActivityQuietlyAccessSettingBinding.inflate(layoutInflater)
    }

    /**
     * Setting the offset to 0 makes the matching LoadDataCollector replace the list instead of
     * appending to it.
     */
    private fun resetAndReload(refreshLayout: RefreshLayout) {
        loadedCount = 0
        loadData()
    }

    /**
     * Example: with 40 rows shown, the request asks for offset 40 with PAGE_SIZE 20.
     */
    private fun loadMore(refreshLayout: RefreshLayout) {
        loadedCount = adapter.itemCount
        loadData()
    }

    /**
     * Each call launches its own lifecycle-bound coroutine, and each collector keeps the offset it
     * saw at creation.
     */
    private fun loadData() {
        lifecycleScope.launch {
            viewModel.getQuietlyAccessList(loadedCount, PAGE_SIZE)
                .collect(LoadDataCollector())
        }
    }


    /**
     * A null id returns before the loading dialog is shown, so no dialog is left open.
     */
    private fun removeUser(userId: Int?) {
        if (userId == null) {
            return
        }
        LoadingDialogHelper.showLoading(this)
        lifecycleScope.launch {
            viewModel.removeQuietlyAccessUser(userId.toString())
                .collect(RemoveUserCollector(userId))
        }
    }

    /**
     * Dismisses the loading dialog on every emission. The empty view appears only after the differ
     * has committed the removal and no rows remain.
     */
    private inner class RemoveUserCollector(private val userId: Int) : Collector<BaseBean<Any?>> {
        override suspend fun emit(bean: BaseBean<Any?>) {
            LoadingDialogHelper.dismissLoading(this@QuietlyAccessSettingActivity)
            if (bean.requestSuccess()) {
                adapter.removeUserById(userId) {
                    // 删除完成后，检查列表是否为空来决定显示何种状态
                    if (adapter.itemCount == 0) {
                        binding.failedView.showEmpty()
                    }
                }
            } else {
                handleErrorCode(bean.code)
            }
        }
    }

    /**
     * Collects one page response and decides whether it replaces the list or is appended to it,
     * based on the offset captured when the collector was built.
     */
    private inner class LoadDataCollector : Collector<BaseBean<QuietlyAccessList>> {

        // Offset of the request this collector belongs to, taken when the request starts.
        private val requestOffset = loadedCount

        override suspend fun emit(bean: BaseBean<QuietlyAccessList>) {
            binding.refreshLayout.OooOOo0()
            binding.refreshLayout.Oooo()
            if (bean.requestSuccess()) {
                val dataList = bean.dataInfo?.list ?: emptyList()
                val total = bean.dataInfo?.total ?: 0
                // A total of 0 shows the empty view and leaves the adapter's list untouched.
                if (total == 0) {
                    binding.failedView.showEmpty()
                    binding.refreshLayout.OoooOoO()
                } else {
                    // Only a page requested at offset 0 replaces the list. Example: a reset gives
                    // replace = true, while offset 20 appends.
                    val replace = requestOffset == 0
                    // finishLoadMore runs in the differ's commit callback, so itemCount already
                    // reflects the merged and deduplicated list.
                    adapter.updateUsers(dataList, replace) {
                        finishLoadMore(total)
                    }
                    binding.failedView.hide()
                }
            } else {
                // The full failed view is used only when nothing is shown. Otherwise the error
                // code is handled and the existing rows stay.
                if (adapter.itemCount == 0) {
                    binding.failedView.showFailed()
                } else {
                    handleErrorCode(bean.code)
                }
            }
        }

        /**
         * Example: with total 45, 40 rows lead to Oooo0OO(true), and 45 rows lead to OoooOoO.
         * Because duplicates are dropped, the row count can trail the offsets requested.
         */
        private fun finishLoadMore(total: Int) {
            if (adapter.itemCount >= total) {
                binding.refreshLayout.OoooOoO()
            } else {
                binding.refreshLayout.Oooo0OO(true)
            }
        }
    }

    private inner class QuietlyAccessAdapter :
        RecyclerView.Adapter<BindingViewHolder2<QuietlyAccessUser, *>>() {

        /**
         * Holds the displayed list, and every read in this adapter goes through currentList.
         */
        val differ = AsyncListDiffer(
            this, QuietlyAccessDiffCallback()
        )

        init {
            // Item ids come from userId, and getItemId returns -1 when the row or its id is
            // missing.
            setHasStableIds(true)
            // Scroll state is restored only once the list has rows.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        override fun getItemCount() = differ.currentList.size

        override fun getItemId(position: Int): Long {
            return differ.currentList.getOrNull(position)?.userId?.toLong() ?: -1
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder2<QuietlyAccessUser, *>,
            position: Int
        ) {
            holder.bind(differ.currentList[position], position)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder2<QuietlyAccessUser, *> {
            return QuietlyAccessViewHolder(
                ItemQuietlyAccessSettingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }

        fun updateUsers(
            list: List<QuietlyAccessUser>,
            replace: Boolean,
            onFinish: Runnable? = null
        ) {
            // Deduplicates by userId, keeping the first occurrence, then scrolls to the top and
            // runs onFinish after the commit. Example: ids [3, 5, 3] become [3, 5]; users with a
            // null id collapse to the first one.
            if (replace) {
                binding?.recyclerView?.stopScroll()

                val uniqueSet = hashSetOf<Int?>()
                val uniqueNewList = list.filter { user ->
                    uniqueSet.add(user.userId)
                }

                differ.submitList(uniqueNewList) {
                    layoutManager.scrollToPositionWithOffset(
                        0,
                        0
                    )
                    onFinish?.run()
                }
            } else {
                // An empty page in append mode returns before onFinish, so the finishing callback
                // is not reached for that page.
                if (list.isEmpty()) return

                // Existing rows come first, so a repeated id keeps the old row. Example: current
                // [1, 2] plus page [2, 3] gives [1, 2, 3].
                val combinedList = ArrayList<QuietlyAccessUser>().apply {
                    addAll(differ.currentList)
                    addAll(list)
                }

                val uniqueSet = hashSetOf<Int?>()
                val uniqueCombinedList = combinedList.filter { user ->
                    uniqueSet.add(user.userId)
                }

                differ.submitList(uniqueCombinedList, onFinish)
            }
        }


        /**
         * Removes only the first row with that id. If the id is absent, nothing is submitted and
         * onFinish never runs.
         */
        fun removeUserById(userId: Int, onFinish: Runnable? = null) {
            val newList = differ.currentList.toMutableList()
            val itemPosition = newList.indexOfFirst { it.userId == userId }
            if (itemPosition != -1) {
                newList.removeAt(itemPosition)
                differ.submitList(newList, onFinish)
            }
        }
    }

    private class QuietlyAccessDiffCallback : DiffUtil.ItemCallback<QuietlyAccessUser>() {

        override fun areItemsTheSame(oldItem: QuietlyAccessUser, newItem: QuietlyAccessUser) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: QuietlyAccessUser, newItem: QuietlyAccessUser) =
            oldItem.userId == newItem.userId
    }


    /**
     * Binds one row. The avatar loads a compressed image URL with an oval placeholder, and tapping
     * it routes with the user's id, or 0 when that id is null.
     */
    private inner class QuietlyAccessViewHolder(viewBinding: ItemQuietlyAccessSettingBinding) :
        BindingViewHolder2<QuietlyAccessUser, ItemQuietlyAccessSettingBinding>(viewBinding) {
        override fun bind(data: QuietlyAccessUser, position: Int) {
            binding.ivAvatar.loadUrlImageAuto(
                HostUrlManager.compressImage(data.headPic),
                R.mipmap.ic_pic_default_oval
            )

            binding.tvUserName.text = data.nickName

            binding.ivAvatar.setThrottledClickBlock {
                AppRouter.applyVestBagForUser(
                    this@QuietlyAccessSettingActivity,
                    data.userId ?: 0
                )
            }

            // The id line fills the skwy_id_d resource pattern with the user's surfing value.
            binding.tvUserSurfing.text = String.format(
                getResString(R.string.skwy_id_d),
                data.surfing
            )

            // A null userId reaches removeUser, which ignores it.
            binding.tvRemove.setThrottledClickBlock {
                removeUser(
                    data.userId
                )
            }
        }
    }

    companion object {
        /**
         * Sent as the page size on every list request.
         */
        const val PAGE_SIZE = 20
    }
}
