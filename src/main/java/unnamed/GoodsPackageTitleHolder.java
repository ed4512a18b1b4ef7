package unnamed;

import android.view.View;

import com.callerex.skwy.gift.bean.PackageInfoBean;

import hwc.app.build.databinding.ItemGoodsPackageHolderTitleBinding;

/** A backpack section header (headerId 1 in use, 2 unused, 3 noble); the unused one offers batch decompose when an item supports it. */
public final class GoodsPackageTitleHolder extends BindingViewHolder2<PackageInfoBean, ItemGoodsPackageHolderTitleBinding> {
    public GoodsPackageTitleHolder(ItemGoodsPackageHolderTitleBinding binding) {
        super(binding);
    }

    @Override
    public void bind(PackageInfoBean data, int position) {
        binding.btnBatchDecompose.setVisibility(data.getHeaderId() == 2 && data.getDecomposed() == 1 ? View.VISIBLE : View.GONE);
    }
}
