/*
 * Screen that lists style packages and reacts to the results of buying, applying and unlocking
 * them. onInit wires up the presenters, the throttled click targets and the adapter, then calls
 * refreshMall. The view callbacks below update the list, the empty or failed view, the red point
 * and the toasts. After a purchase, package info is reloaded and the mall refreshed again, and a
 * successful apply or unlock posts a BusEvent. On finish, the listed goods ids go to
 * RoomStyleManager.deleteStyles and the EventBus subscription is removed.
 */
package com.callerex.skwy.theme.mall;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.EmptyView;
import com.callerex.skwy.theme.bean.RoomDecorateHotBean;
import com.callerex.skwy.theme.bean.RoomStyleInfo;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiListItem;
import com.callerex.skwy.theme.bean.UnlockRoomStyleBean;
import com.callerex.skwy.theme.room.RoomDecorateActivity;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import hwc.app.build.databinding.ActivityPackageMallBinding;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.PackageMallAdapter;
import unnamed.StyleStoreContract;
import unnamed.PackageMallDetailDialog;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import unnamed.RoomStylePresenter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleStorePresenter;
import org.jetbrains.annotations.Nullable;
import unnamed.HotStyleUnlockDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.RoomDecorTracker;
import unnamed.AppRouter;
import unnamed.SelectionToggle;
import org.jetbrains.annotations.NotNull;
import unnamed.AudioRoomManager2;
import unnamed.ViewExtraKt;
import unnamed.GoodsChangedEvent;
import unnamed.RoomRechargeDialog;
import unnamed.RoomStyleManager;
import unnamed.PackageStore;
import unnamed.RoomStyleGateway;
import unnamed.BusEvent;
import unnamed.GoodsCache;
import unnamed.GoodsNumManager;
import unnamed.UnitObject;
import unnamed.SkwyCommonUtils;

/**
 * Lists the style packages on sale. mallPresenter loads the list, and stylePresenter buys,
 * applies, loads the hot decoration and unlocks styles. Each request shows the loading dialog first, and each
 * result or error callback dismisses it.
 */
public final class PackageMallActivity extends BaseActivity<ActivityPackageMallBinding> implements View.OnClickListener, StyleStoreContract.StyleStoreView, RoomStyleGateway.RoomStyleView {
    /**
     * Assigned in onInit and null before that, which is why every call through it is null-guarded.
     */
    @Nullable
    public StyleStoreContract.Refresher mallPresenter;
    @Nullable
    public RoomStyleGateway.RoomStyleListener stylePresenter;
    /**
     * Built in onInit and read again in finish to collect the goods ids passed to deleteStyles.
     */
    @Nullable
    public PackageMallAdapter adapter;

    /**
     * Confirm action of the hot style unlock dialog opened in showHotDecorate: the loading dialog
     * goes up before the unlock request is sent.
     */
    public static final UnitObject showHotDecorate$lambda$0(PackageMallActivity this$0) {
        LoadingDialog.showSafely(this$0);
        RoomStyleGateway.RoomStyleListener roomStyleListener = this$0.stylePresenter;
        if (roomStyleListener != null) {
            roomStyleListener.unlockStyles();
        }
        return UnitObject.instance;
    }

