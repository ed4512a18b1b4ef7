/*
 * Screen for turning a diamond balance into a cash withdrawal to a signed payout account, and for
 * listing and revoking earlier withdrawals. onInit sets the rate and minimum, then asks the two
 * presenters for the balance, the withdrawal list and the sign info. Their callbacks fill the
 * shared state that the button handlers read: signInfo, maxWithdrawNum and withdrawList. A
 * withdrawal runs in steps: onClick checks the amount and calls presenter.cancelSign, and a later
 * VerifyCodeEvent carries a code into submitWithdraw. Withdraw errors other than 60031 are passed
 * on as ResultCodeBox events.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.permission.verify.PermissionVerifier;
import com.callerex.skwy.userCenter.bean.DiamondWithdrawListBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.userCenter.bean.resp.WithdrawSignBean;

import hwc.app.build.databinding.ActivityWithdrawBinding;
import hwc.app.build.databinding.ItemWithdrawBillBinding;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Amount;
import unnamed.AppRouter;
import unnamed.BindingViewHolder;
import unnamed.ConfirmDialog2;
import unnamed.DecimalUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.ExchangeGoldDialog;
import unnamed.GoodsNumContract2;
import unnamed.BindingViewHolder2;
import unnamed.GoodsNumManager;
import unnamed.GoodsNumPresenter2;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.AttrManager;
import unnamed.ResultCodeBox;
import unnamed.RoomMessageHelper;
import unnamed.VerifyCodeEvent;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TimeFormatter;
import unnamed.TitleBarDialog;
import unnamed.ViewExtraKt;
import unnamed.WithdrawContract;
import unnamed.WithdrawPresenter;
import unnamed.WithdrawResultDialog;

/**
 * 账户提现界面
 */
