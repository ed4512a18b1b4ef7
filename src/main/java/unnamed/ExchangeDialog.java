/*
 * Bottom sheet where the user picks how many of one shop item to exchange, showing the unit price
 * and a total checked against the ticket balance held by GoodsNumManager. bindGoods fills the item
 * views, resets the quantity to 1 and recomputes the total. After that, the text watcher, the plus
 * and minus buttons and the confirm button all read the quantity back from the edit text rather
 * than from a field. Confirm checks that a quantity was entered and that it fits the balance
 * before handing the goods and quantity to the OnExchangeListener.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.shop.bean.ShopInfoBean;

import hwc.app.build.databinding.DialogLuckRoomExchangeBinding;
import androidx.annotation.NonNull;

/**
 * <p>幸运房间兑换数量弹窗</p>
 */
public class ExchangeDialog extends BaseBindingBottomSheet<DialogLuckRoomExchangeBinding> implements View.OnClickListener {
    /**
     * Set by bindGoods; it stays null if bindGoods was given null, and submitExchange passes it on
     * as is.
     */
    public ShopInfoBean goods;
    public OnExchangeListener listener;
    /**
     * Snapshot of the text taken before each edit, so afterTextChanged can restore it when the
     * input grows too long.
     */
    public String lastText;

    public interface OnExchangeListener {
        void onExchange(ShopInfoBean goods, int num);
    }

    public ExchangeDialog(@NonNull Context context) {
        super(context);
        // Tapping outside the sheet dismisses it.
        setCanceledOnTouchOutside(true);
    }


    @Override
    public Animation createCloseAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation createOpenAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }


    @Override
    public void initViews() {
        ViewExtraKt.setClickListener(binding.idTvConfirm, this);
        ViewExtraKt.setClickListener(binding.rlTopToolbar, this);
        // Plus and minus are throttled to 200 ms so rapid taps do not register as several steps;
        // confirm and the top bar are not throttled.
        ViewExtraKt.setThrottledClickListener(binding.rlIncrease, this, 200L);
        ViewExtraKt.setThrottledClickListener(binding.rlReduce, this, 200L);

        binding.etExchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input longer than four characters is rejected. For example, typing a fifth digit
                // after "9999" shows a toast and restores "9999". The restored text re-enters this
                // watcher and takes the else branch.
                if (s.length() > 4) {
                    Toaster.show("您输入的数量过大");
                    if (lastText != null) {
                        binding.etExchangeNum.setText(lastText);
                    }
                } else {
                    // Keeps the cursor at the end after every change, including the programmatic
                    // setText calls from adjustNumber and bindGoods.
                    binding.etExchangeNum.setSelection(binding.etExchangeNum.getText().length());
                    // 数量变化后，界面相关信息也要更新
                    updateTotalPrice();
                }
            }
        });
    }

    public void setOnExchangeListener(OnExchangeListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlTopToolbar) {
            dismiss();
        } else if (id == R.id.idTvConfirm) {
            String amountStr = binding.etExchangeNum.getText().toString();
            // An empty field or the literal "0" counts as no quantity chosen.
            if (TextUtils.isEmpty(amountStr) || "0".equals(amountStr)) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_select_num));
                return;
            }

            // 金币不足
            if (isOverBalance()) {
                // Shows the not-enough-balance dialog instead of submitting, and leaves this sheet
                // open.
                ConfirmDialog.createLuckyExchangeNoEnoughDialog(getContext()).show();
                return;
            }

            submitExchange();
        } else if (id == R.id.rlReduce) {
            adjustNumber(false);
        } else if (id == R.id.rlIncrease) {
            adjustNumber(true);
        }
    }

    /**
     * 更新总价
     */
    public final void updateTotalPrice() {
        String amountStr = binding.etExchangeNum.getText().toString();
        // An empty field is treated as "0" so the parser always receives numeric text. The unit
        // price is read back from tvUnitPrice, which bindGoods fills.
        if (amountStr.equals("")) {
            amountStr = "0";
        }
        // 总价 = 数量 * 单价
        int amount = ExtraParser.INSTANCE.parse(amountStr)
                * ExtraParser.INSTANCE.parse(binding.tvUnitPrice.getText().toString());
        binding.tvTotalPrice.setText(amount + "");
        // 如果超过余额需要换下颜色
        if (isOverBalance()) {
            binding.tvTotalPrice.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_e02020));
        } else {
            binding.tvTotalPrice.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        }
    }

    /**
     * 当前的商品已超出余额
     * @return true - 已经超出金币所能购买的数量; false - 在购买范围之内
     */
    public final boolean isOverBalance() {
        String amountStr = binding.etExchangeNum.getText().toString();
        if (amountStr.equals("")) {
            amountStr = "0";
        }
        int num = ExtraParser.INSTANCE.parse(amountStr)
                * ExtraParser.INSTANCE.parse(binding.tvUnitPrice.getText().toString());
        // Only a total strictly greater than the ticket count is over. For example, 3 × 100 = 300
        // against a balance of 300 is still allowed.
        return num > GoodsNumManager.getInstance().getTicketNum();
    }

    /**
     * 数量减一 or 加一
     * @param increase true - 加 false - 减
     */
    public final void adjustNumber(boolean increase) {
        String amountStr = binding.etExchangeNum.getText().toString();
        if (amountStr.equals("")) {
            amountStr = "0";
        }
        int num = ExtraParser.INSTANCE.parse(amountStr);

        if (increase) {
            num ++;
        } else {
            num --;
        }

        // Reducing from 1 gives 0 and is ignored, so the buttons never go below 1. An empty field
        // counts as 0, so pressing plus yields 1.
        if (num < 1) {
            return;
        }


        // The balance check uses the quantity before the increase. With unit price 100 and balance
        // 250, going from 2 (200) to 3 (300) is allowed, and only the next increase is blocked.
        if (isOverBalance() && increase) {
            return;
        }
        // Setting the text fires the text watcher, which recomputes the total and its colour.
        binding.etExchangeNum.setText(num + "");

    }

    /**
     * 提交兑换
     */
    public final void submitExchange() {
        // Without a listener, confirm does nothing, and this method never dismisses the sheet
        // itself.
        if (listener != null) {
            int amount = ExtraParser.INSTANCE.parse(binding.etExchangeNum.getText().toString());
            listener.onExchange(goods, amount);
        }
    }

    /**
     * 使用兑换数据进行配置界面显示
     * @param data 待兑换数据
     */
    public void bindGoods(ShopInfoBean data) {
        this.goods = data;
        if (goods != null) {
            GlideImageUtils.loadImageAuto(binding.ivHeadgearIcon, ImageUrlUtils.compressImage(goods.getGoodsPic()));
            binding.tvGoodsTypeName.setText(GiftItemHelper.INSTANCE.getLabel(goods.getGoodsType(), Integer.valueOf(goods.getGoodsId())));
            binding.tvHeadgearName.setText(data.getGoodsName());
            binding.tvUnitPrice.setText(data.getConsumeGoodsNum() + "");
        }
        // The quantity resets to "1" even when data is null. The total is then recomputed directly
        // as well.
        binding.etExchangeNum.setText("1");
        updateTotalPrice();
    }
}