    /**
     * Row click opens the detail dialog with three callbacks: buy (instance id and expire time),
     * apply (instance id) and the hot decoration load.
     */
    public static final kotlin.Unit onInit$lambda$6(PackageMallActivity this$0, RoomStyleStoreUiListItem it2) {
        Intrinsics.checkNotNullParameter(it2, "it");
        // Each dialog lambda casts its id argument to int before delegating, so the handlers
        // receive a primitive instance id.
        new PackageMallDetailDialog(this$0, it2, (i, s) -> onInit$lambda$6$lambda$2(this$0, (int) i, s), i -> onInit$lambda$6$lambda$4(this$0, (int) i), () -> onInit$lambda$6$lambda$5(this$0)).show();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Buy action: the tracking call is not tied to any result callback, so it is recorded even
     * when stylePresenter is null or the buy later fails.
     */
    public static final kotlin.Unit onInit$lambda$6$lambda$2(PackageMallActivity this$0, int themeInstanceId, String expireTime) {
        Intrinsics.checkNotNullParameter(expireTime, "expireTime");
        LoadingDialog.showSafely(this$0);
        RoomStyleGateway.RoomStyleListener roomStyleListener = this$0.stylePresenter;
        if (roomStyleListener != null) {
            roomStyleListener.onBuyStyle(themeInstanceId);
        }
        RoomDecorTracker.INSTANCE.trackBuyConfirm(String.valueOf(themeInstanceId), expireTime);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Apply action: it follows the same show-then-request order as the buy action, but without
     * tracking.
     */
    public static final kotlin.Unit onInit$lambda$6$lambda$4(PackageMallActivity this$0, int themeInstanceId) {
        LoadingDialog.showSafely(this$0);
        RoomStyleGateway.RoomStyleListener roomStyleListener = this$0.stylePresenter;
        if (roomStyleListener != null) {
            roomStyleListener.onStyleApplied(themeInstanceId);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This dialog action passes no id, so the hot decoration request does not depend on which
     * package row was clicked.
     */
    public static final kotlin.Unit onInit$lambda$6$lambda$5(PackageMallActivity this$0) {
        LoadingDialog.showSafely(this$0);
        RoomStyleGateway.RoomStyleListener roomStyleListener = this$0.stylePresenter;
        if (roomStyleListener != null) {
            roomStyleListener.loadHotDecorate();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override // com.callerex.skwy.base.activity.BaseActivity
    @NotNull
    public ActivityPackageMallBinding createBinding() {
        ActivityPackageMallBinding inflate = ActivityPackageMallBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // com.callerex.skwy.base.activity.BaseActivity
    public boolean isRoomBarEnabled() {
        return false;
    }

    public final void setAdapter(@Nullable PackageMallAdapter packageMallAdapter) {
        this.adapter = packageMallAdapter;
    }

    @Override // com.callerex.skwy.base.activity.BaseActivity
    public void onInit(@Nullable Bundle bundle) {
        SelectionToggle.addIfMissing(this);
        this.mallPresenter = new StyleStorePresenter(this);
        this.stylePresenter = new RoomStylePresenter(this);
        // Only the room owner sees the decorate entry, and for the owner the red point shows only
        // while RoomStyleManager reports a theme in use; for everyone else both are hidden.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            this.binding.vRedPoint.setVisibility(RoomStyleManager.INSTANCE.isThemeInUse() ? View.VISIBLE : View.GONE);
            this.binding.llDecorate.setVisibility(View.VISIBLE);
        } else {
            this.binding.vRedPoint.setVisibility(View.GONE);
            this.binding.llDecorate.setVisibility(View.GONE);
        }
        // The mask value 2 makes the 0L placeholder fall back to the helper's default throttle
        // interval, and every click lands in onClick.
        ViewExtraKt.setThrottledClickListener$default(this.binding.llDecorate, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.imgBack, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llHelp, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llMyBalance, this, 0L, 2, null);
        ActivityPackageMallBinding binding = this.binding;
        // binding was already dereferenced above, so it cannot be null here and the guarded branch
        // always runs.
        RecyclerView recyclerView = binding != null ? binding.rvList : null;
        if (recyclerView != null) {
            // Orientation 1 gives a vertical, non-reversed list.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        }
        // A row click passes its item to onInit$lambda$6, which opens the detail dialog for that
        // package.
        PackageMallAdapter packageMallAdapter = new PackageMallAdapter(item -> onInit$lambda$6(this, item));
        this.adapter = packageMallAdapter;
        ActivityPackageMallBinding binding2 = this.binding;
        RecyclerView recyclerView2 = binding2 != null ? binding2.rvList : null;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(packageMallAdapter);
        }
        // Starts the first mall load; the balance is filled right away from GoodsNumManager's
        // cached coin count and updated later by onEvent.
        refreshMall();
        this.binding.tvBalance.setText(GoodsNumManager.getInstance().getFormattedCoin());
    }

    public final void refreshMall() {
        // The loading dialog is shown before the request; the refreshes in showGoodsNum call the
        // presenter directly and skip this dialog.
        LoadingDialog.showSafely(this);
        StyleStoreContract.Refresher refresher = this.mallPresenter;
        if (refresher != null) {
            refresher.refresh();
        }
    }

    public final void setMallPresenter(@Nullable StyleStoreContract.Refresher refresher) {
        this.mallPresenter = refresher;
    }

    public final void setStylePresenter(@Nullable RoomStyleGateway.RoomStyleListener roomStyleListener) {
        this.stylePresenter = roomStyleListener;
    }

    @Override
    public void showStyleStore(@Nullable List<? extends RoomStyleStoreUiItem> list) {
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view or an id not listed below falls through every branch and does nothing.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.ll_decorate) {
            // After starting the decoration screen, the red point is hidden and the tracking event
            // is recorded.
            RoomDecorateActivity.Companion.start(this);
            this.binding.vRedPoint.setVisibility(View.GONE);
            RoomDecorTracker.INSTANCE.trackMallDecor();
        } else if (valueOf != null && valueOf.intValue() == R.id.ll_help) {
            AppRouter.openWebView(this, HostUrlManager.getHeader("2409roomStyle"));
        } else if (valueOf != null && valueOf.intValue() == R.id.ll_my_balance) {
            // The recharge dialog opens only when RoomRechargeDialog permits it.
            RoomRechargeDialog.showIfPermitted(this);
        } else if (valueOf != null && valueOf.intValue() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void showStyles(@Nullable List<? extends RoomStyleStoreUiItem> list) {
        LoadingDialog.dismissSafely(this);
        // A null list and an empty list both count as size 0: the empty view is shown and the
        // adapter keeps whatever packages it already had.
        if ((list != null ? list.size() : 0) == 0) {
            showEmptyState();
            return;
        }
        // Only a non-empty list replaces the adapter's packages and hides the failed or empty
        // view.
        PackageMallAdapter packageMallAdapter = this.adapter;
        if (packageMallAdapter != null) {
            packageMallAdapter.setPackages(list);
        }
        ActivityPackageMallBinding binding = this.binding;
        EmptyView emptyView = binding != null ? binding.failedView : null;
        if (emptyView != null) {
            emptyView.hideFailedView();
        }
    }

    public final void showEmptyState() {
        ActivityPackageMallBinding binding = this.binding;
        EmptyView emptyView = binding != null ? binding.failedView : null;
        if (emptyView != null) {
            emptyView.showEmpty();
        }
    }

    @Override
    public void showRoomStyleError(int code) {
        LoadingDialog.dismissSafely(this);
        SkwyCommonUtils.handleErrorCode(code);
    }

    public final void showErrorState() {
        ActivityPackageMallBinding binding = this.binding;
        EmptyView emptyView = binding != null ? binding.failedView : null;
        if (emptyView != null) {
            emptyView.showNoNet();
        }
    }

    @Override
    public void showStyleCount(int code) {
        LoadingDialog.dismissSafely(this);
        SkwyCommonUtils.handleErrorCode(code);
        showErrorState();
    }

    @Override
    public void showUnlockStyles(@NotNull List<? extends UnlockRoomStyleBean> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        LoadingDialog.dismissSafely(this);
        Toaster.showLong((int) R.string.skwy_unlock_success);
        // The BusEvent notifies other subscribers that styles changed after the unlock.
        EventBus.getDefault().post(new BusEvent());
    }

    @Override
    public void showError(int code) {
        LoadingDialog.dismissSafely(this);
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showGoodsNum(@NotNull List<? extends GoodsNumInfoBean> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        LoadingDialog.dismissSafely(this);
        // Treated as buy success: the red point is forced visible even for a user who is not the
        // room owner, whose decorate entry stays hidden.
        this.binding.vRedPoint.setVisibility(View.VISIBLE);
        Toaster.showLong((int) R.string.skwy_buy_success);
        // Reload the mall whether or not the package info refresh succeeded
        PackageStore.INSTANCE.loadPackageInfos(new PackageStore.PackageLoadListener() {

            @Override
            public void onSuccess() {
                StyleStoreContract.Refresher mallPresenter = PackageMallActivity.this.getMallPresenter();
                if (mallPresenter != null) {
                    mallPresenter.refresh();
                }
            }

            @Override
            public void onFailure() {
                StyleStoreContract.Refresher mallPresenter = PackageMallActivity.this.getMallPresenter();
                if (mallPresenter != null) {
                    mallPresenter.refresh();
                }
            }
        });
    }

    @Override
    public void showStyleStoreError(int i) {
    }

    @Override
    public void showBuyError(int code) {
        LoadingDialog.dismissSafely(this);
        // 60003 opens the insufficient balance prompt and 60060 shows the buy failure toast; any
        // other code, such as 500, goes to handleErrorCode.
        if (code == 60003) {
            SkwyCommonUtils.showBalanceInsufficient(this);
        } else if (code != 60060) {
            SkwyCommonUtils.handleErrorCode(code);
        } else {
            Toaster.show((int) R.string.skwy_bug_room_style_fail);
        }
    }

    @Override
    public void showHotDecorate(@NotNull RoomDecorateHotBean result) {
        Intrinsics.checkNotNullParameter(result, "result");
        LoadingDialog.dismissSafely(this);
        // The dialog's confirm runs showHotDecorate$lambda$0, which sends the unlock request.
        new HotStyleUnlockDialog(this, result, () -> showHotDecorate$lambda$0(this)).show();
    }

    @Override
    public void showRoomStyle(@NotNull RoomStyleInfo result) {
        Intrinsics.checkNotNullParameter(result, "result");
        LoadingDialog.dismissSafely(this);
        // The style is applied locally through RoomStyleManager before the success toast and the
        // BusEvent.
        RoomStyleManager.INSTANCE.applyRoomStyle(result);
        Toaster.showLong((int) R.string.skwy_decorate_success);
        EventBus.getDefault().post(new BusEvent());
    }

    @Override
    public void showUnlockError(int code) {
        LoadingDialog.dismissSafely(this);
        // 60003 shows its own toast plus the recharge dialog and returns early, so it never
        // reaches the shared handler.
        if (code == 60003) {
            Toaster.show((int) R.string.skwy_room_style_60003);
            RoomRechargeDialog.showIfPermitted(this);
            return;
        }
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void finish() {
        // super.finish runs first; then the adapter's joined goods ids, or an empty string when
        // there is no adapter, are passed to deleteStyles.
        super.finish();
        RoomStyleManager roomStyleManager = RoomStyleManager.INSTANCE;
        PackageMallAdapter packageMallAdapter = this.adapter;
        String joinGoodsIds = packageMallAdapter != null ? packageMallAdapter.joinGoodsIds() : null;
        if (joinGoodsIds == null) {
            joinGoodsIds = "";
        }
        roomStyleManager.deleteStyles(joinGoodsIds);
        // The EventBus unregister happens here in finish, so onEvent stops receiving
        // GoodsChangedEvent as soon as the screen finishes.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    public final PackageMallAdapter getAdapter() {
        return this.adapter;
    }

    @Nullable
    public final StyleStoreContract.Refresher getMallPresenter() {
        return this.mallPresenter;
    }

    @Nullable
    public final RoomStyleGateway.RoomStyleListener getStylePresenter() {
        return this.stylePresenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull GoodsChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.binding.tvBalance.setText(GoodsNumManager.getInstance().getFormattedCoin());
    }
}
