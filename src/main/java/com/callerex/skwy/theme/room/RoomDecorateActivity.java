/*
 * Shows a pull-to-refresh list of room styles and routes user actions to a presenter. The
 * presenter answers through the show* callbacks, and every one of them dismisses the loading
 * dialog. The store is reloaded on every resume, on pull-to-refresh and after a purchase. Tapping
 * an item opens a detail dialog whose buy, apply and unlock callbacks show the loading dialog and
 * then call the presenter. Successful decorate, unlock and buy results post a BusEvent, and finish
 * clears the style cache before the page closes.
 */
package com.callerex.skwy.theme.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.EmptyView;
import com.callerex.skwy.theme.bean.RoomDecorateHotBean;
import com.callerex.skwy.theme.bean.RoomStyleInfo;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiListItem;
import com.callerex.skwy.theme.bean.UnlockRoomStyleBean;
import com.callerex.skwy.theme.mall.PackageMallActivity;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import hwc.app.build.databinding.ActivityRoomDecorateBinding;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.UserInfoEvent;
import unnamed.PackageMallDetailDialog;
import unnamed.HostUrlManager;
import unnamed.ValueHolder;
import unnamed.LoadingDialog;
import unnamed.RoomStylePresenter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HotStyleUnlockDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.RoomDecorTracker;
import unnamed.AppRouter;
import unnamed.SelectionToggle;
import unnamed.RoomDecorateListener;
import org.jetbrains.annotations.NotNull;
import unnamed.UserManager;
import unnamed.LazyKt;
import unnamed.AudioRoomManager2;
import unnamed.GoodsChangedEvent;
import unnamed.RoomRechargeDialog;
import unnamed.RoomStyleManager;
import unnamed.RoomDecorateGroupAdapter;
import unnamed.PackageStore;
import unnamed.RoomStyleGateway;
import unnamed.BusEvent;
import unnamed.UnitObject;
import unnamed.GoodsNumManager;
import kotlin.Unit;
import unnamed.RefreshLayout;
import unnamed.SkwyCommonUtils;

public final class RoomDecorateActivity extends BaseActivity<ActivityRoomDecorateBinding> implements RoomDecorateListener, RoomStyleGateway.RoomStyleView {
    public static final Companion Companion = new Companion(null);
    /**
     * The adapter is built on the first getAdapter call, which first happens in onInit, and the
     * same instance is reused afterwards.
     */
    public final @NotNull
    ValueHolder adapter$delegate = LazyKt.lazy(() -> createAdapter(RoomDecorateActivity.this));
    /**
     * This stays null until onInit assigns it. Every call through it is null-checked, so before
     * that point the actions only show the loading dialog.
     */
    public @Nullable
    RoomStyleGateway.RoomStyleListener presenter;

    public static final void reloadFromActivity(RoomDecorateActivity roomDecorateActivity) {
        roomDecorateActivity.reloadData();
    }

    /**
     * Called after the hot-style unlock dialog is confirmed. It starts the actual unlock, whose
     * result arrives in showUnlockStyles or showUnlockError.
     */
    public static final Unit onUnlockConfirmed(RoomDecorateActivity roomDecorateActivity) {
        LoadingDialog.showSafely(roomDecorateActivity);
        RoomStyleGateway.RoomStyleListener roomStyleListener = roomDecorateActivity.presenter;
        if (roomStyleListener != null) {
            roomStyleListener.unlockStyles();
        }
        return Unit.INSTANCE;
    }

    public static final void onBackClick(RoomDecorateActivity roomDecorateActivity, View view) {
        roomDecorateActivity.closePage();
    }

    public static final void onHelpClick(RoomDecorateActivity roomDecorateActivity, View view) {
        roomDecorateActivity.openHelp();
    }

    public static final void onMyBalanceClick(RoomDecorateActivity roomDecorateActivity, View view) {
        RoomRechargeDialog.showIfPermitted(roomDecorateActivity);
    }

    public static final void onShopClick(RoomDecorateActivity roomDecorateActivity, View view) {
        roomDecorateActivity.openShop();
    }

