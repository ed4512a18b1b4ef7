/*
 * Shows a list of goods rewards in a RecyclerView, one inflated purchase-item row per reward. The
 * caller supplies the list through setGoodsRewards, which also refreshes every row. Until then, or
 * while the list is empty, the item count is zero, so binding never runs. Each view holder fills
 * the name, icon, day and quantity views from its reward, using WarOrderUtils and a string
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.WarOrderResourceTable;
import com.callerex.skwy.warOrder.bean.GoodsRewardBean;

import hwc.app.build.databinding.ItemWarOrderPurchaseBinding;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.StringCompanionObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class WarOrderGoodsAdapter extends RecyclerView.Adapter<WarOrderGoodsAdapter.GoodsViewHolder> {

    /**
     * Null until setGoodsRewards runs; read on every count and bind.
     */
    @Nullable
    public List<GoodsRewardBean> goodsRewards;
    @Nullable
    public WarOrderResourceTable warOrderResource;

    /**
     * Keeps the caller's list by reference and calls notifyDataSetChanged so all rows rebind; a
     * null argument throws at the parameter check.
     */
    public final void setGoodsRewards(@NotNull List<GoodsRewardBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        goodsRewards = list;
        notifyDataSetChanged();
    }

    /**
     * Stores the value without notifying the adapter, so rows already on screen are not redrawn by
     * this call.
     */
    public final void setWarOrderResource(@Nullable WarOrderResourceTable warOrderResource) {
        this.warOrderResource = warOrderResource;
    }

    @Override
    public int getItemCount() {
        Collection<GoodsRewardBean> collection = goodsRewards;
        int size = 0;
        // A null list and an empty list both give a count of 0.
        if (collection != null && !collection.isEmpty()) {
            List<GoodsRewardBean> list = goodsRewards;
            Intrinsics.checkNotNull(list);
            size = list.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NotNull GoodsViewHolder goodsViewHolder, int position) {
        Intrinsics.checkNotNullParameter(goodsViewHolder, "holder");
        List<GoodsRewardBean> goodsRewardBeanList = goodsRewards;
        // Throws if the list is null, which normal binding avoids because the count is 0 then;
        // position must also be below the list size.
        Intrinsics.checkNotNull(goodsRewardBeanList);
        goodsViewHolder.bind(goodsRewardBeanList.get(position), position);
    }

    @NotNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passes attachToParent false because RecyclerView attaches the row itself, while the
        // parent still supplies the layout params.
        ItemWarOrderPurchaseBinding itemWarOrderPurchaseBinding = ItemWarOrderPurchaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemWarOrderPurchaseBinding, "inflate(...)");
        return new GoodsViewHolder(itemWarOrderPurchaseBinding);
    }

    public final class GoodsViewHolder extends BindingViewHolder2<GoodsRewardBean, ItemWarOrderPurchaseBinding> {
        public GoodsViewHolder(@NotNull ItemWarOrderPurchaseBinding itemWarOrderPurchaseBinding) {
            super(itemWarOrderPurchaseBinding);
            Intrinsics.checkNotNullParameter(itemWarOrderPurchaseBinding, "viewBinding");
        }

        @Override
        public void bind(@NotNull GoodsRewardBean goodsRewardBean, int position) {
            Intrinsics.checkNotNullParameter(goodsRewardBean, "highReward");
            WarOrderUtils warOrderUtils = WarOrderUtils.INSTANCE;
            // Name and icon are filled together by one WarOrderUtils call, using views from the
            // include block.
            TextView textView = this.binding.includeGoodsInfoHigh.tvGoodsName;
            Intrinsics.checkNotNullExpressionValue(textView, "tvGoodsName");
            ImageView imageView = this.binding.includeGoodsInfoHigh.ivGoodsIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivGoodsIcon");
            warOrderUtils.bindGoodsView(textView, imageView, goodsRewardBean);
            TextView textView2 = this.binding.includeGoodsInfoHigh.tvGoodsDay;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvGoodsDay");
            warOrderUtils.bindGoodsDay(textView2, goodsRewardBean);
            TextView textView3 = this.binding.includeGoodsInfoHigh.tvGoodsNum;
            StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
            String resString = SkwyCommonUtils.getResString(R.string.skwy_x_d);
            Intrinsics.checkNotNullExpressionValue(resString, "getString(...)");
            // Formats the resource pattern with a single argument, the goods count boxed as an
            // Integer; for example, a count of 5 is passed as 5.
            String format = String.format(resString, Arrays.copyOf(new Object[]{Integer.valueOf(goodsRewardBean.getGoodsNum())}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView3.setText(format);
        }
    }
}