public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> implements View.OnClickListener, WithdrawContract.View, GoodsNumContract2.GoodsNumView {

    /**
     * The same request code is used for every WithdrawSignActivity launch, and onActivityResult
     * uses it to tell sign results from other results.
     */
    public static final short withdrawRequestCode = 1123;

    //提现签约结果
    public WithdrawSignBean signInfo;
    //提现契约
    public WithdrawContract.Presenter presenter;
    //余额
    public GoodsNumContract2.RefreshCallback balancePresenter;
    //提现记录
    public List<DiamondWithdrawListBean> withdrawList;
    /**
     * Built again each time showWithdrawList gets a non-empty list. It reads the outer
     * withdrawList directly, so any change to that list must be followed by a notify call.
     */
    public WithdrawListAdapter withdrawListAdapter;

    //最小提现金额
    public int minWithdrawNum = 50;
    //最大提现金额
    public int maxWithdrawNum;
    //提现金额
    public int withdrawNum;
    //钻石提现比例
    public float diamondToMoneyRate = 0.05f;


    @Override
    public void initToolBar(BaseToolBar toolBar) {
        // The right-hand toolbar menu opens the bill page in a web view instead of showing it
        // here.
        toolBar.setRightMenu(getString(R.string.skwy_text_bill), this::openBillPage);
    }

    @Override
    public ActivityWithdrawBinding createBinding() {
        return ActivityWithdrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Both presenters get this activity as their view, so their results come back through the
        // callback methods below.
        presenter = new WithdrawPresenter(this);
        balancePresenter = new GoodsNumPresenter2(this);
        GlobalTable table = AttrManager.getInstance().getGlobalTable();
        // The defaults (rate 0.05, minimum 50) are replaced only when the global table exists and
        // has a non-empty conversion_proportion.
        if (table != null && !TextUtils.isEmpty(table.conversion_proportion)) {
            diamondToMoneyRate = table.getGoodsPrice(101);
            // The minimum is stored as a cash amount: the value for 101 times the rate, truncated
            // by the int cast. For example, 1000 at 0.05 gives 50.
            minWithdrawNum = (int) (table.getMinWithdrawNum(101) * diamondToMoneyRate);
        }
        // The tip shows the rate to three decimals and the minimum cash amount, with the recharge
        // hint filled in.
        binding.tvWithdrawTip.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_withdraw_tip),
                DecimalUtil.format(diamondToMoneyRate, 3),
                minWithdrawNum,
                String.format(SkwyCommonUtils.getResString(R.string.skwy_my_wallet_recharge_tip),
                        SkwyCommonUtils.getResString(R.string.skwy_gongzhonghao_name))
        ));
        binding.etWithdrawNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable counts as zero and disables the withdraw button.
                if (s == null) {
                    withdrawNum = 0;
                    binding.tvWithdraw.setEnabled(false);
                    return;
                }
                try {
                    // A failed parse throws into the catch below, which resets the amount to zero
                    // and disables the button.
                    withdrawNum = Amount.ResponseParser.parse(s.toString());
                    binding.tvWithdraw.setText(String.format(getString(R.string.skwy_text_can_withdraw_money), withdrawNum));
                    // A false tag means the account is in state 3 or 4 (see refreshAccountInfo).
                    // In that case the method returns before enabling, so the button keeps its
                    // current enabled state. A null tag means sign info has not loaded yet, and
                    // the button is still enabled.
                    if (binding.ivAccountEdit.getTag() != null && !(boolean) binding.ivAccountEdit.getTag()) {
                        return;
                    }
                    binding.tvWithdraw.setEnabled(true);
                } catch (Exception e) {
                    withdrawNum = 0;
                    binding.tvWithdraw.setEnabled(false);
                }
            }
        });
        ViewExtraKt.setClickListener(binding.tvDiamondsExchangeTv, this);
        ViewExtraKt.setClickListener(binding.ivAccountEdit, this);
        ViewExtraKt.setClickListener(binding.tvWithdraw, this);
        ViewExtraKt.setClickListener(binding.tvMax, this);
        // This dialog stays up until onSignInfoLoaded or an error callback dismisses it.
        LoadingDialog.getInstance(this).show();
        // The three requests are fired together; their results may come back in any order.
        balancePresenter.onRefresh();
        presenter.loadDiamondWithdrawList(1);
        presenter.loadWithdrawSigns();
    }

    private void openBillPage(View view) {
        AppRouter.openWebView(this, HostUrlManager.getHeader("billH5"));
    }


    /**
     * 刷新账户信息
     */
    public final void refreshAccountInfo() {
        // Needs signInfo to be non-null; onSignInfoLoaded sets it before calling this method.
        binding.tvAccountName.setText(signInfo.name);
        binding.tvAccountNum.setText(signInfo.account);

        // The tag on ivAccountEdit gates the withdraw button in the text watcher. States 3 and 4
        // set it to false. State 4 still shows the edit icon so the account can be re-signed,
        // while state 3 hides it.
        switch (signInfo.state) {
            default:
                binding.tvExamineState.setVisibility(View.GONE);
                binding.ivAccountEdit.setTag(true);
                binding.ivAccountEdit.setVisibility(View.VISIBLE);
                break;
            case 3://审核中
                binding.tvExamineState.setVisibility(View.VISIBLE);
                binding.tvExamineState.setText("审核中");
                binding.ivAccountEdit.setTag(false);
                binding.ivAccountEdit.setVisibility(View.GONE);
                break;
            case 4://拒绝
                binding.tvExamineState.setVisibility(View.VISIBLE);
                binding.tvExamineState.setText("审核失败");
                binding.ivAccountEdit.setTag(false);
                binding.ivAccountEdit.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_diamonds_exchange_tv:
                // The gold exchange dialog opens only if the EXCHANGE_GOLD limit check passes.
                if (PermissionVerifier.LimitResolver.check(this, "EXCHANGE_GOLD")) {
                    new ExchangeGoldDialog(this).show();
                }
                break;
            case R.id.iv_account_edit:
                // With existing sign info, the bean is passed as INTENT_DATA so the sign page can
                // edit it; otherwise the sign page starts empty.
                if (signInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("INTENT_DATA", signInfo);
                    tracker.startActivityWithDataForResult(WithdrawSignActivity.class, bundle, withdrawRequestCode);
                } else {
                    tracker.startActivityForResult(WithdrawSignActivity.class, withdrawRequestCode);
                }
                break;
            case R.id.tv_max:
                // setText fires the text watcher, which parses the text again into withdrawNum and
                // updates the button.
                withdrawNum = maxWithdrawNum;
                binding.etWithdrawNum.setText(String.valueOf(withdrawNum));
                // Puts the cursor after the last digit.
                binding.etWithdrawNum.setSelection(String.valueOf(withdrawNum).length());
                break;
            case R.id.tv_withdraw:
                // Without sign info there is no accountId to send, so the click stops here.
                if (signInfo == null) {
                    Toaster.show("签约信息异常");
                    return;
                }
                // An over-limit amount is first clamped to the maximum and then raised to at least
                // the minimum. For example, with max 30, min 50 and 100 entered, the field shows
                // 50 and the insufficient-balance toast appears.
                if (withdrawNum > maxWithdrawNum) {
                    withdrawNum = maxWithdrawNum;
                    withdrawNum = Math.max(minWithdrawNum, withdrawNum);
                    binding.etWithdrawNum.setText(String.valueOf(withdrawNum));
                    binding.etWithdrawNum.setSelection(String.valueOf(withdrawNum).length());
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_diamond_balance_less));
                } else {
                    // Below the minimum, the field is set to the minimum and the minimum tip is
                    // shown instead of submitting.
                    if (withdrawNum < minWithdrawNum) {
                        withdrawNum = minWithdrawNum;
                        binding.etWithdrawNum.setText(String.valueOf(minWithdrawNum));
                        binding.etWithdrawNum.setSelection(String.valueOf(withdrawNum).length());
                        Toaster.show(String.format(getString(R.string.skwy_min_withdraw_diamond_tip), minWithdrawNum));
                    } else {
                        // Only an amount between min and max, inclusive, reaches this branch; the
                        // amount itself is sent later in onEvent.
                        LoadingDialog.getInstance(WithdrawActivity.this).show();
                        presenter.cancelSign(signInfo.accountId);
                    }
                }
                break;
        }
    }


    @Override
    public void showCount(int count) {
        // The passed count is ignored; the balance is always read back from GoodsNumManager.
        refreshBalance();
    }

    private void refreshBalance() {
        int count = (int) GoodsNumManager.getInstance().getTotalGems();
        //余额先向下取整到10的倍数，再按比例换算成可提现金额
        int modGems = count%10;
        // For example, 1234 gems drop to 1230, and 1230 × 0.05 = 61.5, which the cast truncates to
        // 61 yuan.
        maxWithdrawNum = (int) ((count-(modGems==0?0:modGems))*diamondToMoneyRate);
        binding.tvDiamondsBalance.setText(GoodsNumManager.getInstance().getFormattedGems());
        // The hint shows the current maximum, so it changes whenever the balance refreshes.
        binding.etWithdrawNum.setHint(String.format("可提现金额%d元", maxWithdrawNum));
    }

    @Override
    public void showGoodsNumList(List<GoodsNumInfoBean> list) {
        // The list is stored in the shared manager first, because refreshBalance reads the totals
        // from there.
        GoodsNumManager.getInstance().setGoodsNums(list);
        refreshBalance();
    }

    public void postResultCode(int code) {
        // The code is wrapped in a ResultCodeBox so that any EventBus subscriber can react to it.
        EventBus.getDefault().post(new ResultCodeBox(code));
    }

    @Override
    public void showWithdrawList(List<DiamondWithdrawListBean> list) {
        // An empty or null list hides the section and leaves withdrawList and the adapter as they
        // were.
        if (list == null || list.isEmpty()) {
            binding.llWithdrawListContainer.setVisibility(View.GONE);
            return;
        }
        this.withdrawList = list;
        binding.llWithdrawListContainer.setVisibility(View.VISIBLE);
        // A new layout manager and a new adapter are set on every non-empty result.
        binding.recyclerViewWithdrawList.setLayoutManager(new LinearLayoutManager(this));
        withdrawListAdapter = new WithdrawListAdapter();
        binding.recyclerViewWithdrawList.setAdapter(withdrawListAdapter);
    }

    public class WithdrawBillHolder extends BindingViewHolder2<DiamondWithdrawListBean, ItemWithdrawBillBinding> {

        public WithdrawBillHolder(ItemWithdrawBillBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(DiamondWithdrawListBean withdraw, int position) {
            // Each row shows the time, the cash amount, and the diamonds that amount cost at the
            // current rate.
            binding.tvTime.setText(TimeFormatter.formatTime(withdraw.createTime));
            binding.tvWithdrawDesc.setText("提现" + withdraw.money + "元");
            // The cash is turned back into diamonds with the current rate, not the rate at the
            // time of withdrawal. For example, 10 yuan at 0.05 shows "-200".
            double diamonds = withdraw.money / diamondToMoneyRate;
            binding.tvWithdrawNum.setText("-" + DecimalUtil.format(diamonds, 0));
            //撤销
            ViewExtraKt.setClickListener(binding.llCallbackWithdraw, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Revoking needs a confirm step; only onConfirm sends confirmExtract with this
                    // row's userExtractId and extractNo.
                    final ConfirmDialog2 confirmDialog = new ConfirmDialog2(WithdrawActivity.this);
                    confirmDialog.setMessage(SkwyCommonUtils.getResString(R.string.skwy_withdraw_diamond_confirm));
                    confirmDialog.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog2 dialog) {
                            LoadingDialog.getInstance(WithdrawActivity.this).show();
                            presenter.confirmExtract(withdraw.userExtractId, withdraw.extractNo);
                        }
                    });
                    confirmDialog.show();
                }
            });
        }
    }

    public class WithdrawListAdapter extends RecyclerView.Adapter<BindingViewHolder2<DiamondWithdrawListBean, ItemWithdrawBillBinding>> {
        @Override
        public int getItemCount() {
            // Guards the adapter against a list that has not loaded yet.
            return withdrawList == null ? 0 : withdrawList.size();
        }
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2<DiamondWithdrawListBean, ItemWithdrawBillBinding> holder, int position) {
            holder.bind(withdrawList.get(position), position);
        }
        @NonNull
        @Override
        public BindingViewHolder2<DiamondWithdrawListBean, ItemWithdrawBillBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The third argument is false, so the row is sized by the parent but not added to it;
            // the RecyclerView attaches it itself.
            return new WithdrawBillHolder(ItemWithdrawBillBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void hideWithdrawList(int code) {
        // The error code is ignored; every failure simply hides the list section.
        binding.llWithdrawListContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRequestError(int errorCode) {
        // Dismisses the loading dialog before the shared error handler runs, so the spinner does
        // not stay up on failure.
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void onIdentityRequired() {
        // Identity verification is opened as a plain activity, with no result handled here.
        LoadingDialog.getInstance(this).dismiss();
        tracker.startActivity(VerifyIdentityActivity.class);
    }

    @Override
    public void onWithdrawCancelled(int userExtractId) {
        // The balance is fetched again because the revoked withdrawal changes it.
        LoadingDialog.getInstance(this).dismiss();
        balancePresenter.onRefresh();
        // withdrawList and the adapter are assigned together in showWithdrawList, so a non-empty
        // list past this point means the adapter is not null.
        if (withdrawList == null || withdrawList.isEmpty()) {
            binding.llWithdrawListContainer.setVisibility(View.GONE);
            return;
        }
        int index = -1;
        // Linear search for the first row with a matching userExtractId; with no match the list is
        // left unchanged.
        for (int i = 0; i < withdrawList.size(); i++) {
            if (userExtractId == withdrawList.get(i).userExtractId) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            withdrawList.remove(index);
            // notifyItemRemoved must follow the remove on the shared list, or the adapter's count
            // and the list would differ.
            withdrawListAdapter.notifyItemRemoved(index);
        }
        // The list may have just become empty, so it is checked again after the removal.
        if (withdrawList == null || withdrawList.isEmpty()) {
            binding.llWithdrawListContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWithdrawSuccess(List<GoodsNumInfoBean> list) {
        // Updates the shared goods counts and posts code 0 before showing the result.
        RoomMessageHelper.updateGoodsNumList(list);
        EventBus.getDefault().post(new ResultCodeBox(0));
        WithdrawResultDialog resultDialog = new WithdrawResultDialog(WithdrawActivity.this);
        resultDialog.setListener(new WithdrawResultDialog.DismissListener() {
            @Override
            public void onDismiss() {
                // The page closes only when the result dialog is dismissed.
                finish();
            }
        });
        // withdrawNum is the cash amount, and the gem total is read after updateGoodsNumList.
        resultDialog.showResult(withdrawNum, ((int) GoodsNumManager.getInstance().getTotalGems()), signInfo.account, System.currentTimeMillis());
        resultDialog.show();
    }

    @Override
    public void onWithdrawError(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        switch (errorCode) {
            // 60031 is the only code shown directly on this page.
            case 60031:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_withdraw_failed_60031));
                break;
            default:
                // The check page, which sent the code, shows the error (60033, 60032, 60039 and the rest).
                postResultCode(errorCode);
                break;
        }
    }

    @Override
    public void onBindError(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        switch (errorCode) {
            // 60039 gets a dialog with only a confirm button. Confirming opens the sign page
            // without a result code and closes this page.
            case 60039:{
                final TitleBarDialog dialog = new TitleBarDialog(this);
                dialog.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_withdraw_id_error_title),
                        SkwyCommonUtils.getResString(R.string.skwy_withdraw_id_error_desc));
                dialog.hideCancel();
                dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_re_bind));
                dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(boolean isSelectSub) {
                        tracker.startActivity(WithdrawSignActivity.class);
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();
                break;
            }
            default:
                SkwyCommonUtils.handleErrorCode(errorCode);
                break;
        }
    }

    @Override
    public void onSignInfoLoaded(List<WithdrawSignBean> list) {
        LoadingDialog.getInstance(WithdrawActivity.this).dismiss();
        // With no signed account, the sign page opens for a result. onActivityResult then reloads
        // on RESULT_OK or closes this page on RESULT_CANCELED.
        if (list == null || list.isEmpty()) {
            tracker.startActivityForResult(WithdrawSignActivity.class, withdrawRequestCode);
            Toaster.show("请先完成提现认证");
            return;
        }
        // Only the first sign entry is used.
        signInfo = list.get(0);
        refreshAccountInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes, and result codes other than OK and CANCELED, are
        // ignored.
        if (requestCode == withdrawRequestCode) {
            switch (resultCode) {
                case RESULT_OK:
                    LoadingDialog.getInstance(WithdrawActivity.this).show();
                    presenter.loadWithdrawSigns();
                    break;
                case RESULT_CANCELED:
                    finish();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VerifyCodeEvent event) {
        // Delivered on the main thread. The cash amount is turned back into diamonds with the int
        // cast truncating; for example, 60 yuan at 0.05 is about 1200. Needs signInfo to be
        // non-null.
        presenter.submitWithdraw(signInfo.accountId, (int) (withdrawNum / diamondToMoneyRate), 101, event.code, 7);
    }
}
