/*
 * Binds one PackageInfoBean to a goods card. It picks the card background from the selection and
 * forever flags and loads the icon and name. It then fills the duration label in one of two ways:
 * for a noble-level item, or for an ordinary item, which also gets an expiry and a count.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.gift.bean.PackageInfoBean;

import hwc.app.build.databinding.ItemGoodsPackageHolderCardBinding;
import androidx.annotation.NonNull;

public class GoodsPackageViewHolder extends BindingViewHolder2<PackageInfoBean, ItemGoodsPackageHolderCardBinding> {
    public GoodsPackageViewHolder(@NonNull ItemGoodsPackageHolderCardBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(PackageInfoBean item, int position) {
        // Forever is tested first so a selected forever item gets its own background; an
        // unselected item gets the default background whatever isForever returns.
        if (item.isUiSelect() && item.isForever()) {
            binding.getRoot().setBackgroundResource(R.drawable.bg_goods_package_select_forever);
        } else if (item.isUiSelect()) {
            binding.getRoot().setBackgroundResource(R.drawable.bg_goods_package_select_primary);
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.bg_goods_package_select_default);
        }
       // The icon URL passes through HostUrlManager.compressImage with 200 before loading.
       GlideImageUtils.loadImageAuto(binding.ivIcon, HostUrlManager.compressImage(item.getGoodsIcon(),200));
        binding.tvGoodsName.setText(item.getGoodsName());

        boolean isNobleGoods = item.isBelongNoble();
        if (isNobleGoods) {
            binding.tvRemainNum.setVisibility(View.GONE);
            // A noble item shows the level name looked up from its use score in place of a
            // duration, and its remaining count is hidden.
            NobleLevelInfo nobleLevelInfo = LevelManager.getInstance().getNobleLevelByScore(item.getNobleUseLevelScore());
            // The lock stays hidden when the level has no name or getNobleAbleState is 1; it shows
            // only for a named level in any other state.
            if (TextUtils.isEmpty(nobleLevelInfo.getNobleName())) {
                binding.ivNobleLock.setVisibility(View.GONE);
            } else if (item.getNobleAbleState() == 1) {
                binding.ivNobleLock.setVisibility(View.GONE);
            } else {
                binding.ivNobleLock.setVisibility(View.VISIBLE);
            }
            binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847_r8);
            binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_goods_package_expire_time_text_color));
            binding.tvGoodDay.setText(nobleLevelInfo.getNobleName());
        } else {
            binding.tvGoodDay.setVisibility(View.VISIBLE);
            binding.tvRemainNum.setVisibility(View.VISIBLE);
            binding.ivNobleLock.setVisibility(View.GONE);
            // An expire time of 0 is shown as the forever label, with its own background and
            // colour.
            if (item.getExpireTime() == 0) {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_goods_duration_forever);
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_goods_package_expire_time_text_color_forever));
                binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847_r8);
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_goods_package_expire_time_text_color));
                // Goods state 2 formats getExpireTime and any other state formats
                // getGoodsExpireTime; both go through SpanUtil.createSizedSpan with factor 0.9 and
                // the index findDigitsStart returns.
                if (item.getGoodsState() == 2) {
                    String goodsText = TimeFormatter.formatTime(item.getExpireTime());
                    SpannableString str = SpanUtil.createSizedSpan(goodsText, 0.9F, SpanUtil.findDigitsStart(goodsText));
                    binding.tvGoodDay.setText(str);
                } else {
                    String goodsText = TimeFormatter.formatTime(item.getGoodsExpireTime());
                    SpannableString str = SpanUtil.createSizedSpan(goodsText, 0.9F, SpanUtil.findDigitsStart(goodsText));
                    binding.tvGoodDay.setText(str);
                }
            }
            binding.tvRemainNum.setText(String.valueOf(item.getGoodsNum()));

        }

    }
}
