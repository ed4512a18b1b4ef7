/*
 * Shows a list of task items in a RecyclerView, where each item becomes a title row or a task row
 * depending on whether it has a title. When the adapter is built, it loads all target records from
 * the database on an IO thread. It then adds them to a shared list on the main thread and
 * refreshes. Task rows look up their target by the item's taskDetailIds, which decides whether the
 * go-to image button shows and where a tap routes. Rows show items passed to setItems, and task
 * rows read images from the resource table passed to setResourceTable at bind time.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.callerex.skwy.R
import com.callerex.skwy.db.NewDbManager
import com.callerex.skwy.db.table.WarOrderResourceTable
import com.callerex.skwy.db.table.WarOrderTargetTable
import com.callerex.skwy.warOrder.bean.WarOrderTaskItemBean
import hwc.app.build.databinding.ItemWarOrderTaskInfoBinding
import hwc.app.build.databinding.ItemWarOrderTaskTitleBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WarOrderTaskAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var resourceTable: WarOrderResourceTable? = null

    private var items: List<WarOrderTaskItemBean>? = null

    /**
     * Filled at most once, by the init load. It stays empty until that load finishes, so rows
     * bound earlier hide the go-to button until the refresh rebinds them.
     */
    private val targets = ArrayList<WarOrderTargetTable>()

    init {
        // Load all task targets from the database in the background
        GlobalScope.launch(Dispatchers.IO) {
            val loaded = NewDbManager.INSTANCE.db.warOrderTarget().queryAll()
            withContext(Dispatchers.Main) {
                // When the query returns null or an empty list, nothing is added and no refresh
                // happens.
                loaded?.let {
                    if (it.isNotEmpty()) {
                        targets.addAll(it)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Zero rows until setItems is called, so the items!! calls below only run after a list is set.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val item = items!![position]
        // An item with a null or empty title gives type 1, a task row; any other title gives type
        // 0, a title row. For example, title "" maps to 1 and becomes an InfoViewHolder.
        return if (item.title.isNullOrEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InfoViewHolder) holder.bind(items!![position], position)
        else if (holder is TitleViewHolder) holder.bind(items!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) TitleViewHolder(ItemWarOrderTaskTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else InfoViewHolder(ItemWarOrderTaskInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Linear scan that returns the first target whose key equals the argument. It returns null
     * when none match, including while targets is still loading.
     */
    fun findTargetByKey(task: String): WarOrderTargetTable? {
        for (target in targets) {
            if (target.targetKey == task) return target
        }
        return null
    }

    /**
     * Replaces the whole list and rebinds every visible row.
     */
    fun setItems(list: List<WarOrderTaskItemBean>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Does not refresh, so a new table only shows on rows bound after this call.
     */
    fun setResourceTable(table: WarOrderResourceTable?) {
        resourceTable = table
    }

    inner class TitleViewHolder(viewBinding: ItemWarOrderTaskTitleBinding)
        : BindingViewHolder2<WarOrderTaskItemBean, ItemWarOrderTaskTitleBinding>(viewBinding) {

        override fun bind(data: WarOrderTaskItemBean, position: Int) {
            binding.tvTitle.text = data.title
        }

    }

    inner class InfoViewHolder(viewBinding: ItemWarOrderTaskInfoBinding)
        : BindingViewHolder2<WarOrderTaskItemBean, ItemWarOrderTaskInfoBinding>(viewBinding) {

        // Uses a taller image when the description wraps past two lines
        private fun loadImage(holder: InfoViewHolder, adapter: WarOrderTaskAdapter) {
            val layoutParams = holder.binding.image.layoutParams as ConstraintLayout.LayoutParams
            // If the description wraps to three lines, the view gets the 362:90 ratio and the high
            // picture. At two lines or fewer, it gets 362:67 and the normal picture.
            val result = if (holder.binding.tvContent.lineCount > 2) "362:90" else "362:67"
            layoutParams.dimensionRatio = result
            holder.binding.image.layoutParams = layoutParams

            holder.binding.image.loadObjectImageDefault(HostUrlManager.compressImage(
                    if (holder.binding.tvContent.lineCount > 2)
                        adapter.resourceTable?.btl_task_item_high_pic
                    else
                        adapter.resourceTable?.btl_task_item_pic
            ), R.mipmap.bg_war_order_task)
        }

        private fun onSubmitClick(bean: WarOrderTaskItemBean, adapter: WarOrderTaskAdapter, view: View) {
            // Taps on state 3 items do nothing. For those items, bind also hides the image button
            // and shows the text label instead.
            if (bean.state == 3) return
            adapter.findTargetByKey(bean.taskDetailIds)?.let {
                AppRouter.handleDeepLink(view.context, it.targetUrl)
            }
        }

        override fun bind(data: WarOrderTaskItemBean, position: Int) {
            binding.ivSubmit.loadObjectImageDefault(HostUrlManager.compressImage(resourceTable?.btl_task_tgt_btn_pic), R.mipmap.btn_war_order_goto)
            binding.tvContent.text = data.taskDesc
            // The reward number is filled into the format placeholder of a string resource.
            binding.tvScore.text = String.format(SkwyCommonUtils.getResString(R.string.skwy_war_order_task_reward_num), data.rewardNum)

            // State 3 shows only the text label, a missing target hides both views, and any other
            // case shows only the image button.
            if (data.state == 3) {
                binding.tvSubmit.visibility = View.VISIBLE
                binding.ivSubmit.visibility = View.GONE
            } else if (findTargetByKey(data.taskDetailIds) == null) {
                binding.tvSubmit.visibility = View.GONE
                binding.ivSubmit.visibility = View.GONE
            } else {
                binding.tvSubmit.visibility = View.GONE
                binding.ivSubmit.visibility = View.VISIBLE
            }

            // Line count is only known after layout
            binding.tvContent.post {
                loadImage(this, this@WarOrderTaskAdapter)
            }

            // The listener is set again on every bind, so a tap acts on the item currently bound
            // to this row.
            binding.ivSubmit.setThrottledClickBlock {
                onSubmitClick(data, this@WarOrderTaskAdapter, it)
            }
        }

    }

}
