/*
 * Shows the user's recharge orders in a vertical list and lets them retry or copy an order. The
 * callback registered in onInit asks the order presenter to load orders, and the result comes back
 * through onOrdersLoaded or onLoadError, which update the refresh layout, the failed view and the
 * shared orders field. The adapter has no copy of the data: it reads orders on every count and
 * bind, so replacing that field and calling notifyDataSetChanged is the only way rows change. A
 * retry in a row goes through repayOrder to the pay helper, whose onStart and onDestroy calls
 * follow this activity's lifecycle.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.refresh.AppRefreshFooter;
import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.userCenter.bean.RechargerOrderBean;
import com.callerex.skwy.userCenter.view.BottomLineTextView;

import hwc.app.build.databinding.ActivityRechargeOrderListBinding;
import hwc.app.build.databinding.ItemRechargeOrderListBinding;

import java.util.Arrays;
import java.util.List;

import unnamed.DecimalUtil;
import unnamed.LazyKt;
import unnamed.AppLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ParamBlock;
import unnamed.PackageTags;
import unnamed.BindingViewHolder2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RechargeContract;
import unnamed.RechargeContract2;
import unnamed.RechargeOrderPresenter;
import unnamed.RechargePresenter;
import unnamed.AttrManager;
import unnamed.SkwyCommonUtils;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.TimeFormatter;
import unnamed.UnitObject;
import unnamed.ValueHolder;
import unnamed.ViewExtraKt;
import unnamed.RefreshLayout;

@PackageTags("SMAP\nRechargeOrderListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RechargeOrderListActivity.kt\ncom/hwc/skwy/userCenter/activity/RechargeOrderListActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,259:1\n1869#2,2:260\n*S KotlinDebug\n*F\n+ 1 RechargeOrderListActivity.kt\ncom/hwc/skwy/userCenter/activity/RechargeOrderListActivity\n*L\n94#1:260,2\n*E\n")
public final class RechargeOrderListActivity extends BaseActivity<ActivityRechargeOrderListBinding> implements RechargeContract.RechargeView, RechargeContract2.RechargeContractView {

    /**
     * Adapter over the outer activity's orders field, so it must be an inner class created from an
     * activity instance.
     */
    public final class RechargeOrderAdapter extends RecyclerView.Adapter<RechargeOrderViewHolder> {

        @NotNull
        @Override
        public final RechargeOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemRechargeOrderListBinding inflate = ItemRechargeOrderListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new RechargeOrderViewHolder(inflate);
        }

        @Override
        public final void onBindViewHolder(RechargeOrderViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Position comes from getItemCount over the same list. A null element makes
            // checkNotNull throw rather than bind an empty row.
            List list = orders;
            RechargerOrderBean orderItem = list != null ? (RechargerOrderBean) list.get(position) : null;
            Intrinsics.checkNotNull(orderItem);
            holder.bind(orderItem, position);
        }

        @Override
        public final int getItemCount() {
            // A null list means no data yet or a null result, and shows as zero rows instead of
            // failing.
            List list = orders;
            if (list != null) {
                return list.size();
            }
            return 0;
        }
    }

    public final class RechargeOrderViewHolder extends BindingViewHolder2<RechargerOrderBean, ItemRechargeOrderListBinding> {

        public RechargeOrderViewHolder(ItemRechargeOrderListBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Copies the order details, together with the time string already formatted in bind, so
         * the copied time matches the one on screen.
         */
        public static final UnitObject bind$lambda$3(RechargeOrderListActivity this$0, RechargerOrderBean item, String rechargeTime, View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            SkwyCommonUtils.copyRechargeOrder(this$0, item, rechargeTime);
            return UnitObject.instance;
        }

        /**
         * Hands the order to repayOrder, which starts a new payment for the same option.
         */
        public static final UnitObject bind$lambda$5(RechargeOrderListActivity this$0, RechargerOrderBean item, View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            this$0.repayOrder(item);
            return UnitObject.instance;
        }

        @Override
        public final void bind(RechargerOrderBean data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Zero decimal places, so the balance is shown as a whole number.
            binding.tvGoldNum.setText(DecimalUtil.format(data.getBalance(), 0));
            TextView textView = binding.tvPriceNum;
            StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
            String resString = SkwyCommonUtils.getResString(R.string.skwy_yuan_s);
            Intrinsics.checkNotNullExpressionValue(resString, "getString(...)");
            // The stored price is divided by 100 before formatting: a stored 600 is shown as 6 in
            // the yuan template.
            String format2 = String.format(resString, Arrays.copyOf(new Object[]{DecimalUtil.format(data.getCurrentPrice() / 100, 0)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            textView.setText(format2);
            // Formatted once and used both for the label and for the copy click below.
            String time = TimeFormatter.format(data.getCreateTime(), TimeFormatter.getDatePattern());
            TextView textView2 = binding.tvRechargeTime;
            String resString2 = SkwyCommonUtils.getResString(R.string.skwy_recharge_time_s);
            Intrinsics.checkNotNullExpressionValue(resString2, "getString(...)");
            String format3 = String.format(resString2, Arrays.copyOf(new Object[]{time}, 1));
            Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
            textView2.setText(format3);
            // 5: not arrived yet, 6: succeeded, any other state: failed
            int orderState = data.getOrderState();
            // Each branch sets all three status views, because recycled holders keep the
            // visibility left by the previous row. The click blocks are set again on every bind,
            // which replaces the handler from any earlier order.
            if (orderState == 5) {
                binding.groupOrderFailed.setVisibility(View.GONE);
                binding.groupOrderNoArrive.setVisibility(View.VISIBLE);
                binding.tvOrderStateSuccess.setVisibility(View.GONE);
                BottomLineTextView bottomLineTextView = binding.tvNoArriveCopy;
                final RechargeOrderListActivity rechargeOrderListActivity = RechargeOrderListActivity.this;
                ViewExtraKt.setThrottledClickBlock$default(bottomLineTextView, 0L, (ParamBlock<View, UnitObject>) view -> bind$lambda$3(rechargeOrderListActivity, data, time, view), 1, null);
            } else if (orderState != 6) {
                binding.groupOrderFailed.setVisibility(View.VISIBLE);
                binding.groupOrderNoArrive.setVisibility(View.GONE);
                binding.tvOrderStateSuccess.setVisibility(View.GONE);
                TextView textView3 = binding.tvFailedContinue;
                final RechargeOrderListActivity rechargeOrderListActivity2 = RechargeOrderListActivity.this;
                ViewExtraKt.setThrottledClickBlock$default(textView3, 0L, (ParamBlock<View, UnitObject>) view -> bind$lambda$5(rechargeOrderListActivity2, data, view), 1, null);
            } else {
                binding.groupOrderFailed.setVisibility(View.GONE);
                binding.groupOrderNoArrive.setVisibility(View.GONE);
                binding.tvOrderStateSuccess.setVisibility(View.VISIBLE);
            }
        }
    }

    @NotNull
    public final ValueHolder adapter$delegate;

    @NotNull
    public final ValueHolder presenter$delegate;

    @NotNull
    public final ValueHolder payHelper$delegate;

    /**
     * The one data source for the adapter. It is only replaced, never changed in place, and null
     * gives an empty list.
     */
    @Nullable
    public List<RechargerOrderBean> orders;

    /**
     * All three delegates are lazy, so the adapter, the pay helper and the presenter are built on
     * first use. The pay helper gets this activity for both of its first two arguments.
     */
    public RechargeOrderListActivity() {
        final RechargeOrderListActivity activity = this;
        adapter$delegate = LazyKt.lazy(() -> {
            return activity.new RechargeOrderAdapter();
        });
        payHelper$delegate = LazyKt.lazy(() -> {
            RechargePresenter payHelper = new RechargePresenter(activity, activity,
                    true);
            return payHelper;
        });
        presenter$delegate = LazyKt.lazy(() -> {
            return new RechargeOrderPresenter(activity);
        });
    }

    /**
     * Starts the pay helper together with the activity; onDestroy below is the matching call.
     */
    @Override
    public final void onStart() {
        super.onStart();
        getPayHelper().onStart();
    }

    private final RechargeOrderPresenter getPresenter() {
        return (RechargeOrderPresenter) presenter$delegate.getValue();
    }

    private final RechargePresenter getPayHelper() {
        return (RechargePresenter) payHelper$delegate.getValue();
    }

    /**
     * The int argument is passed as an error code, and only when a toast is asked for; otherwise
     * the call does nothing here.
     */
    @Override
    public final void setPayButtonState(int enabled, boolean isShowToast) {
        if (isShowToast) {
            SkwyCommonUtils.showErrorByCode(enabled);
        }
    }

    /**
     * The context argument is only null-checked. The retry always uses this activity, with the
     * option, type and coin count passed through unchanged.
     */
    @Override
    public final void showRechargeOption(Context activity, RechargeOptionTable item, int rechargeType, int regCoins) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppLogger.log("Recharge_", "--------------------------------");
        AppLogger.log("Recharge_", "订单记录-再来一笔");
        getPayHelper().retryRecharge(this, item, rechargeType, regCoins);
    }

    @Override
    public final void onOrdersLoaded(List<RechargerOrderBean> orderList) {
        // Both calls run before the data check, so the refresh state is handled whether the list
        // is empty, null or full.
        binding.refreshLayout.OooOOo0();
        binding.refreshLayout.OoooOoO();
        // Only a non-null empty list shows the empty view, and it clears the shown rows before
        // returning. A null list falls through, sets orders to null and leaves the adapter with zero
        // rows.
        if (orderList != null && orderList.isEmpty()) {
            binding.failedView.setEmptyText(getString(R.string.skwy_no_recharge_order));
            // On an empty list the failed view's button opens the recharge page.
            binding.failedView.setEmptyBt(getString(R.string.skwy_go_recharge_one), (v) -> {
                openRechargePage(v);
            });
            this.orders = orderList;
            getAdapter().notifyDataSetChanged();
            return;
        }
        binding.failedView.hideFailedView();
        this.orders = orderList;
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void showLoading() {
    }

    /**
     * Leaves orders as they were, so rows loaded earlier stay visible under the error state.
     */
    @Override
    public final void onLoadError(int code) {
        binding.refreshLayout.OooOOo0();
        binding.refreshLayout.OoooOoO();
        binding.failedView.setEmptyText(getString(R.string.skwy_net_error_desc));
        // After a load error the same button label runs the permission check instead of opening
        // the recharge page.
        binding.failedView.setEmptyBt(getString(R.string.skwy_go_recharge_one), (v) -> {
            startPermissionVerify(v);
        });
        SkwyCommonUtils.handleErrorCode(code);
    }

    /**
     * Orientation 1 makes the list vertical and not reversed. The adapter is attached before any
     * data arrives; its count is 0 until orders is set.
     */
    @Override
    public final void onInit(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.recyclerView.setAdapter(getAdapter());
        // The registered callback reloads orders through the presenter. Ooooo00 is called last,
        // after this callback and the footer are in place.
        binding.refreshLayout.o000oOoO((it) -> {
            refreshOrders$lambda$2$lambda$0(RechargeOrderListActivity.this, it);
        });
        binding.refreshLayout.setRefreshFooter(new AppRefreshFooter(this, getString(R.string.skwy_order_show_thirty)));
        binding.refreshLayout.Ooooo00();
    }

    /**
     * Only starts the load. The list is filled later, when the view callbacks of this activity are
     * called.
     */
    public static final void refreshOrders$lambda$2$lambda$0(final RechargeOrderListActivity this$0, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.getPresenter().loadOrders();
    }

    @NotNull
    @Override
    public final ActivityRechargeOrderListBinding createBinding() {
        ActivityRechargeOrderListBinding activityRechargeOrderListBinding = ActivityRechargeOrderListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityRechargeOrderListBinding, "inflate(...)");
        return activityRechargeOrderListBinding;
    }

    /**
     * The view argument is unused. It exists so the method can serve as a click handler.
     */
    public final void openRechargePage(View view) {
        this.tracker.startActivity(RechargeActivity.class);
    }

    /**
     * Looks up the local recharge option whose id equals the order's recharge number, and the
     * first match wins. With a match, the option and its current price are used. With no match, or
     * a null or empty option list, the option stays null and the order's own price is used.
     * Example: rechargeNo "A" with options ["B","A"] uses the second option's price.
     */
    public final void repayOrder(RechargerOrderBean order) {
        RechargeOptionTable targetItem = null;
        List<RechargeOptionTable> list = AttrManager.getInstance().queryRechargeOptions();
        if (list != null && !list.isEmpty()) {
            for (RechargeOptionTable item : list) {
                if (item.id.equals(order.getRechargeNo())) {
                    targetItem = item;
                    break;
                }
            }
            if (targetItem != null) {
                getPayHelper().startRecharge(this, targetItem, order.getPlatformType(), targetItem.currentPrice);
                return;
            } else {
                getPayHelper().startRecharge(this, targetItem, order.getPlatformType(), order.getCurrentPrice());
                return;
            }
        }
        getPayHelper().startRecharge(this, targetItem, order.getPlatformType(), order.getCurrentPrice());
    }

    public final RechargeOrderAdapter getAdapter() {
        return (RechargeOrderAdapter) adapter$delegate.getValue();
    }

    /**
     * The pay helper is torn down before the base class finishes destroying the activity.
     */
    @Override
    public final void onDestroy() {
        getPayHelper().onDestroy();
        super.onDestroy();
    }

    /**
     * The view argument is unused. The check is started with this activity as its context.
     */
    public final void startPermissionVerify(View view) {
        com.callerex.skwy.permission.verify.PermissionVerifier.LimitResolver.verify(this);
    }
}
