/*
 * Runs the recharge screen: a list of preset price tiers, then one custom-amount row, above the
 * current coin balance. onInit loads tiers and limits, shows a loading dialog and asks the
 * presenter to refresh; the presenter's showCount or showGoodsNumList callback dismisses the
 * dialog and redraws the balance. Taps on a tier or on the custom amount go through
 * showAgreementIfNeeded, then checkMoneyLimit, before PayTypeSelectDialog opens. The adapter and
 * view holders are inner classes that read and write the activity's shared fields agreed, payType,
 * options, customMoney and the limits. A ChangeFlag event reloads the tiers and redraws the list.
 */
package com.callerex.skwy.userCenter.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.db.table.RechargeConfigTable;
import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.login.activity.BindPhoneActivity;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.ActRechargeBinding;
import hwc.app.build.databinding.ItemRechargeCustomBinding;
import hwc.app.build.databinding.ItemRechargePriceBinding;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Amount;
import unnamed.AppRouter;
import unnamed.AttrManager;
import unnamed.BindingViewHolder2;
import unnamed.ChangeFlag;
import unnamed.ChildPayAgreeDialog;
import unnamed.ConfirmDialog2;
import unnamed.DecimalUtil;
import unnamed.GoodsNumContract2;
import unnamed.GoodsNumManager;
import unnamed.GoodsNumPresenter2;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import unnamed.AppLogger;
import unnamed.SpHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PayTypeSelectDialog;
import unnamed.RechargeAgreementDialog;
import unnamed.RechargePriceHolder;
import unnamed.RechargeReporter;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

/**
 * 充值页
 */
public class RechargeActivity extends BaseActivity<ActRechargeBinding> implements View.OnClickListener, GoodsNumContract2.GoodsNumView {
    public static final String LOG_TAG = "RechargeActivity_";
    public RechargeAdapter adapter;
    /**
     * Whether the recharge agreement is accepted; the checkbox views toggle it in onClick and
     * doRecharge forces it true. While false, any pay tap opens the agreement dialog instead of
     * paying.
     */
    public boolean agreed;
    public long    lastClickTime;
    // 2-微信 3-支付宝
    public int        payType;
    public List<RechargeOptionTable> options;
    public GoodsNumContract2.RefreshCallback presenter;//页面刷新接口
    // 允许微信充值最大金额
    public int weChatLimit = 6000;
    public int alipayLimit = 50000;
    /**
     * Overall cap for any amount; onInit sets it to the larger channel limit, e.g. 6000 and 50000
     * give 50000.
     */
    public int maxMoney = 50000;
    /**
     * Last parsed custom amount, written by onCustomPriceChanged and read by payCustomAmount;
     * clearing the field disables the button but leaves this value unchanged.
     */
    public int customMoney;
    public ObjectAnimator animator;

    /**
     * The count argument is ignored; the balance text is always taken from GoodsNumManager.
     */
    @Override
    public void showCount(int num) {
        LoadingDialog.getInstance(this).dismiss();
        refreshBalance();
    }

    /**
     * The list is stored in GoodsNumManager first so refreshBalance formats the new values.
     */
    @Override
    public void showGoodsNumList(List<GoodsNumInfoBean> results) {
        LoadingDialog.getInstance(this).dismiss();
        GoodsNumManager.getInstance().setGoodsNums(results);
        refreshBalance();
    }