    /**
     * A null expireTime throws before anything else runs. The purchase tracking is sent even when
     * the presenter is null.
     */
    public static final Unit onBuyConfirmed(RoomDecorateActivity roomDecorateActivity, int roomStyleId, String expireTime) {
        Intrinsics.checkNotNullParameter(expireTime, "expireTime");
        LoadingDialog.showSafely(roomDecorateActivity);
        RoomStyleGateway.RoomStyleListener roomStyleListener = roomDecorateActivity.presenter;
        if (roomStyleListener != null) {
            roomStyleListener.onBuyStyle(roomStyleId);
        }
        RoomDecorTracker.INSTANCE.trackBuyConfirm(String.valueOf(roomStyleId), expireTime);
        return Unit.INSTANCE;
    }

    public static final void onRefreshListener(RoomDecorateActivity roomDecorateActivity, RefreshLayout refreshLayout) {
        // The refresh layout argument must be non-null, and the reload ignores which layout fired
        // it.
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        roomDecorateActivity.reloadData();
    }

    public static final Unit onApplyClick(RoomDecorateActivity roomDecorateActivity, int optionId) {
        LoadingDialog.showSafely(roomDecorateActivity);
        RoomStyleGateway.RoomStyleListener roomStyleListener = roomDecorateActivity.presenter;
        if (roomStyleListener != null) {
            roomStyleListener.onStyleApplied(optionId);
        }
        return Unit.INSTANCE;
    }

    public static final RoomDecorateGroupAdapter createAdapter(RoomDecorateActivity roomDecorateActivity) {
        return new RoomDecorateGroupAdapter(roomDecorateActivity);
    }

    /**
     * Despite its role as the dialog's third action, it only loads the hot decoration. The unlock
     * dialog itself opens later, in showHotDecorate.
     */
    public static final Unit onUnlockClick(RoomDecorateActivity roomDecorateActivity) {
        LoadingDialog.showSafely(roomDecorateActivity);
        RoomStyleGateway.RoomStyleListener roomStyleListener = roomDecorateActivity.presenter;
        if (roomStyleListener != null) {
            roomStyleListener.loadHotDecorate();
        }
        return Unit.INSTANCE;
    }

    private final void showErrorView() {
        EmptyView emptyView;
        ActivityRoomDecorateBinding activityRoomDecorateBinding = this.binding;
        // Either the binding or the failed view may be absent, and in that case the error state is
        // skipped silently. showEmptyView below follows the same rule.
        if (activityRoomDecorateBinding != null && (emptyView = activityRoomDecorateBinding.failedView) != null) {
            emptyView.showNoNet();
        }
    }

    private final void showEmptyView() {
        EmptyView emptyView;
        ActivityRoomDecorateBinding activityRoomDecorateBinding = this.binding;
        if (activityRoomDecorateBinding != null && (emptyView = activityRoomDecorateBinding.failedView) != null) {
            emptyView.showEmpty();
        }
    }

