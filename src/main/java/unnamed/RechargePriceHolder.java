/*
 * Binds one recharge price option into a list row: the coin amount, the price, and either a
 * first-recharge tag or a horizontal strip of bonus goods. bind stores the option in
 * rechargeOption, which the inner GoodsAdapter reads when asked for items, so the strip shows the
 * option this holder was last bound to. The choice between tag and strip comes from matching the
 * option's originalPrice against each record's money in the UserManager first-recharge list.
 * Tapping the price shows an agreement dialog while the stored agreement flag is unset, and
 * otherwise reports the option straight to the listener.
 */
package unnamed;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.main.bean.FirstRechargeStateBeanRecord;

import hwc.app.build.databinding.ItemRechargeGoodsRewardBinding;
import hwc.app.build.databinding.ItemRechargePriceBinding;
import androidx.annotation.NonNull;

public class RechargePriceHolder extends BindingViewHolder2<RechargeOptionTable, ItemRechargePriceBinding> {
    /**
     * May be null; both the click handler and notifySelected skip the report in that case.
     */
    public OnRechargeSelectedListener callback;
    /**
     * Written by bind and read later by GoodsAdapter; the nested classes are non-static, so they
     * see this holder's current value.
     */
    public RechargeOptionTable rechargeOption;

    public interface OnRechargeSelectedListener {
        void onRechargeSelected(RechargeOptionTable rechargeOptionTable);
    }

    public RechargePriceHolder(ItemRechargePriceBinding viewBinding, OnRechargeSelectedListener callback) {
        super(viewBinding);
        this.callback = callback;
    }

