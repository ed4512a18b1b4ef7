/*
 * Shows a package's goods in a RecyclerView as up to three sections, active, unused and wish, each
 * introduced by a synthetic header entry. updateLists rebuilds the flat displayList from the
 * caller's lists and redraws everything. getItemViewType marks header entries as type 1 and all
 * other entries as type 2, and onCreateViewHolder picks the item layout from packageType. Clicking
 * an item runs selectItem, which moves the single selection flag and reports the item to the
 * listener; the header's batch button hands unusedList to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.gift.bean.PackageInfoBean;

import hwc.app.build.databinding.ItemGoodsPackageHolderCarBinding;
import hwc.app.build.databinding.ItemGoodsPackageHolderCardBinding;
import hwc.app.build.databinding.ItemGoodsPackageHolderHeaderBinding;
import hwc.app.build.databinding.ItemGoodsPackageHolderTitleBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nPackageGoodsAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PackageGoodsAdapter.kt\ncom/hwc/skwy/shop/mypackage/PackageGoodsAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,193:1\n1869#2,2:194\n1869#2,2:196\n*S KotlinDebug\n*F\n+ 1 PackageGoodsAdapter.kt\ncom/hwc/skwy/shop/mypackage/PackageGoodsAdapter\n*L\n52#1:194,2\n169#1:196,2\n*E\n"})
public final class PackageGoodsAdapter extends RecyclerView.Adapter<BindingViewHolder2<PackageInfoBean, BindingHolder>> {

    // Chooses the item layout and decides whether the wish section appears; only 12 and 16 are
    // treated specially.
    public final int packageType;
    public final @Nullable PackageActionListener listener;
    // Flat list of header markers and goods in display order; adapter positions index into it
    // directly.
    public final @NotNull ArrayList<PackageInfoBean> displayList = new ArrayList<>();
    // Copy of the last non-empty unused list, passed to the listener on batch decompose.
    public final @NotNull ArrayList<PackageInfoBean> unusedList = new ArrayList<>();

    public PackageGoodsAdapter(int packageType, @Nullable PackageActionListener listener) {
        this.packageType = packageType;
        this.listener = listener;
    }

    // static synthetic
    public static void updateLists$default(PackageGoodsAdapter this$0, List list2, List list3, List list4, int mask, Object obj) {
        // Bit 4 of the mask means the wish list argument was omitted, so it is replaced by null.
        if ((mask & 4) != 0) {
            list4 = null;
        }
        this$0.updateLists(list2, list3, list4);
    }

    // static synthetic
    public static final void onBatchDecomposeClick(PackageGoodsAdapter this_run, View it) {
        PackageActionListener packageActionListener = this_run.listener;
        if (packageActionListener != null) {
            packageActionListener.onBatchDecompose(this_run.unusedList);
        }
    }

    // static synthetic
    public static final void onItemClick(PackageGoodsAdapter this$0, int position, View it) {
        this$0.selectItem(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.displayList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        PackageInfoBean packageInfoBean = this.displayList.get(position);
        Intrinsics.checkNotNullExpressionValue(packageInfoBean, "get(...)");
        // Header entries are the placeholders created by updateLists; every other entry is a real
        // item.
        return packageInfoBean.isHeaderTitle() ? 1 : 2;
    }

    public final void updateLists(@NotNull List<? extends PackageInfoBean> activeList, @NotNull List<? extends PackageInfoBean> unUseList, @Nullable List<? extends PackageInfoBean> wishList) {
        Intrinsics.checkNotNullParameter(activeList, "activeList");
        Intrinsics.checkNotNullParameter(unUseList, "unUseList");
        // Rebuilds the list from scratch, adding a section and its header only when its list has
        // entries, except for the wish section. For example, active [a, b], unused [u],
        // packageType 12 and wish [w] give [header1, a, b, header2, u, header3, w], seven rows.
        this.displayList.clear();
        if (!activeList.isEmpty()) {
            ArrayList<PackageInfoBean> $this$updateLists_u24lambda_u240 = this.displayList;
            PackageInfoBean it = new PackageInfoBean();
            it.setHeaderId(1);
            it.setHeaderTitle(true);
            $this$updateLists_u24lambda_u240.add(it);
            this.displayList.addAll(activeList);
        }
        if (!unUseList.isEmpty()) {
            Iterable $this$any$iv = unUseList;
            boolean hasDecomposable = false;
            // Looks for any unused item that supports decomposing, and stops the search at the
            // first match.
            if (!($this$any$iv instanceof Collection) || !((Collection) $this$any$iv).isEmpty()) {
                Iterator<PackageInfoBean> it2 = $this$any$iv.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object element$iv = it2.next();
                    PackageInfoBean it3 = (PackageInfoBean) element$iv;
                    if (it3.isSupportDecompose()) {
                        hasDecomposable = true;
                        break;
                    }
                }
            }
            boolean isDecompose = hasDecomposable;
            ArrayList<PackageInfoBean> $this$updateLists_u24lambda_u241 = this.displayList;
            PackageInfoBean it4 = new PackageInfoBean();
            it4.setHeaderId(2);
            it4.setHeaderTitle(true);
            // Header 2 is marked 1 when at least one unused item can be decomposed, and 2 when
            // none can.
            it4.setDecomposed(!isDecompose ? 2 : 1);
            $this$updateLists_u24lambda_u241.add(it4);
            this.displayList.addAll(unUseList);
            // unusedList is replaced only in this branch, so an empty new unused list leaves its
            // previous contents in place.
            this.unusedList.clear();
            this.unusedList.addAll(unUseList);
        }
        // For types 12 and 16 the wish header is always added, even when wishList is null and the
        // section has no items.
        if (12 == this.packageType || 16 == this.packageType) {
            ArrayList<PackageInfoBean> $this$updateLists_u24lambda_u242 = this.displayList;
            PackageInfoBean it5 = new PackageInfoBean();
            it5.setHeaderId(3);
            it5.setHeaderTitle(true);
            $this$updateLists_u24lambda_u242.add(it5);
            if (wishList != null) {
                this.displayList.addAll(wishList);
            }
        }
        // Refreshes the whole list; no per-item change notifications are computed.
        notifyDataSetChanged();
    }

    public final @Nullable PackageActionListener getListener() {
        return this.listener;
    }

    public final int getPackageType() {
        return this.packageType;
    }

    @Override
    public @NotNull BindingViewHolder2<PackageInfoBean, BindingHolder> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 always gets the title layout. Item rows get the car layout for type 12, the card
        // layout for type 16 and the generic layout otherwise.
        if (viewType == 1) {
            ItemGoodsPackageHolderTitleBinding $this$onCreateViewHolder_u24lambda_u242 = ItemGoodsPackageHolderTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue($this$onCreateViewHolder_u24lambda_u242, "inflate(...)");
            return (BindingViewHolder2) new GoodsPackageTitleHolder($this$onCreateViewHolder_u24lambda_u242);
        } else if (this.packageType == 12) {
            ItemGoodsPackageHolderCarBinding $this$onCreateViewHolder_u24lambda_u241 = ItemGoodsPackageHolderCarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return (BindingViewHolder2) new GoodsPackageCarHolder($this$onCreateViewHolder_u24lambda_u241);
        } else if (this.packageType == 16) {
            ItemGoodsPackageHolderCardBinding $this$onCreateViewHolder_u24lambda_u240 = ItemGoodsPackageHolderCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return (BindingViewHolder2) new GoodsPackageViewHolder($this$onCreateViewHolder_u24lambda_u240);
        } else {
            ItemGoodsPackageHolderHeaderBinding $this$onCreateViewHolder_u24lambda_u243 = ItemGoodsPackageHolderHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue($this$onCreateViewHolder_u24lambda_u243, "inflate(...)");
            return (BindingViewHolder2) new GoodsPackageHolder($this$onCreateViewHolder_u24lambda_u243);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder2<PackageInfoBean, BindingHolder> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PackageInfoBean packageInfoBean = this.displayList.get(position);
        Intrinsics.checkNotNullExpressionValue(packageInfoBean, "get(...)");
        // Every row is bound, headers included, with its raw display position.
        holder.bind(packageInfoBean, position);
        // Only real items get a click handler, and the position it captures is the one at bind
        // time.
        if (getItemViewType(position) == 2) {
            holder.binding.getRoot().setOnClickListener(
                v -> onItemClick(this, position, v)
            );
        }
        // Title holders get the batch decompose handler, whichever section header they show.
        if ((Object) holder instanceof GoodsPackageTitleHolder) {
            ((GoodsPackageTitleHolder) (Object) holder).binding.btnBatchDecompose.setOnClickListener(view -> { onBatchDecomposeClick(this, view); }
            );
        }
    }

    public final void selectItem(int index) {
        // Clears the flag on every entry, headers included, so at most one entry is selected
        // afterwards.
        Iterator<PackageInfoBean> it = this.displayList.iterator();
        while (it.hasNext()) {
            PackageInfoBean packageInfoBean = it.next();
            packageInfoBean.setUiSelect(false);
        }
        // index is a displayList position that counts header rows; an index outside the list
        // throws.
        this.displayList.get(index).setUiSelect(true);
        PackageInfoBean packageInfoBean2 = this.displayList.get(index);
        Intrinsics.checkNotNullExpressionValue(packageInfoBean2, "get(...)");
        PackageInfoBean selected = packageInfoBean2;
        selected.setUiSelect(true);
        // The full refresh redraws both the old and the new selection before the listener is told
        // of the change.
        notifyDataSetChanged();
        PackageActionListener packageActionListener = this.listener;
        if (packageActionListener != null) {
            packageActionListener.onItemSelected(selected);
        }
    }
}
