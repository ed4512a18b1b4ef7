/*
 * Binds one PackageInfoBean to a package item row. The row background reflects both the selection
 * state and the permanent flag. The duration label shows either a fixed permanent text or a
 * formatted expiry time, and then the count and icon are filled in.
 */
package unnamed;

import com.callerex.skwy.R;
import com.callerex.skwy.gift.bean.PackageInfoBean;

import hwc.app.build.databinding.ItemGoodsPackageHolderHeaderBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsPackageHolder extends BindingViewHolder2<PackageInfoBean, ItemGoodsPackageHolderHeaderBinding> {
    public GoodsPackageHolder(@NotNull ItemGoodsPackageHolderHeaderBinding itemGoodsPackageHolderHeaderBinding) {
        super(itemGoodsPackageHolderHeaderBinding);
        Intrinsics.checkNotNullParameter(itemGoodsPackageHolderHeaderBinding, "binding");
    }

    @Override // unnamed.BindingViewHolder2
    public void bind(@NotNull PackageInfoBean packageInfoBean, int position) {
        Intrinsics.checkNotNullParameter(packageInfoBean, "data");
        // There are three backgrounds: selected and permanent, selected and not permanent, and
        // unselected whatever the permanent flag is.
        if (packageInfoBean.isUiSelect()) {
            if (packageInfoBean.isForever()) {
                this.binding.getRoot().setBackgroundResource(R.drawable.bg_goods_package_select_forever);
            } else {
                this.binding.getRoot().setBackgroundResource(R.drawable.bg_goods_package_select_primary);
            }
        } else {
            this.binding.getRoot().setBackgroundResource(R.drawable.bg_goods_package_select_default);
        }
        // Both branches set the text, colour and background. A recycled holder therefore keeps
        // none of the previous item's label styling.
        if (packageInfoBean.isForever()) {
            this.binding.textGoodsDuration.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_goods_package_expire_time_text_color_forever));
            this.binding.textGoodsDuration.setText(R.string.skwy_forever);
            this.binding.textGoodsDuration.setBackgroundResource(R.drawable.bg_goods_duration_forever);
        } else {
            // When getGoodsState() is 2, the time comes from getExpireTime; otherwise it comes
            // from getGoodsExpireTime. Either value is passed to TimeFormatter.formatExpireTime.
            String durationText = TimeFormatter.formatExpireTime(packageInfoBean.getGoodsState() == 2 ? packageInfoBean.getExpireTime() : packageInfoBean.getGoodsExpireTime());
            this.binding.textGoodsDuration.setText(durationText);
            this.binding.textGoodsDuration.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_goods_package_expire_time_text_color));
            this.binding.textGoodsDuration.setBackgroundResource(R.drawable.bg_shop_day_c6f847_r8);
        }
        // The goods count is an int, so it is turned into a String here. Passing the int directly
        // to setText would be read as a resource id.
        this.binding.textGoodsCount.setText(String.valueOf(packageInfoBean.getGoodsNum()));
        GlideImageUtils.loadImageAuto(this.binding.imgGoodsIcon, HostUrlManager.compressImage2(packageInfoBean.getGoodsIoc()));
    }
}