    /**
     * The adapter reads the activity's options field at bind time, so assigning options after
     * creating the adapter but before setAdapter is enough.
     */
    @Override
    public void onInit(@Nullable Bundle save) {
        // When recharge is disabled the screen closes before any view is wired; the return keeps
        // the rest from running on a finishing activity.
        if (!VestBagManager.getInstance().getService().isRechargeEnabled()
                && !VestBagManager.getInstance().getService().isRechargeEnabled()) {
            finish();
            return;
        }

        ViewExtraKt.setClickListener(binding.tvRechargeAgree, this);
        ViewExtraKt.setClickListener(binding.ivSelectState, this);
        ViewExtraKt.setClickListener(binding.tvRechargeAgreeStart, this);
        presenter = new GoodsNumPresenter2(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RechargeAdapter();
        options = AttrManager.getInstance().queryRechargeOptionsShown();
        AppLogger.d(LOG_TAG, "充值档位列表.size:" + (options == null ? 0 : options.size()));
        // Reports whether at least one tier is available to show.
        RechargeReporter.INSTANCE.reportPageState(false, options != null && !options.isEmpty());
        binding.recyclerView.setAdapter(adapter);
        // Without a GlobalTable the field defaults stay in effect.
        GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
        if (globalTable != null) {
            weChatLimit = globalTable.getWeChatLimit();
            alipayLimit = globalTable.getAlipayLimit();
            maxMoney = Math.max(weChatLimit, alipayLimit);
        }
        // Stays visible until a presenter callback dismisses it.
        LoadingDialog.getInstance(this).show();
        presenter.onRefresh();
        AttrManager.getInstance().loadResourceType("recharge_android");
    }

    public final void openFaq(View v) {
        tracker.startActivity(RechargeFaqActivity.class);
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.hideLine();
        toolBar.setRightMenu(getString(R.string.skwy_recharge_question), this::openFaq);
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    /**
     * Shows the coin total already held by GoodsNumManager; it does not query anything itself.
     */
    private void refreshBalance() {
        binding.tvGoldBalance.setText(GoodsNumManager.getInstance().getFormattedCoin());
    }

    public final boolean isPhoneBound() {
        User selfUser = UserManager.getInstance().getSelfUser();
        // True only when a self user exists and has a non-empty mobile number.
        return selfUser != null && !TextUtils.isEmpty(selfUser.mobile);
    }

    /**
     * Confirming opens BindPhoneActivity; the dialog only informs and offers that one action.
     */
    public final void showBindPhoneDialog() {
        ConfirmDialog2 confirmDialog = new ConfirmDialog2(this);
        confirmDialog.setMessage("当前账号未绑定手机号");
        confirmDialog.setConfirmText(getString(R.string.skwy_go_bind));
        confirmDialog.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog2 dialog) {
                tracker.startActivity(BindPhoneActivity.class);
            }
        });
        confirmDialog.show();
    }

    /**
     * Rows are every tier in options followed by one custom-amount row; with null or empty options
     * only the custom row appears.
     */
    public class RechargeAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

        // 充值档位选择
        public static final int TYPE_PRICE  = 101;
        public static final int TYPE_CUSTOM = 102;

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_PRICE) {
                return new RechargePriceHolder(
                        ItemRechargePriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        tag -> onPriceClick(tag));
            } else {
                // 自定义充值样式
                return new CustomViewHolder(
                        ItemRechargeCustomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }

        /**
         * If the agreement is not yet accepted this returns after showAgreementIfNeeded opens the
         * dialog, whose confirm runs doRecharge and continues the same payment. currentPrice is
         * divided by 100 before comparing with the limits, e.g. 600000 becomes 6000.
         */
        public final void onPriceClick(RechargeOptionTable tag) {
            if (!showAgreementIfNeeded(2, tag, payType)) {
                return;
            }
            if (checkMoneyLimit(tag.currentPrice / 100)) return;
            AppLogger.i("Recharge_", "--------------------------------");
            AppLogger.i("Recharge_", "我的钱包-充值");
            PayTypeSelectDialog.show(tag, payType, (int) (tag.currentPrice / 100f));
        }

        @Override
        public int getItemViewType(int position) {
            // An empty list maps every position to the custom row, matching the count of 1 from
            // getItemCount only when options is null.
            if (options == null || options.isEmpty()) {
                return TYPE_CUSTOM;
            }
            // 档位判断
            return position < options.size() ? TYPE_PRICE : TYPE_CUSTOM;
        }

        @Override
        public int getItemCount() {
            // Null gives 1 (custom row only); otherwise one extra row follows the tiers.
            int count = options == null ? 1 : options.size() + 1;
            AppLogger.d(LOG_TAG, "充值档位条目总数：" + count);
            return count;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            // Only price rows carry data; the custom row's position equals options.size(), so
            // calling get for it would be out of range.
            if (holder instanceof RechargePriceHolder) {
                holder.bind(options.get(position), position);
            }
        }
    }

    /**
     * Writes the typed amount into the activity's customMoney so payCustomAmount can read it
     * later.
     */
    public class CustomViewHolder extends BindingViewHolder2<Integer, ItemRechargeCustomBinding> {
        public CustomViewHolder(@NonNull ItemRechargeCustomBinding binding) {
            super(binding);
            ViewExtraKt.setClickListener(binding.tvCustomPrice, new View.OnClickListener() {

                public final void payCustom() {
                    payCustomAmount();
                }

                @Override
                public void onClick(View v) {
                    // Until the child-pay preference is true, the child agreement dialog appears
                    // and its listener calls payCustomAmount directly, without passing through
                    // showAgreementIfNeeded.
                    if (!SpHelper.getBoolean("RECHARGE_CHILD_PAY_AGREE", false)) {
                        ChildPayAgreeDialog childPayAgreeDialog = new ChildPayAgreeDialog(RechargeActivity.this);
                        childPayAgreeDialog.setListener(() -> payCustom());
                        childPayAgreeDialog.show();
                    } else {
                        // Type 1 tells doRecharge to resume through payCustomAmount once the
                        // agreement is confirmed.
                        if (!showAgreementIfNeeded(1, null, 0)) {
                            return;
                        }
                        payCustomAmount();
                    }
                }
            });
            this.binding.etCustomPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    onCustomPriceChanged(s);
                }
            });
            // Starts disabled with a zero amount until valid text is entered.
            resetCustomPrice();
        }

        @Override
        public void bind(Integer bean, int position) {

        }

        /**
         * Disables the pay button and shows 0 in the skwy_yuan_s format.
         */
        public final void resetCustomPrice() {
            binding.tvCustomPrice.setEnabled(false);
            binding.tvCustomPrice.setText(String.format(
                    SkwyCommonUtils.getResString(R.string.skwy_yuan_s), "0"));
        }

        /**
         * Parses via Amount.ResponseParser; any exception, an empty field or a value of 0 or less
         * resets the button. If the amount exceeds maxMoney, setText replaces it with maxMoney,
         * which fires this watcher again; e.g. 60000 against a cap of 50000 becomes 50000, which
         * passes and enables the button.
         */
        public final void onCustomPriceChanged(Editable s) {
            if (s == null || TextUtils.isEmpty(s.toString())) {
                resetCustomPrice();
                return;
            }
            String price = s.toString();
            try {
                customMoney = Amount.ResponseParser.parse(price);
                if (customMoney > maxMoney) {
                    Toaster.show(getString(R.string.skwy_recharge_limit_max));
                    binding.etCustomPrice.setText(String.valueOf(maxMoney));
                    return;
                }
                if (customMoney > 0) {
                    binding.tvCustomPrice.setText(String.format(
                            SkwyCommonUtils.getResString(R.string.skwy_yuan_s), DecimalUtil.format(customMoney, 0)));
                    binding.tvCustomPrice.setEnabled(true);
                } else {
                    resetCustomPrice();
                }
            } catch (Exception e) {
                resetCustomPrice();
            }
        }
    }

    /**
     * Passes no tier and payType 0, so the pay dialog gets only the custom amount.
     */
    public final void payCustomAmount() {
        if (checkMoneyLimit(customMoney)) {
            return;
        }
        AppLogger.i("Recharge_", "--------------------------------");
        AppLogger.i("Recharge_", "我的钱包-充值");
        PayTypeSelectDialog.show(null, 0, customMoney);
    }

    /**
     * Returns true when the amount is blocked, after showing a toast; callers stop on true. The
     * overall cap is tested before the channel limits, e.g. 8000 with weChatLimit 6000 and payType
     * 2 fails only the second check.
     */
    public final boolean checkMoneyLimit(int amount) {
        if (amount > maxMoney) {
            Toaster.show(String.format(
                    SkwyCommonUtils.getResString(R.string.skwy_max_input_money_num), maxMoney));
            return true;
        }
        if (amount > weChatLimit && payType == 2) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_money_over_limit_desc));
            return true;
        }
        if (amount > alipayLimit && payType == 3) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_money_over_limit_desc));
            return true;
        }
        return false;
    }

    /**
     * Shows only the first tag; INVISIBLE rather than GONE keeps the label's space in the layout.
     */
    public final void setTagText(TextView tvTag, RechargeConfigTable.TagBean tag) {
        if (tag == null || tag.tags == null || tag.tags.isEmpty()) {
            tvTag.setVisibility(View.INVISIBLE);
            return;
        }
        String tagText = tag.tags.get(0);
        if (!TextUtils.isEmpty(tagText)) {
            tvTag.setText(tagText);
            tvTag.setVisibility(View.VISIBLE);
        } else {
            tvTag.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ActRechargeBinding createBinding() {
        return ActRechargeBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns agreed; when false it opens the agreement dialog and callers must return, since
     * confirming the dialog runs the payment through doRecharge.
     */
    public final boolean showAgreementIfNeeded(int type, RechargeOptionTable priceTag, int payType) {
        if (!agreed) {
            RechargeAgreementDialog dialog = new RechargeAgreementDialog(this);
            dialog.showWithListener(() -> doRecharge(type, priceTag, payType, dialog));
        }
        return agreed;
    }

    /**
     * Marks the agreement accepted and ticks the checkbox so later taps skip the dialog, then
     * repeats the same limit check and pay step as the original tap.
     */
    public final void doRecharge(
            int type,
            RechargeOptionTable priceTag,
            int payType,
            RechargeAgreementDialog dialog) {
        this.agreed = true;
        binding.ivSelectState.setSelected(true);
        if (type == 1) { // 自定义充值
            payCustomAmount();
        } else { // 价格充值
            if (checkMoneyLimit(priceTag.currentPrice / 100)) return;
            PayTypeSelectDialog.show(priceTag, payType, (int) (priceTag.currentPrice / 100f));
        }
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The checkbox and the text beside it both toggle agreement; the other text opens the
        // recharge disclaimer page in a web view.
        switch (v.getId()) {

            case R.id.tv_recharge_agree_start:
            case R.id.iv_select_state:
                agreed = !agreed;
                binding.ivSelectState.setSelected(agreed);
                break;
            case R.id.tv_recharge_agree:
                AppRouter.openWebView(this, HostUrlManager.getHeader("disclaimer_recharge"));
                break;
        }
    }

    /**
     * Delivered on the main thread so the adapter can be notified directly. Tiers are reloaded
     * only when the event reports a change, but the list is redrawn in either case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeFlag event) {
        AppLogger.d(LOG_TAG, "充值档位变化event");
        if (adapter != null) {
            if (event.changed) {
                options = AttrManager.getInstance().queryRechargeOptionsShown();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