    public class GoodsViewHolder extends BindingViewHolder2<RechargeOptionTable.RechargeExtraGoods, ItemRechargeGoodsRewardBinding> {
        public GoodsViewHolder(@NonNull ItemRechargeGoodsRewardBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(RechargeOptionTable.RechargeExtraGoods data, int position) {
            // Type 1 picks the notify border, 2 or 3 the high border, and every other value the
            // default border.
            int i = data.goodsNoticeType;
            if (i != 1) {
                if (i == 2 || i == 3) {
                    binding.ivGoodsBorder.setBackgroundResource(R.mipmap.bg_gift_rank_border_high);
                } else {
                    binding.ivGoodsBorder.setBackgroundResource(R.mipmap.bg_gift_rank_border_default);
                }
            } else {
                binding.ivGoodsBorder.setBackgroundResource(R.mipmap.bg_gift_rank_border_notify);
            }
            // An expire time of 0 is shown as the forever label; any other value is formatted, and
            // the span scales the text by 0.9 from the index SpanUtil.findDigitsStart returns.
            if (data.goodsExpireTime == 0L) {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45_forever);
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_743012));
                binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String expireText = TimeFormatter.formatExpireTime(data.goodsExpireTime);
                SpannableString span = SpanUtil.createSizedSpan(expireText, 0.9f, SpanUtil.findDigitsStart(expireText));
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.tvGoodDay.setText(span);
            }
            binding.tvGoodsName.setText(data.goodsName);
            binding.tvGoodsNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), data.goodsNum));

            // The icon path goes through HostUrlManager.getHeader before the image is loaded.
            GlideImageUtils.loadImageAuto(binding.ivGoodsPic, HostUrlManager.getHeader(data.goodsIco));
        }
    }

    public class GoodsAdapter extends RecyclerView.Adapter<GoodsViewHolder> {
        @NonNull
        @Override
        public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GoodsViewHolder(ItemRechargeGoodsRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
            // No null check is needed here, since getItemCount returns 0 for a null option or
            // list, so no position is ever bound then.
            holder.bind(rechargeOption.rechargeExtraGoodsInfoList.get(position), position);
        }

        @Override
        public int getItemCount() {
            if (rechargeOption == null || rechargeOption.rechargeExtraGoodsInfoList == null) {
                return 0;
            }
            return rechargeOption.rechargeExtraGoodsInfoList.size();
        }
    }

    /**
     * The tag is made INVISIBLE, keeping its space, before the strip is shown only for a non-empty
     * goods list. A new layout manager and adapter are set on each call, so the strip is rebuilt
     * from the current rechargeOption.
     */
    public final void refreshExtraGoods() {
        binding.tvTag.setVisibility(View.INVISIBLE);
        if (rechargeOption != null && rechargeOption.rechargeExtraGoodsInfoList != null && !rechargeOption.rechargeExtraGoodsInfoList.isEmpty()) {
            binding.recyclerViewGoods.setVisibility(View.VISIBLE);
            binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewGoods.setAdapter(new GoodsAdapter());
        } else {
            binding.recyclerViewGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(RechargeOptionTable data, int position) {
        // Must be set before refreshExtraGoods runs below, because that method and the adapter
        // read this field.
        rechargeOption = data;
        // For example, balance 600 with rewardBalance 60 shows "600 + 60", while a reward of 0
        // shows only "600".
        if (data.rewardBalance == 0) {
            binding.tvGoldNum.setText(DecimalUtil.formatAmount(data.balance, 0));
        } else {
            binding.tvGoldNum.setText(DecimalUtil.formatAmount(data.balance, 0) + " + " + DecimalUtil.formatAmount(data.rewardBalance, 0));
        }
        // currentPrice is divided by 100 before formatting; for example, 600 becomes 6.0, which
        // fills the skwy_yuan_s format.
        float price = data.currentPrice / 100f;
        binding.tvPrice.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_yuan_s), DecimalUtil.formatPrice(price, 0)));

        // An unclaimed first-recharge offer for this price shows its tag instead of the extra goods
        if (UserManager.getInstance().firstRechargeStates != null) {
            // Records whether any record's money matched; with no match, the goods strip is shown
            // instead.
            boolean b = false;
            for (FirstRechargeStateBeanRecord r : UserManager.getInstance().firstRechargeStates) {
                if (data.originalPrice == r.money) {
                    b = true;
                    // A true state falls back to the goods strip, while false hides the strip and
                    // picks the tag text by taskId.
                    if (r.state) {
                        refreshExtraGoods();
                    } else {
                        binding.recyclerViewGoods.setVisibility(View.GONE);
                        binding.tvTag.setVisibility(View.VISIBLE);
                        switch (r.taskId) {
                            case "recharge_100":
                                binding.tvTag.setText(SkwyCommonUtils.getResString(R.string.skwy_first_recharge));
                                break;
                            case "recharge_600":
                                binding.tvTag.setText(SkwyCommonUtils.getResString(R.string.skwy_first_week_recharge));
                                break;
                            case "recharge_3000":
                                binding.tvTag.setText(SkwyCommonUtils.getResString(R.string.skwy_first_day_recharge));
                                break;
                            // An unknown taskId also falls back to the strip; refreshExtraGoods
                            // hides the tag that was just made visible.
                            default:
                                refreshExtraGoods();
                                break;
                        }
                    }
                    // Only the first record whose money matches is used.
                    break;
                }
            }
            if (!b) {
                refreshExtraGoods();
            }
        } else {
            // With no first-recharge list loaded, the row always shows the goods strip.
            refreshExtraGoods();
        }

        // The handler captures this bind's data, so a tap reports the option bound at that time.
        ViewExtraKt.setClickListener(binding.tvPrice, v -> {
            // The flag defaults to false, so the dialog appears until the flag is stored as true;
            // confirming in the dialog goes through notifySelected.
            if (!SpHelper.getBoolean("RECHARGE_CHILD_PAY_AGREE", false)) {
                ChildPayAgreeDialog dialog = new ChildPayAgreeDialog(binding.tvPrice.getContext());
                dialog.setListener(() -> notifySelected(data));
                dialog.show();
            } else {
                if (callback != null) {
                    callback.onRechargeSelected(data);
                }
            }
        });
    }

    /**
     * Null-checked forwarding to the listener, used by the agreement dialog's confirm action.
     */
    public final void notifySelected(RechargeOptionTable data) {
        if (callback != null) {
            callback.onRechargeSelected(data);
        }
    }
}
