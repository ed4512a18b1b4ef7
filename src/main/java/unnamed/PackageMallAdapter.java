/*
 * Shows a list of packages, each row a title over a nested two-column grid of its entries, and
 * reports taps on entries through onPackageClick. setPackages fills the outer list.
 * PackageViewHolder.bind then hands each package's getListData() to its own ItemListAdapter, whose
 * PackageContentViewHolder fills in the name, icon, first price and in-package marker. All nested
 * grids share the single PackageItemDecoration in itemDecoration, and joinGoodsIds flattens the
 * same data into a string of ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.theme.bean.CommonStorePrice;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiListItem;

import hwc.app.build.databinding.ItemPackageMallBinding;
import hwc.app.build.databinding.ItemPackageMallContentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPackageMallAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PackageMallAdapter.kt\ncom/hwc/skwy/theme/adapter/PackageMallAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,165:1\n1869#2:166\n1869#2,2:167\n1870#2:169\n*S KotlinDebug\n*F\n+ 1 PackageMallAdapter.kt\ncom/hwc/skwy/theme/adapter/PackageMallAdapter\n*L\n50#1:166\n51#1:167,2\n50#1:169\n*E\n")
public final class PackageMallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped entry; PackageContentViewHolder.onItemClick never passes it null.
     */
    @NotNull
    public final Function1<RoomStyleStoreUiListItem, Unit> onPackageClick;
    /**
     * Backing list for the outer rows; setPackages replaces it as a whole.
     */
    @NotNull
    public final ArrayList<RoomStyleStoreUiItem> packages;
    /**
     * One instance reused by every nested grid; PackageViewHolder.bind adds it once per nested
     * RecyclerView.
     */
    @NotNull
    public final RecyclerView.ItemDecoration itemDecoration;

    public PackageMallAdapter(@NotNull Function1<? super RoomStyleStoreUiListItem, Unit> onClickPackage) {
        Intrinsics.checkNotNullParameter(onClickPackage, "onClickPackage");
        // The cast only narrows the declared input type, and the function is only invoked with
        // RoomStyleStoreUiListItem values.
        this.onPackageClick = (Function1<RoomStyleStoreUiListItem, Unit>) onClickPackage;
        this.packages = new ArrayList<>();
        this.itemDecoration = new PackageItemDecoration();
    }

    @Override
    public int getItemCount() {
        return this.packages.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only creates PackageViewHolder, so this check passes for holders made
        // by this adapter.
        if (holder instanceof PackageViewHolder) {
            ((PackageViewHolder) holder).bind(this.packages.get(position), position);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView attaches item views itself.
        ItemPackageMallBinding itemPackageMallBindingInflate = ItemPackageMallBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemPackageMallBindingInflate, "inflate(...)");
        return new PackageViewHolder(itemPackageMallBindingInflate);
    }

    @NotNull
    public final RecyclerView.ItemDecoration getItemDecoration() {
        return this.itemDecoration;
    }

    @NotNull
    public final Function1<RoomStyleStoreUiListItem, Unit> getOnPackageClick() {
        return this.onPackageClick;
    }

    public final void setPackages(@Nullable List<? extends RoomStyleStoreUiItem> packages) {
        // Null leaves the current rows untouched, while an empty list clears them.
        if (packages == null) {
            return;
        }
        this.packages.clear();
        this.packages.addAll(packages);
        // Full refresh, because the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    @NotNull
    public final ArrayList<RoomStyleStoreUiItem> getItems() {
        // Returns the live list, so changes made through it only show after a notify call.
        return this.packages;
    }

    // Joins the goods ids of every package entry, each followed by a comma.
    @NotNull
    public final String joinGoodsIds() {
        // Visits packages in list order and each package's entries in order. Ids 11 and 12 in one
        // package and 13 in the next give "11,12,13,", and no packages or no entries give "".
        StringBuffer stringBuffer = new StringBuffer();
        Iterator<RoomStyleStoreUiItem> it = this.packages.iterator();
        while (it.hasNext()) {
            List<RoomStyleStoreUiListItem> listData = it.next().getListData();
            // A package whose getListData() returns null makes this check throw.
            Intrinsics.checkNotNullExpressionValue(listData, "getListData(...)");
            Iterator<RoomStyleStoreUiListItem> it2 = listData.iterator();
            while (it2.hasNext()) {
                stringBuffer.append(it2.next().getGoodsId());
                stringBuffer.append(",");
            }
        }
        String string = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Declared as an inner class so that its holders can reach the outer adapter's onPackageClick.
     */
    public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NotNull
        public final ArrayList<RoomStyleStoreUiListItem> items = new ArrayList<>();

        public ItemListAdapter() {
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            if (holder instanceof PackageContentViewHolder) {
                ((PackageContentViewHolder) holder).bind(this.items.get(position), position);
            }
        }

        @Override
        @NotNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemPackageMallContentBinding itemPackageMallContentBindingInflate = ItemPackageMallContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemPackageMallContentBindingInflate, "inflate(...)");
            // Created on the outer adapter instance, so taps reach that adapter's onPackageClick.
            return PackageMallAdapter.this.new PackageContentViewHolder(itemPackageMallContentBindingInflate);
        }

        @NotNull
        public final ArrayList<RoomStyleStoreUiListItem> getItems() {
            return this.items;
        }

        public final void setItems(@Nullable List<? extends RoomStyleStoreUiListItem> items) {
            // Null keeps the previous entries; any other list replaces them and refreshes fully.
            if (items != null) {
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }
    }

    public final class PackageContentViewHolder extends BindingViewHolder2<RoomStyleStoreUiListItem, ItemPackageMallContentBinding> {
        public PackageContentViewHolder(@NotNull ItemPackageMallContentBinding viewBinding) {
            super(viewBinding);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        }

        /**
         * Called by the click listener; a null entry makes the tap do nothing.
         */
        public static final void onItemClick(RoomStyleStoreUiListItem roomStyleStoreUiListItem, PackageMallAdapter this$0, View view) {
            if (roomStyleStoreUiListItem != null) {
                this$0.getOnPackageClick().invoke(roomStyleStoreUiListItem);
            }
        }

        @Override
        public void bind(@Nullable RoomStyleStoreUiListItem item, int position) {
            View viewRoot;
            // The title and icon are set even for a null entry, with null text and a null icon
            // argument.
            this.binding.tvTitle.setText(item != null ? item.getUiName() : null);
            GlideImageUtils.loadImageAuto(this.binding.ivPic, HostUrlManager.getHeader(item != null ? item.getUiIcon() : null));
            try {
                List<CommonStorePrice> priceList = item != null ? item.getPriceList() : null;
                if (priceList != null) {
                    // Only the first price entry is used, and the price views are written only
                    // when that entry exists.
                    CommonStorePrice commonStorePrice = kotlin.collections.CollectionsKt.firstOrNull(priceList);
                    if (commonStorePrice != null) {
                        TextView tvPriceStart = this.binding.tvPriceStart;
                        kotlin.jvm.internal.StringCompanionObject stringCompanion = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
                        String priceFormat = SkwyCommonUtils.getResString(R.string.skwy_text_package_mall_price);
                        Intrinsics.checkNotNullExpressionValue(priceFormat, "getString(...)");
                        // The format string from skwy_text_package_mall_price receives the entry's
                        // getExpireTime(), while tvCoinStart below shows getCurrentPrice().
                        String priceText = String.format(priceFormat, Arrays.copyOf(new Object[]{commonStorePrice.getExpireTime()}, 1));
                        Intrinsics.checkNotNullExpressionValue(priceText, "format(...)");
                        tvPriceStart.setText(priceText);
                        this.binding.tvCoinStart.setText(String.valueOf(commonStorePrice.getCurrentPrice()));
                    }
                }
            } catch (Exception e) {
                // Any failure while reading or formatting the price is logged, and the remaining
                // views are still bound.
                AppLogger.logException(e);
            }
            // Visible only for a non-null entry whose isInPackage() is true; GONE also removes the
            // view's space.
            this.binding.tvHas.setVisibility((item == null || !item.isInPackage()) ? View.GONE : View.VISIBLE);
            ItemPackageMallContentBinding itemPackageMallContentBinding = this.binding;
            if (itemPackageMallContentBinding == null || (viewRoot = itemPackageMallContentBinding.getRoot()) == null) {
                return;
            }
            final PackageMallAdapter packageMallAdapter = PackageMallAdapter.this;
            // A new listener on each bind captures the current entry, so a recycled view reports
            // the entry it now shows.
            viewRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PackageMallAdapter.PackageContentViewHolder.onItemClick(item, packageMallAdapter, view);
                }
            });
        }
    }

    public final class PackageViewHolder extends BindingViewHolder2<RoomStyleStoreUiItem, ItemPackageMallBinding> {

        @Nullable
        public ItemListAdapter itemAdapter;

        public PackageViewHolder(@NotNull ItemPackageMallBinding viewBinding) {
            super(viewBinding);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        }

        @Nullable
        public final ItemListAdapter getItemAdapter() {
            return this.itemAdapter;
        }

        @Override
        public void bind(@Nullable RoomStyleStoreUiItem item, int position) {
            View itemListView;
            ItemPackageMallBinding itemPackageMallBinding = this.binding;
            TextView textView2 = itemPackageMallBinding != null ? itemPackageMallBinding.tvTitle : null;
            if (textView2 != null) {
                textView2.setText(item != null ? item.getUiTitle() : null);
            }
            // A rebind only swaps data: a null package or a null getListData() leaves the previous
            // entries in place, because setItems ignores null.
            ItemListAdapter itemListAdapter = this.itemAdapter;
            if (itemListAdapter != null) {
                if (itemListAdapter != null) {
                    itemListAdapter.setItems(item != null ? item.getListData() : null);
                    return;
                }
                return;
            }
            // First bind: set up the nested two-column grid once and reuse it afterwards.
            this.itemAdapter = PackageMallAdapter.this.new ItemListAdapter();
            ItemPackageMallBinding itemPackageMallBinding2 = this.binding;
            RecyclerView recyclerView = itemPackageMallBinding2 != null ? itemPackageMallBinding2.rvItemList : null;
            if (recyclerView != null) {
                ItemPackageMallBinding itemPackageMallBinding3 = this.binding;
                // Two spans per row, so even positions form the left column, which is where the
                // shared decoration adds its left inset.
                recyclerView.setLayoutManager(new GridLayoutManager((itemPackageMallBinding3 == null || (itemListView = itemPackageMallBinding3.rvItemList) == null) ? null : itemListView.getContext(), 2));
            }
            ItemPackageMallBinding itemPackageMallBinding4 = this.binding;
            RecyclerView recyclerView2 = itemPackageMallBinding4 != null ? itemPackageMallBinding4.rvItemList : null;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(this.itemAdapter);
            }
            ItemPackageMallBinding itemPackageMallBinding5 = this.binding;
            RecyclerView recyclerView3 = itemPackageMallBinding5 != null ? itemPackageMallBinding5.rvItemList : null;
            if (recyclerView3 != null) {
                // Added only here, on the first bind; adding it on every bind would register it
                // again and stack the insets.
                recyclerView3.addItemDecoration(PackageMallAdapter.this.getItemDecoration());
            }
            ItemListAdapter itemListAdapter2 = this.itemAdapter;
            if (itemListAdapter2 != null) {
                itemListAdapter2.setItems(item != null ? item.getListData() : null);
            }
        }

        public final void setItemAdapter(@Nullable ItemListAdapter itemListAdapter) {
            // Setting null makes the next bind build the nested grid again, including another
            // decoration registration.
            this.itemAdapter = itemListAdapter;
        }
    }
}
