/*
 * Shows the user's coin and gem balances and routes to the recharge, withdraw, diamond exchange,
 * bill and more-menu actions. onInit creates two presenters, shows a loading dialog and starts a
 * balance refresh. The presenter answers through showCount or showGoodsNumList, and each dismisses
 * the dialog and redraws from the shared GoodsNumManager. A withdraw tap asks withdrawPresenter to
 * verify first. The activity opens WithdrawActivity only when onVerifyResult reports no remaining
 * expiry, and shows a dated notice otherwise.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.bussinessModel.api.bean.SingleBanVerifyBean;
import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.permission.verify.PermissionVerifier;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import hwc.app.build.databinding.ActMyWalletHomeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BanVerifyContract;
import unnamed.ClickGuard;
import unnamed.AccountPresenter;
import unnamed.AppRouter;
import unnamed.ExchangeGoldDialog;
import unnamed.GoodsChangedEvent;
import unnamed.GoodsNumContract2;
import unnamed.GoodsNumManager;
import unnamed.GoodsNumPresenter2;
import unnamed.HostUrlManager;
import unnamed.ListDialog;
import unnamed.LoadingDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TimeFormatter;
import unnamed.TitleBarDialog;
import unnamed.ViewExtraKt;
import unnamed.WeChatFeedback;

public final class MyWalletHomeActivity extends BaseActivity<ActMyWalletHomeBinding> implements
        GoodsNumContract2.GoodsNumView, View.OnClickListener, BanVerifyContract.BanVerifyView {
    /**
     * Created in onInit as an AccountPresenter; its results arrive through onVerifyResult,
     * onWithdrawError, onGoldDeducted and onToastError.
     */
    @Nullable
    public BanVerifyContract.LoadCallback withdrawPresenter;

    /**
     * Created in onInit as a GoodsNumPresenter2; onRefresh results arrive through showCount or
     * showGoodsNumList.
     */
    @Nullable
    public GoodsNumContract2.RefreshCallback balancePresenter;

    @Override
    public void initToolBar(@NotNull BaseToolBar toolBar) {
        toolBar.hideLine();
        toolBar.setRightMenu2(getString(R.string.skwy_text_bill), this::onBillClicked);


    }


    /**
     *   账单点击
     */
    private void onBillClicked(View view) {
        AppRouter.openWebView(this, HostUrlManager.getHeader("billH5"));
    }


    /**
     * The more icon is attached only when ClickGuard allows it; otherwise any menu icon is
     * removed.
     */
    public final void setupToolbarMenu() {
        if (ClickGuard.isMoreMenuVisible()) {
            binding.toolbar.setRightMenuIcon(R.mipmap.ic_more, this::onMoreClicked);
        } else {
            binding.toolbar.hideMenuIcon();
        }
    }


    private void onMoreClicked(View view) {
        showMoreMenu();
    }

    /**
     * Each item id is matched in onItemSelected: 100 opens WeChat feedback and 101 opens the
     * creator web page, so the ids here and there must change together.
     */
    public final void showMoreMenu() {
        List<ListDialog.Item> list = new ArrayList<>();
        list.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_link_customer), 100L, R.color.skwy_c_ffffff));
        String page = SkwyCommonUtils.getResString(R.string.skwy_author_center);
        // The second item's label defaults to the author center string and is replaced by the
        // configured page name when a global config row exists.
        GlobalTable conf = NewDbManager.INSTANCE.getDb().global().query();
        if (conf != null) {
            page = conf.getExtract_account_page_name();
        }
        list.add(new ListDialog.Item(page, 101L, R.color.skwy_c_ffffff));
        ListDialog sharePlatformDialog = new ListDialog(this,
                SkwyCommonUtils.getResString(R.string.skwy_cancel), list, new ListDialog.OnItemActionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onItemSelected(ListDialog.Item item, int viewPos) {
                if (item.id == 100L) {
                    WeChatFeedback.INSTANCE.openFeedback();
                } else if (item.id == 101L) {
                    AppRouter.startWebView(MyWalletHomeActivity.this, HostUrlManager.getHeader("2508creator"), "",null, true);

                }
            }
        });
        sharePlatformDialog.applyStyle(1002);
        sharePlatformDialog.show();
    }

    /**
     * Leaves the withdraw button in one of three states: shown and clickable, hidden because the
     * WITHDRAWAL limit applies, or hidden and disabled when ClickGuard turns it off. INVISIBLE
     * keeps the button's layout space, unlike GONE.
     */
    public final void updateWithdrawButton() {
        if (ClickGuard.isWithdrawVisible()) {
            if(!PermissionVerifier.LimitResolver.isLimited("WITHDRAWAL"))
            {
                binding.tvWithdraw.setEnabled(true);
                ViewExtraKt.setThrottledClickListener$default(binding.tvWithdraw, this, 0L, 2, null);
                binding.tvWithdraw.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.tvWithdraw.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.tvWithdraw.setEnabled(false);
            binding.tvWithdraw.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The loading dialog shown here is dismissed by showCount or showGoodsNumList when the refresh
     * answers.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

        balancePresenter = new GoodsNumPresenter2(this);
        withdrawPresenter = new AccountPresenter(this);

        ViewExtraKt.setThrottledClickListener$default(binding.tvRecharge, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.tvDiamondExchange, this, 0L, 2, null);


        LoadingDialog.getInstance(this).show();
        if (balancePresenter != null) {
            balancePresenter.onRefresh();
        }

        updateWithdrawButton();

        setupToolbarMenu();
    }


    /**
     * 刷新余额
     */
    private void refreshBalance() {
        binding.tvGoldNum.setText(GoodsNumManager.getInstance().getFormattedCoin());
        binding.tvDiamondNum.setText(GoodsNumManager.getInstance().getFormattedGems());
    }


    @NotNull
    @Override
    public ActMyWalletHomeBinding createBinding() {
        return ActMyWalletHomeBinding.inflate(getLayoutInflater());
    }


    @Override
    public void showCount(int count) {
        LoadingDialog.getInstance(this).dismiss();
        refreshBalance();
    }

    @Override
    public void showGoodsNumList(@Nullable List<GoodsNumInfoBean> list) {
        LoadingDialog.getInstance(this).dismiss();
        // The list is stored in the shared manager first, because refreshBalance reads its
        // formatted values from there.
        GoodsNumManager.getInstance().setGoodsNums((List) list);
        refreshBalance();
    }

    /**
     * Zero or a negative expiry means the account may withdraw now. A positive value is formatted
     * as a date into the error description, and the dialog's cancel button then offers customer
     * service.
     */
    @Override
    public void onVerifyResult(@NotNull SingleBanVerifyBean result) {
        LoadingDialog.getInstance(this).dismiss();

         // 有效期小于等于0：直接进入提现页面
        if (result.getExpireTime() <= 0) {
            tracker.startActivity(WithdrawActivity.class);
        } else {
            // 有效期大于0：弹窗提示有效期
            String expireTime = TimeFormatter.formatDate(result.getExpireTime(), 1);

            TitleBarDialog titleBarDialog = new TitleBarDialog(this);
            titleBarDialog.setTitle(SkwyCommonUtils.getResString(R.string.skwy_func_error));
            String format = SkwyCommonUtils.getResString(R.string.skwy_func_error_desc);
            String desc = String.format(format, expireTime);
            titleBarDialog.setDesc(desc);
            titleBarDialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_i_know));
            titleBarDialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_link_customer));
            titleBarDialog.setCallback(new ExpireDialogListener(titleBarDialog));
            titleBarDialog.show();
        }
    }

    /**
     * Listens to the expiry notice. Its cancel button, labelled as contact customer service, opens
     * feedback and then closes the dialog. Confirm only closes the dialog, whatever flag it
     * receives.
     */
    public static final class ExpireDialogListener implements TitleBarDialog.TitleBarCallback {

        public final TitleBarDialog dialog;

        public ExpireDialogListener(TitleBarDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onCancel() {
            // 联系客服
            WeChatFeedback.INSTANCE.openFeedback();
            dialog.dismiss();
        }

        @Override
        public void onConfirm(boolean b) {
            dialog.dismiss();
        }
    }

    @Override
    public void onWithdrawError(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    /**
     * Only the gold label is redrawn; the diamond count is left as it was.
     */
    @Override
    public void onGoldDeducted(int currentGold) {
        // 更新全局金币数量并刷新界面显示
        GoodsNumManager.getInstance().setGoldNum(currentGold);
        binding.tvGoldNum.setText(GoodsNumManager.getInstance().getFormattedCoin());
    }

    @Override
    public void onToastError(int code) {
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view gives a null id, so none of the branches below runs.
        Integer id = (v != null) ? v.getId() : null;

        if (id != null && id == R.id.tv_recharge) {
            tracker.startActivity(RechargeActivity.class);
        } else if (id != null && id == R.id.tv_withdraw) {
            // This loading dialog stays up until onVerifyResult or onWithdrawError dismisses it.
            LoadingDialog.getInstance(this).show();
            if (withdrawPresenter != null) {
                withdrawPresenter.verifyWithdraw();
            }
        } else if (id != null && id == R.id.tv_diamond_exchange) {

            new ExchangeGoldDialog(this).show();
        }
    }


    /**
     * Delivered on the main thread; it ignores the event's contents and rereads every balance from
     * GoodsNumManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@Nullable GoodsChangedEvent evt) {
        refreshBalance();
    }
}
