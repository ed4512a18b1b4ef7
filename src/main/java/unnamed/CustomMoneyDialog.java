/*
 * Implements a bottom-sliding dialog for entering a custom recharge amount. Input comes from a
 * numeric keypad grid and a row of preset amount chips, and every change to tvPrice goes through
 * the TextWatcher into updatePrice. updatePrice parses the amount, caps it at maxAmount, shows
 * gold equal to ten times the amount plus any tier reward from calcRewardBalance, and enables the
 * recharge button. Pressing recharge first checks the child-payment agreement, then opens
 * PayTypeSelectDialog with the parsed price and dismisses. An outside click or the back key posts
 * an empty UserInfoHolder2 event.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.utils.ShapeBuilder;

import hwc.app.build.databinding.DialogCustomMoneyBinding;
import hwc.app.build.databinding.ItemKeysoftInputPriceBinding;

import java.util.Arrays;
import java.util.List;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

public class CustomMoneyDialog extends BaseBindingDialog<DialogCustomMoneyBinding> {

    public CustomMoneyDialog(@NonNull Context context, List<RechargeOptionTable> listData) {
        super(context, R.style.RoomLuckDialog);
        this.rechargeOptions = listData;
    }

    /**
     * Reward tiers scanned by calcRewardBalance; a null or empty list means no extra reward for
     * any amount.
     */
    public final List<RechargeOptionTable> rechargeOptions;
    /**
     * Every preset is at least 50, and bindItem uses that threshold to style these as chips that
     * replace the amount.
     */
    public final Integer[] presetAmounts = new Integer[]{50, 200, 1000, 10000};
    /**
     * Every keypad value is below 50, so these bind as keys that append digits; the value 10
     * stands for the "00" key and takes two grid columns.
     */
    public final Integer[] keypadNumbers = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0, 10};
    /**
     * Raised in initViews to the larger payment-channel limit, then overwritten by the parsed
     * amount on every text change.
     */
    public int selectedAmount;
    //最大充值金额
    public int maxAmount = 50000;

    //重置输入
    private void resetInput() {
        // The price text is cleared only when it compares equal to "0"; the reward text is always
        // cleared and recharge is disabled, so an empty or invalid amount cannot be submitted.
        if (binding.tvPrice.getText().equals("0")) {
            binding.tvPrice.setText("");
        }
        binding.tvCustom.setText("");
        binding.tvRecharge.setEnabled(false);
    }

    /**
     * Does nothing when no activity is currently tracked.
     */
    public static void show3(List<RechargeOptionTable> uiListData) {
        Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            new CustomMoneyDialog(currentActivity, uiListData).show();
        }
    }

    /**
     * Returns true only when the agreement dialog was just shown, meaning the caller must stop; it
     * returns false when already agreed and also when no activity is available.
     */
    public static boolean ensureChildPayAgreed() {
        Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            return false;
        }
        boolean agreed = SpHelper.getBoolean("RECHARGE_CHILD_PAY_AGREE", false);
        if (!agreed) {
            new ChildPayAgreeDialog(currentActivity).show();
            return true;
        }
        return false;
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }


    @Override
    public void initViews() {
        // Dismissing by tapping outside posts an event carrying null, the same one the back key
        // posts.
        setOutsideClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new UserInfoHolder2(null));
            }
        });
        binding.tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入即计算：提取并解析金额
                updatePrice(s);
            }
        });
        GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
        if (globalTable != null) {
            // Takes the larger of the Alipay and WeChat limits, and keeps the current value if
            // that is already higher.
            selectedAmount = Math.max(Math.max(globalTable.getAlipayLimit(), globalTable.getWeChatLimit()), selectedAmount);
        }
        BackKeyHandler.register(this, () -> {
            EventBus.getDefault().post(new UserInfoHolder2(null));
            // Returning false appears to leave the normal back handling in place after the event
            // is posted.
            return false;
        });
    }


    //输入即计算：提取并解析金额
    private void updatePrice(Editable s) {
        // Empty text happens after deleting the last digit, so the dialog goes back to its idle
        // state.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            resetInput();
            return;
        }
        String priceStr = s.toString();
        try {
            selectedAmount = Amount.ResponseParser.parse(priceStr);
            // Writing maxAmount back into the field fires this watcher again, so for example 60000
            // shows a toast, becomes 50000 and is then priced as 500000 gold.
            if (selectedAmount > maxAmount) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_recharge_limit_max));
                binding.tvPrice.setText(String.valueOf(maxAmount));
                return;
            }
            if (selectedAmount > 0) {
                // Each unit of money buys ten gold, so 100 gives 1000 gold and 1000 wealth.
                int baseGold = selectedAmount * 10;
                String baseText = baseGold + SkwyCommonUtils.getResString(R.string.skwy_gold) + "+" + baseGold + SkwyCommonUtils.getResString(R.string.skwy_wealth_num);
                int extra = calcRewardBalance(selectedAmount);
                String finalText;
                // With a reward, the text lists base gold, bonus gold and wealth equal to their
                // sum; for example 100 with a 50 reward gives 1000 gold, 50 gold and 1050 wealth.
                if (extra > 0) {
                    int totalWealth = baseGold + extra;
                    finalText = baseGold + SkwyCommonUtils.getResString(R.string.skwy_gold) + "+" + extra + SkwyCommonUtils.getResString(R.string.skwy_gold) + "+" + totalWealth + SkwyCommonUtils.getResString(R.string.skwy_wealth_num);
                } else {
                    finalText = baseText;
                }
                binding.tvCustom.setText(finalText);
                binding.tvRecharge.setEnabled(true);
            } else {
                resetInput();
            }
        } catch (Exception e) {
            resetInput();
        }
    }

    @Override
    public void setupKeypad() {
        // Starts disabled until a positive amount is entered.
        resetInput();
        //键盘
        binding.eysNumberInputFixed.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int type, ViewGroup parent) {
                return new PriceItemHolder(parent).create();
            }
        });
        binding.eysNumberInputFixed.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The "00" key spans two columns, so it fills the bottom row beside 0.
                return (Integer) binding.eysNumberInputFixed.getItem(position) == 10 ? 2 : 1;
            }
        });
        binding.eysNumberInputFixed.setNewData(Arrays.asList(keypadNumbers));
        binding.eysFixedSelePrice.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int type, ViewGroup parent) {
                return new PriceItemHolder(parent).create();
            }
        });
        binding.eysFixedSelePrice.setNewData(Arrays.asList(presetAmounts));
        //删除金额-x
        ViewExtraKt.setThrottledClickListener(binding.rlDel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CharSequence charSequence = binding.tvPrice.getText();
                // Guards subSequence against a length of -1 on an empty field.
                if (TextUtils.isEmpty(charSequence)) {
                    return;
                }
                // Removing a character fires the watcher, which re-prices the amount or resets the
                // input.
                binding.tvPrice.setText(charSequence.subSequence(0, charSequence.length() - 1));
            }
        }, 0);
        //充值Button
        ViewExtraKt.setClickListener(binding.tvRecharge, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops here when the agreement dialog was just shown, so the user must agree
                // before paying.
                if (checkChildPayAgreement()) {
                    return;
                }
                String priceText = binding.tvPrice.getText().toString();
                if (!TextUtils.isEmpty(priceText)) {
                    // Parses the field again rather than reading selectedAmount, so the amount
                    // sent is the text currently shown.
                    int price = Amount.ResponseParser.parse(priceText);
                    PayTypeSelectDialog.show(null, 0, price);
                    dismiss();
                }
            }
        });
    }

    public static boolean checkChildPayAgreement() {
        return CustomMoneyDialog.ensureChildPayAgreed();
    }

    //金额
    public static void onPriceEdited(CustomMoneyDialog dialog, Editable s) {
        // Static entry point that runs the same pricing path as the watcher.
        dialog.updatePrice(s);
    }

    //拼接
    public static void appendKey(CustomMoneyDialog dialog, String key) {
        dialog.appendText(key);
    }

    /**
     * 添加数字
     */
    public final void appendText(String addvalue) {
        // Appending rewrites the whole text, which fires the watcher and re-prices the amount.
        binding.tvPrice.setText(binding.tvPrice.getText() + addvalue);
    }

    public class PriceItemHolder extends RecyclerHolders.BindingHolderBase.BindingHolderFactory<Integer, ItemKeysoftInputPriceBinding> {

        public PriceItemHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bindItem(ItemKeysoftInputPriceBinding binding, Integer price, int position) {
            // Values of 50 and above are preset chips; smaller values are keypad keys.
            if(price>=50){
                ShapeBuilder.create()
                        .setSolidColorRes(R.color.skwy_c_1affffff)
                        .setRadiusSize(6)
                        .setStroke(1, R.color.skwy_c_66ffffff)
                        .buildDrawable(binding.getRoot());
                // 10000 is the only preset shown with the ten-thousand unit instead of as a plain
                // number of yuan.
                if (price == 10000) {
                    binding.tvContent.setText("1万元");
                } else {
                    binding.tvContent.setText(price + "元");
                }
                binding.tvContent.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_66ffffff));
                binding.tvContent.setHeight(ScreenUtils.dp2px(28));
                ViewGroup.MarginLayoutParams layoutParams = (GridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.height=ScreenUtils.dp2px(28);
                layoutParams.setMarginStart(ScreenUtils.dp2px(3));
                layoutParams.setMarginEnd(ScreenUtils.dp2px(3));
                binding.tvContent.setLayoutParams(layoutParams);
                ViewExtraKt.setThrottledClickListener(binding.getRoot(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A chip replaces the current amount instead of appending to it.
                        CustomMoneyDialog.this.binding.tvPrice.setText(""+String.valueOf(price));
                    }
                },0);
            }else{
                ShapeBuilder.create()
                        .setSolidColorRes(R.color.skwy_c_1affffff)
                        .setRadiusSize(8)
                        .buildDrawable(binding.getRoot());
                // Value 10 is labelled "00".
                if(price==10){
                    binding.tvContent.setText("00");
                } else {
                    binding.tvContent.setText(""+price);
                }
                ViewGroup.MarginLayoutParams layoutParams = (GridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                binding.tvContent.setHeight(ScreenUtils.dp2px(56));
                layoutParams.setMargins(4,0,ScreenUtils.dp2px(4),ScreenUtils.dp2px(6));
                binding.tvContent.setTextSize(ScreenUtils.sp2px(6));
                binding.tvContent.setTypeface(Typeface.DEFAULT_BOLD);
                layoutParams.height=ScreenUtils.dp2px(56);
                binding.tvContent.setLayoutParams(layoutParams);
                binding.tvContent.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                ViewExtraKt.setThrottledClickListener(binding.getRoot(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ignoring 0 and 00 on an empty field prevents leading zeros, so the
                        // amount never starts with 0.
                        if((price==10||price==0)&&TextUtils.isEmpty(CustomMoneyDialog.this.binding.tvPrice.getText().toString())){
                            return;
                        }
                        if(price==0&&!TextUtils.isEmpty(CustomMoneyDialog.this.binding.tvPrice.getText().toString())){
                            appendKey(CustomMoneyDialog.this,"0");
                        } else if(price==10&&!TextUtils.isEmpty(CustomMoneyDialog.this.binding.tvPrice.getText().toString())){
                            appendKey(CustomMoneyDialog.this,"00");
                        }else{
                            // Digits 1 to 9 are always appended.
                            appendKey(CustomMoneyDialog.this, ""+String.valueOf(price));
                        }
                    }
                },0);
            }
        }
    }

    @Override
    public DialogCustomMoneyBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCustomMoneyBinding.inflate(inflater, container, false);
    }

    /**
     * Returns the reward of the first option, scanning from the end, whose balance is at most the
     * amount's gold and which has a reward; options without a reward are skipped and the scan
     * continues. For example, 100 gives 1000 coins, and with balances 500, 1000 and 5000 the scan
     * skips 5000 and stops at 1000 if it has a reward.
     */
    public final int calcRewardBalance(int inputNum) {
        try {
            int selectedCoin = inputNum * 10;
            if (rechargeOptions == null || rechargeOptions.isEmpty()) return 0;

            for (int i = rechargeOptions.size() - 1; i >= 0; i--) {
                RechargeOptionTable option = rechargeOptions.get(i);
                if (selectedCoin >= option.balance) {
                    if (option.hasReward()) {
                        return option.rewardBalance;
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged and the method falls through to no reward.
            e.printStackTrace();
        }
        return 0;
    }
}
