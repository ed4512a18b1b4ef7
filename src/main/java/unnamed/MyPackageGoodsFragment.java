/*
 * The goods type comes from the fragment arguments set by newInstance. initViews builds the
 * adapter with the listener set beforehand and a two-column grid, then calls refresh. refresh
 * splits PackageCache's items of that type into active and unused lists by goods state. It passes
 * both, with the category list, to the adapter and shows the empty view based on the adapter's row
 * count.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callerex.skwy.gift.bean.PackageInfoBean;

import hwc.app.build.databinding.FragmentMyPackageGoodsBinding;

import java.util.ArrayList;
import java.util.List;

/** One goods type's page of the backpack: items in use (state 1) or running (state 2), unused items, noble items. */
public final class MyPackageGoodsFragment extends BaseBindingFragment3<FragmentMyPackageGoodsBinding> {
    private static final String KEY_GOODS_TYPE = "goodsType";
    /**
     * Read once in initViews, so it must be assigned before the views are created. A later change
     * does not reach the adapter.
     */
    public PackageActionListener listener;
    private PackageGoodsAdapter adapter;

    public static MyPackageGoodsFragment newInstance(int goodsType) {
        MyPackageGoodsFragment fragment = new MyPackageGoodsFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_GOODS_TYPE, goodsType);
        fragment.setArguments(args);
        return fragment;
    }

    public int getGoodsType() {
        // requireArguments throws when the fragment has no arguments; arguments without the key
        // give 0.
        return requireArguments().getInt(KEY_GOODS_TYPE);
    }

    @Override
    public FragmentMyPackageGoodsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyPackageGoodsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        adapter = new PackageGoodsAdapter(getGoodsType(), listener);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows of view type 1 take both columns; every other row takes one of the two.
                return adapter.getItemViewType(position) == 1 ? 2 : 1;
            }
        });
        binding.listPackage.setLayoutManager(layoutManager);
        binding.listPackage.addItemDecoration(new PackageItemDecoration());
        binding.listPackage.setAdapter(adapter);
        refresh();
    }

    /** Rereads this page's lists from PackageCache. */
    public void refresh() {
        // Before initViews there is no adapter or binding to update, so the call does nothing.
        if (adapter == null) {
            return;
        }
        int goodsType = getGoodsType();
        List<PackageInfoBean> active = new ArrayList<>();
        List<PackageInfoBean> unused = new ArrayList<>();
        List<PackageInfoBean> all = PackageCache.INSTANCE.getPackagesByGoodsType(goodsType);
        if (all != null) {
            for (PackageInfoBean bean : all) {
                (bean.getGoodsState() == 1 || bean.getGoodsState() == 2 ? active : unused).add(bean);
            }
        }
        adapter.updateLists(active, unused, PackageCache.INSTANCE.getPackagesByCategory(goodsType));
        // Decided by the adapter's total row count after the update, not by the raw lists.
        if (adapter.getItemCount() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyView.showEmpty();
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }
}
