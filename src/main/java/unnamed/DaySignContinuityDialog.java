/*
 * Shows a dialog listing reward goods from a sign-in bean. initData fills a grid of at most three
 * columns from the goods of the SignUserCumulativeBean given to setSignUserInfo. The confirm
 * button dismisses the dialog and then calls the optional DialogConfirmListener. Each grid cell
 * comes from the nested GoodsAdapter, whose GoodsViewHolder shows the item image, name and count,
 * plus an expiry date for promo-type goods. setSignUserInfo has to run before initData, which
 * reads the bean without a null check.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.main.bean.DailySignInfoBean;
import com.callerex.skwy.main.bean.RepairSignInfoBean;

import hwc.app.build.databinding.DialogDaySignContinuityBinding;
import hwc.app.build.databinding.ItemSignatureRewardBinding;

import java.util.List;
import androidx.annotation.NonNull;

/**
 * @describe 连续签到奖励弹窗
 */
public class DaySignContinuityDialog extends BaseBindingDialog<DialogDaySignContinuityBinding> implements View.OnClickListener {
    /**
     * Optional; onClick checks it for null before calling onConfirm.
     */
    public DialogConfirmListener listener;
    /**
     * Must be set through setSignUserInfo before initData runs, because its goods list fills the
     * grid.
     */
    public DailySignInfoBean.SignUserCumulativeBean signUserInfo;


    public interface DialogConfirmListener {
        void onConfirm();
    }

    public DaySignContinuityDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initData() {
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
        // viewType is ignored, so every cell gets the same GoodsViewHolder layout.
        binding.easyrecyclerandholderview.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int viewType, ViewGroup parent) {
                return new GoodsAdapter(parent).createViewHolder();
            }
        });
        List<RepairSignInfoBean.SignGoodsInfoBean> goodsList = signUserInfo.getGoods();
        // Columns follow the item count up to three: 2 goods give 2 columns, and 5 goods give 3
        // columns over two rows.
        int count = goodsList.size() <= 3 ? goodsList.size() : 3;
        binding.easyrecyclerandholderview.setGridLayoutCount(count);
        binding.easyrecyclerandholderview.setNewData(goodsList);
    }

    @Override
    public DialogDaySignContinuityBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogDaySignContinuityBinding.inflate(inflater, container, false);
    }


    public void setListener(DialogConfirmListener listener) {
        this.listener = listener;
    }


    public void setSignUserInfo(DailySignInfoBean.SignUserCumulativeBean signUserInfo) {
        this.signUserInfo = signUserInfo;
    }

    @Override
    public void onClick(View view) {
        // Only tvConfirm is registered with this listener, so any click closes the dialog first
        // and then notifies the listener.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Each createViewHolder call inflates a new ItemSignatureRewardBinding into parent without
     * attaching it, and wraps it in a GoodsViewHolder.
     */
    public class GoodsAdapter extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {
        public GoodsAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createViewHolder() {
            return new GoodsViewHolder(ItemSignatureRewardBinding.inflate(inflater, parent, false));
        }

        public class GoodsViewHolder extends RecyclerHolders.BindingHolderBase<RepairSignInfoBean.SignGoodsInfoBean, ItemSignatureRewardBinding> {
            public GoodsViewHolder(ItemSignatureRewardBinding binding) {
                super(binding);
            }


            @Override
            public void bindData(RepairSignInfoBean.SignGoodsInfoBean commodityInfo, int position) {
                // The goods image URL goes through HostUrlManager.compressImage before Glide loads
                // it.
                GlideImageUtils.loadImageAuto(binding.ivGoodsPic, HostUrlManager.compressImage(commodityInfo.getGoodsPic()));
                binding.tvGoodsName.setText(commodityInfo.getGoodsName());
                // Only promo-type goods show an expiry line; other goods set it to GONE, so it
                // takes no space in the cell.
                if (GiftItemHelper.INSTANCE.isPromoType(commodityInfo.getGoodsType())) {
                    String timeStr = TimeFormatter.formatDate(commodityInfo.getUserGoodsExpire());
                    binding.tvGoodsValidityTime.setText(timeStr);
                    binding.tvGoodsValidityTime.setVisibility(View.VISIBLE);
                } else {
                    binding.tvGoodsValidityTime.setVisibility(View.GONE);
                }
                // The count gets an x prefix, so 3 shows as x3.
                binding.tvGoodsCount.setText("x" + commodityInfo.getUserGoodsNum());
            }
        }
    }
}
