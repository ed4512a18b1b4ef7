/*
 * Shows a dialog that lists reward goods in a grid. setData merges the rewards through
 * WarOrderUtils and keeps the resource table. It sizes the grid and the title margin from the
 * merged count, then attaches a GoodsAdapter. The inner adapter and view holder read the shared
 * rewards and resourceTable fields, so setData must run before any item is bound. Each cell gets a
 * background chosen by battle type, then its name, icon, day text and quantity.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callerex.skwy.R
import com.callerex.skwy.db.table.WarOrderResourceTable
import com.callerex.skwy.warOrder.bean.GoodsRewardBean
import hwc.app.build.databinding.DialogWarOrderGetSuccessBinding
import hwc.app.build.databinding.ItemWarOrderGetSuccessBinding

/**
 * 战利品弹窗
 */

class WarOrderSuccessDialog(context: Context) :
    BaseBindingDialog3<DialogWarOrderGetSuccessBinding>(context) {

    companion object {
        /**
         * Upper limit on the number of columns in the reward grid.
         */
        const val MAX_SPAN_COUNT = 5
    }

    /**
     * Assigned only inside setData when the merged list is non-empty; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GoodsAdapter
    private var rewards: List<GoodsRewardBean>? = null
    private var resourceTable: WarOrderResourceTable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): DialogWarOrderGetSuccessBinding {
        return DialogWarOrderGetSuccessBinding.inflate(inflater, container, false)
    }

    fun onReady() {

    }


    fun setData(dataList: List<GoodsRewardBean>,resourceTable: WarOrderResourceTable?) {

        // toMutableList hands the merge a copy, so the caller's list object is not passed on
        // directly.
        rewards = WarOrderUtils.mergeGoodsRewards(dataList.toMutableList())

        this.resourceTable = resourceTable

        // For an empty merged list, no layout manager or adapter is set and the grid stays blank.
        if (!rewards.isNullOrEmpty()) {
            //少于5个普通span 大于5个，直接用5个span
            if (rewards!!.size < MAX_SPAN_COUNT) {
                // Below five items the span count equals the item count, so 3 rewards form one row
                // of 3 columns. Five or more use 5 columns, so 12 rewards make rows of 5, 5 and 2.
                binding.recyclerView.layoutManager = GridLayoutManager(context, rewards!!.size)
            } else {
                binding.recyclerView.layoutManager = GridLayoutManager(context, MAX_SPAN_COUNT)
            }
            val layoutParams = binding.ivTitle.layoutParams as ConstraintLayout.LayoutParams
            //多于10个
            if (rewards!!.size > 10) {
                layoutParams.topMargin = ScreenUtils.dp2px(130f)
            } else {
                layoutParams.topMargin = ScreenUtils.dp2px(200f)
            }
            adapter = GoodsAdapter()
            binding.recyclerView.adapter = adapter
        }

    }


    inner class GoodsAdapter : RecyclerView.Adapter<GoodsViewHolder>() {

        override fun getItemCount(): Int {
            // A null or empty reward list gives zero cells.
            return if (rewards.isNullOrEmpty()) {
                0
            }else{
                rewards!!.size
            }
        }

        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            holder.bind(rewards!![position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            val binding = ItemWarOrderGetSuccessBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return GoodsViewHolder(binding)
        }
    }

    inner class GoodsViewHolder(viewBinding: ItemWarOrderGetSuccessBinding) :
        BindingViewHolder2<GoodsRewardBean, ItemWarOrderGetSuccessBinding>(viewBinding) {
        override fun bind(data: GoodsRewardBean, position: Int)  {

            // battleType 2 uses the high background picture URL from resourceTable, and any other
            // value uses the normal one. Each call passes its own bundled mipmap as the default
            // image.
            if (data.battleType == 2) {
                GlideImageUtils.loadObjectImageDefault(
                    binding.includeGoodsInfo.ivGoodsBg,
                    HostUrlManager.compressImage(resourceTable?.btl_rew_item_high_pic),
                    R.mipmap.ic_war_order_reward_goods_bg_high
                )
            } else {
                GlideImageUtils.loadObjectImageDefault(
                    binding.includeGoodsInfo.ivGoodsBg,
                    HostUrlManager.compressImage(resourceTable?.btl_rew_item_norm_pic),
                    R.mipmap.ic_war_order_reward_goods_bg_normal
                )
            }

            WarOrderUtils.bindGoodsView(
                binding.includeGoodsInfo.tvGoodsName,
                binding.includeGoodsInfo.ivGoodsIcon, data
            )
            WarOrderUtils.bindGoodsDay(binding.includeGoodsInfo.tvGoodsDay, data)
            // The quantity is shown by formatting goodsNum into the skwy_x_d string resource.
            binding.includeGoodsInfo.tvGoodsNum.text = String.format(
                SkwyCommonUtils.getResString(R.string.skwy_x_d),
                data.goodsNum
            )

        }
    }

}
