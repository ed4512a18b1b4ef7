/*
 * Lists membership products with exactly one row marked selected, tracked by its index in selected
 * and drawn through vBackground's selected state. A tap moves the selection, redraws every row and
 * reports the tapped bean to onSelect. setItems and clear reset the selection to the first row,
 * and selectProduct moves it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callerex.skwy.vip.bean.MembershipBean
import hwc.app.build.databinding.ItemMembershipCenterPriceBinding

/** The membership products of MembershipPanelView; a tap selects one and reports it. */
class MembershipPriceAdapter(private val onSelect: (MembershipBean) -> Unit) :
    RecyclerView.Adapter<MembershipPriceAdapter.Holder>() {

    class Holder(val binding: ItemMembershipCenterPriceBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<MembershipBean>()
    /**
     * Index into items. It stays 0 even when the list is empty.
     */
    private var selected = 0

    fun setItems(list: List<MembershipBean>?) {
        items.clear()
        list?.let { items.addAll(it) }
        selected = 0
        notifyDataSetChanged()
    }

    fun selectProduct(bean: MembershipBean?) {
        // indexOf returns -1 for a null bean or one not in the list, and the coercion turns that
        // into 0, which selects the first row.
        selected = items.indexOf(bean).coerceAtLeast(0)
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int = selected

    fun clear() {
        // Keeps the items and only moves the selection back to the first row.
        selected = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMembershipCenterPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = items[position]
        holder.binding.tvTitle.text = bean.productName
        holder.binding.tvPrice.text = bean.showPrice.toString()
        holder.binding.tvDes.text = bean.productDesc
        holder.binding.tvType.text = bean.productSubDesc
        holder.binding.tvDiscount.text = bean.discountTypeDesc
        holder.binding.tvDiscount.visibility = if (bean.showDiscount()) View.VISIBLE else View.GONE
        holder.binding.vBackground.isSelected = position == selected
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it follows
            // the row even if rows have moved since.
            selected = holder.bindingAdapterPosition
            notifyDataSetChanged()
            // The bean is the one captured when this row was bound.
            onSelect(bean)
        }
    }
}
