/*
 * Binds a PackageInfoBean to one package-item row: icon and name, a background chosen by selection
 * and permanence, and either a noble-level badge with lock or a duration badge with a remaining
 * count. Views toggled in one branch are set again in the other, so a holder rebound to a
 * different bean shows no leftovers from its previous one.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.gift.bean.PackageInfoBean;

import hwc.app.build.databinding.ItemGoodsPackageHolderCarBinding;
import androidx.annotation.NonNull;

public class GoodsPackageCarHolder extends BindingViewHolder2<PackageInfoBean, ItemGoodsPackageHolderCarBinding> {
    public GoodsPackageCarHolder(@NonNull ItemGoodsPackageHolderCarBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(PackageInfoBean bean, int position) {
        binding.tvGoodsName.setText("");
        // Hides the lock up front; only the noble branch below may show it again.
        binding.ivNobleLock.setVisibility(View.GONE);
        GlideImageUtils.loadImageAuto(binding.ivIcon, HostUrlManager.compressImage(bean.getGoodsIcon(), 200));
        binding.tvGoodsName.setText(bean.getGoodsName());
        boolean selectBean = bean.isUiSelect();
        // Selected and forever uses the forever background, selected otherwise the primary one,
        // and unselected always the default one regardless of isForever.
        if (selectBean) {
            if (bean.isForever()) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_goods_package_select_forever);
            } else {
                binding.getRoot().setBackgroundResource(R.drawable.bg_goods_package_select_primary);
            }
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.bg_goods_package_select_default);
        }
        // Noble items show the level name in place of a duration and never a remaining count.
        if (bean.isBelongNoble()) {
            binding.tvRemainNum.setVisibility(View.GONE);
            // The level comes from the item's noble use score; its name decides whether a lock can
            // appear at all.
            NobleLevelInfo nobleInfo = LevelManager.getInstance().getNobleLevelByScore(bean.getNobleUseLevelScore());
            if (TextUtils.isEmpty(nobleInfo.getNobleName())) {
                binding.ivNobleLock.setVisibility(View.GONE);
            } else {
                // The lock shows only for a named level whose able state is not 1; a state of 1
                // hides it.
                if (bean.getNobleAbleState() == 1) {
                    binding.ivNobleLock.setVisibility(View.GONE);
                } else {
                    binding.ivNobleLock.setVisibility(View.VISIBLE);
                }
            }
            binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847_r8);
            binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_goods_package_expire_time_text_color));
            binding.tvGoodDay.setText(nobleInfo.getNobleName());
            binding.tvGoodsName.setText(bean.getGoodsName());
        } else {
            // Re-shows the count that the noble branch hides and clears any lock left from a
            // previous noble bean.
            binding.tvGoodDay.setVisibility(View.VISIBLE);
            binding.tvRemainNum.setVisibility(View.VISIBLE);
            binding.ivNobleLock.setVisibility(View.GONE);
            if (bean.getExpireTime() == 0) { //0为永久
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_goods_duration_forever);
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_goods_package_expire_time_text_color_forever));
                binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847_r8);
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_goods_package_expire_time_text_color));
                int goodsState = bean.getGoodsState();
                // State 2 formats getExpireTime; any other state formats getGoodsExpireTime, so
                // the badge's time source depends on goodsState.
                if (goodsState == 2) {
                    String text = TimeFormatter.formatTime(bean.getExpireTime());
                    // The formatted text and the index findDigitsStart returns for it go to
                    // SpanUtil with a 0.9f factor.
                    SpannableString spannableString = SpanUtil.createSizedSpan(text, 0.9f, SpanUtil.findDigitsStart(text));
                    binding.tvGoodDay.setText(spannableString);
                } else {
                    String text = TimeFormatter.formatTime(bean.getGoodsExpireTime());
                    SpannableString spannableString = SpanUtil.createSizedSpan(text, 0.9f, SpanUtil.findDigitsStart(text));
                    binding.tvGoodDay.setText(spannableString);
                }
            }
            // The count is shown only for non-noble items, as plain decimal text.
            binding.tvRemainNum.setText(String.valueOf(bean.getGoodsNum()));
        }
    }
}