    /**
     * Cache clearing and style deletion for the adapter's goods ids run before super.finish().
     * The event subscription added in onInit is removed after it.
     */
    @Override
    public void finish() {
        RoomStyleManager roomStyleManager = RoomStyleManager.INSTANCE;
        roomStyleManager.clearCache();
        // The goods ids must be non-null or the check throws, and that happens before super.finish
        // runs.
        String goodsIds = getAdapter().getGoodsIds();
        Intrinsics.checkNotNullExpressionValue(goodsIds, "getGoodsIds(...)");
        roomStyleManager.deleteStyles(goodsIds);
        super.finish();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showRoomStyleError(int code) {
        LoadingDialog.dismissSafely(this);
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showUnlockStyles(@NotNull List<? extends UnlockRoomStyleBean> list) {
        Intrinsics.checkNotNullParameter(list, "result");
        LoadingDialog.dismissSafely(this);
        Toaster.showLong(R.string.skwy_unlock_success);
        this.binding.refresh.isLoadMoreEnabled();
        EventBus.getDefault().post(new BusEvent());
    }

    @Override
    public void showError(int code) {
        LoadingDialog.dismissSafely(this);
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showGoodsNum(@NotNull List<? extends GoodsNumInfoBean> list) {
        Intrinsics.checkNotNullParameter(list, "result");
        LoadingDialog.dismissSafely(this);
        Toaster.showLong(R.string.skwy_buy_success);
        checkVipAndReload();
        EventBus.getDefault().post(new BusEvent());
    }

    @Override
    public void showStyleStoreError(int code) {
        LoadingDialog.dismissSafely(this);
        SkwyCommonUtils.handleErrorCode(code);
        showErrorView();
    }

    @Override
    public void showBuyError(int code) {
        LoadingDialog.dismissSafely(this);
        // 60003 opens the insufficient-balance prompt. Any code other than 60060 goes to the
        // generic handler, and only 60060 reaches the specific failure toast in the else branch.
        if (code == 60003) {
            SkwyCommonUtils.showBalanceInsufficient(this);
        } else if (code != 60060) {
            SkwyCommonUtils.handleErrorCode(code);
        } else {
            Toaster.show(R.string.skwy_bug_room_style_fail);
        }
    }

    /**
     * The adapter handles the click before the item at the same (i, i2) is read. The dialog's
     * three callbacks buy, apply, or load the hot decoration through the presenter.
     */
    @Override
    public void onItemClick(int group, int position) {
        // The adapter processes the tap before its item is read. That item must be non-null or the
        // check throws.
        getAdapter().onItemClick(group, position);
        RoomStyleStoreUiListItem item = getAdapter().getItem(group, position);
        Intrinsics.checkNotNullExpressionValue(item, "getBean(...)");
        // The dialog's callback arguments are cast to int before they reach the presenter helpers.
        new PackageMallDetailDialog(this, item,
                (roomStyleId, expireTime) -> onBuyConfirmed(RoomDecorateActivity.this,(int) roomStyleId, expireTime),
                optionId -> onApplyClick(RoomDecorateActivity.this,(int) optionId),
                () -> onUnlockClick(RoomDecorateActivity.this)
        ).show();
    }

    @Override
    public void showHotDecorate(@NotNull RoomDecorateHotBean roomDecorateHotBean) {
        Intrinsics.checkNotNullParameter(roomDecorateHotBean, "result");
        LoadingDialog.dismissSafely(this);
        // The confirm lambda starts the unlock and then returns a unit value the dialog expects.
        new HotStyleUnlockDialog(this, roomDecorateHotBean, () -> { onUnlockConfirmed(RoomDecorateActivity.this); return UnitObject.instance; }).show();
    }

    @Override
    public void showRoomStyle(@NotNull RoomStyleInfo roomStyleInfo) {
        Intrinsics.checkNotNullParameter(roomStyleInfo, "result");
        LoadingDialog.dismissSafely(this);
        // The style is applied to the room manager before the success toast and the bus event.
        RoomStyleManager.INSTANCE.applyRoomStyle(roomStyleInfo);
        Toaster.showLong(R.string.skwy_decorate_success);
        this.binding.refresh.isLoadMoreEnabled();
        EventBus.getDefault().post(new BusEvent());
    }

    @Override
    public void showUnlockError(int code) {
        LoadingDialog.dismissSafely(this);
        // For 60003, a toast and the recharge dialog replace the generic handler, and the early
        // return keeps that handler from also running.
        if (code == 60003) {
            Toaster.show(R.string.skwy_room_style_60003);
            RoomRechargeDialog.showIfPermitted(this);
            return;
        }
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onInit(@Nullable Bundle bundle) {
        SelectionToggle.addIfMissing(this);
        this.presenter = new RoomStylePresenter(this);
        this.binding.imgBack.setOnClickListener(view -> onBackClick(RoomDecorateActivity.this, view));
        this.binding.llHelp.setOnClickListener(view -> onHelpClick(RoomDecorateActivity.this, view));
        this.binding.llMyBalance.setOnClickListener(view -> onMyBalanceClick(RoomDecorateActivity.this, view));
        this.binding.llShop.setOnClickListener(view -> onShopClick(RoomDecorateActivity.this, view));
        // Loading more on scroll is turned off, so the list changes only through a full refresh.
        this.binding.refresh.setEnableLoadMoreOnScroll(false);
        this.binding.refresh.setStateListener(refreshLayout -> onRefreshListener(RoomDecorateActivity.this, refreshLayout));
        this.binding.list.setLayoutManager(new LinearLayoutManager(this));
        this.binding.list.setAdapter(getAdapter());
        // This is the initial balance. Later updates arrive through the GoodsChangedEvent
        // subscriber.
        this.binding.tvBalance.setText(GoodsNumManager.getInstance().getFormattedCoin());
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public @NotNull
    ActivityRoomDecorateBinding createBinding() {
        ActivityRoomDecorateBinding inflate = ActivityRoomDecorateBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public final void openHelp() {
        // The help page address comes from the host header looked up with this key.
        AppRouter.openWebView(this, HostUrlManager.getHeader("2409roomStyleDecorate"));
    }

    public final void closePage() {
        finish();
    }

    public final void openShop() {
        RoomDecorTracker.INSTANCE.trackDecorMall();
        Intent intent = new Intent(this, PackageMallActivity.class);
        // If the mall is already in the task,
        // activities above it are cleared instead of a second mall being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public final @Nullable
    RoomStyleGateway.RoomStyleListener getPresenter() {
        return this.presenter;
    }

    public final RoomDecorateGroupAdapter getAdapter() {
        return (RoomDecorateGroupAdapter) this.adapter$delegate.getValue();
    }

    public final void checkVipAndReload() {
        // Both outcomes reload the store, so the list refreshes whether the package info loads or
        // not.
        PackageStore.INSTANCE.loadPackageInfos(new PackageStore.PackageLoadListener() {
            @Override
            public void onSuccess() {
                RoomDecorateActivity.this.reloadData();
            }

            @Override
            public void onFailure() {
                RoomDecorateActivity.this.reloadData();
            }
        });
    }

    public final void setPresenter(@Nullable RoomStyleGateway.RoomStyleListener roomStyleListener) {
        this.presenter = roomStyleListener;
    }

    public final void reloadData() {
        LoadingDialog.showSafely(this);
        RoomStyleGateway.RoomStyleListener roomStyleListener = this.presenter;
        if (roomStyleListener != null) {
            roomStyleListener.onStoreOpened();
        }
    }

    @Override
    public void showStyleStore(@Nullable List<? extends RoomStyleStoreUiItem> list) {
        LoadingDialog.dismissSafely(this);
        // A null list and an empty list both count as size 0 and show the empty view. Otherwise
        // the adapter items are replaced and the failure view is hidden.
        if ((list != null ? list.size() : 0) == 0) {
            showEmptyView();
        } else {
            getAdapter().setItems((List) list);
            ActivityRoomDecorateBinding activityRoomDecorateBinding = this.binding;
            EmptyView emptyView = activityRoomDecorateBinding != null ? activityRoomDecorateBinding.failedView : null;
            if (emptyView != null) {
                emptyView.hideFailedView();
            }
        }
        // This runs in both branches, so the pull indicator stops even when the result is empty.
        this.binding.refresh.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull UserInfoEvent userInfoEvent) {
        Intrinsics.checkNotNullParameter(userInfoEvent, "event");
        // A bus event is posted only when the self user has an active VIP state and VIP type 3.
        if (UserManager.getInstance().getSelfUser().vipState && UserManager.getInstance().getSelfUser().vipType == 3) {
            this.binding.refresh.isLoadMoreEnabled();
            EventBus.getDefault().post(new BusEvent());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The store reloads every time the page comes to the foreground, including the first open
        // after onInit.
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull GoodsChangedEvent goodsChangedEvent) {
        Intrinsics.checkNotNullParameter(goodsChangedEvent, "event");
        // Re-reading the formatted coin keeps the balance label in line with goods changes.
        this.binding.tvBalance.setText(GoodsNumManager.getInstance().getFormattedCoin());
    }

    public static final class Companion {
        /**
         * The marker argument is ignored, and this simply delegates to the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final void start(@Nullable Context context) {
            // The room style and equity refresh for the current room always runs, while a null
            // context skips only the activity start.
            RoomStyleManager.INSTANCE.refreshRoomStyleAndEquity(AudioRoomManager2.getInstance().getCurrentRoomIdValue());
            if (context != null) {
                context.startActivity(new Intent(context, RoomDecorateActivity.class));
            }
        }
    }
}
