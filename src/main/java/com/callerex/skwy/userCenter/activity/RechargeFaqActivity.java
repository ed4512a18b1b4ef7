/*
 * Shows the recharge help screen: a list of FAQ entries and the user's most recent recharge order,
 * with actions that depend on that order's state. onInit fetches the FAQs asynchronously, then
 * shows a loading dialog and asks the order presenter for orders. The presenter answers through
 * onOrdersLoaded or onLoadError, and both close that dialog. onOrdersLoaded stores the first order
 * in the shared order field and calls refreshOrderView to redraw it. When the order is paid again,
 * payOrder looks for a matching recharge option and hands the payment to the recharge presenter.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.RechargeFaqTable;
import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.userCenter.bean.RechargerOrderBean;

import hwc.app.build.databinding.ActivityRechargeFaqBinding;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.StringCompanionObject;
import unnamed.RechargeOrderPresenter;
import unnamed.RechargePresenter;
import unnamed.ValueHolder;
import unnamed.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppLogger;
import org.jetbrains.annotations.Nullable;
import unnamed.TimeFormatter;
import unnamed.ApiCallback;
import org.jetbrains.annotations.NotNull;
import unnamed.LazyKt;
import unnamed.DecimalUtil;
import unnamed.ViewExtraKt;
import unnamed.RechargeContract;
import unnamed.RechargeContract2;
import unnamed.AttrManager;
import unnamed.UnitObject;
import unnamed.SkwyCommonUtils;

/**
 * 充值遇到问题
 */
public final class RechargeFaqActivity extends BaseActivity<ActivityRechargeFaqBinding> implements View.OnClickListener, RechargeContract2.Callback, RechargeContract.Callback {

    /**
     * The order being shown; null hides the order views and makes payOrder reload the list instead
     * of paying.
     */
    @Nullable
    public RechargerOrderBean order;
    @NotNull
    public final ValueHolder rechargePresenter = LazyKt.lazy(() -> {
            return this.createRechargePresenter();
        });
    @NotNull
    public final ValueHolder orderPresenter = LazyKt.lazy(() -> {
            return this.createOrderPresenter();
        });

    @Override
    public void setPayButtonState(int paycostGold,boolean enabled) {
        if(enabled){
            SkwyCommonUtils.showErrorByCode(paycostGold);
            return;
        }
    }

    @Override
    public void showRechargeOption(@NotNull Context context,@Nullable RechargeOptionTable rechargeOption,int rechargerType,int balance) {
        AppLogger.log("Recharge_", "--------------------------------");
        AppLogger.log("Recharge_", "充值问题-再来一笔");
        getRechargePresenter().retryRecharge(this,rechargeOption,rechargerType,balance);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onOrdersLoaded(@Nullable List<RechargerOrderBean> list) {
        // Closes the dialog shown by onInit or payOrder before the list is loaded.
        LoadingDialog.getInstance(this).dismiss();
        if(list!=null){
            // Only the first order in the list is shown; an empty list hides the order view and a
            // null list leaves it as it is.
            order=list.isEmpty()?null:list.get(0);
            refreshOrderView();
        }
    }

    @Override
    public void onLoadError(int message) {
        // On failure the dialog is closed and all three order views are hidden, so no partial
        // order remains on screen. The integer is then handled as an error code.
        LoadingDialog.getInstance(this).dismiss();
        binding.clOrderInfo.setVisibility(View.GONE);
        binding.tvContinuePay.setVisibility(View.GONE);
        binding.llCopyOrder.setVisibility(View.GONE);
        SkwyCommonUtils.handleErrorCode(message);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        binding.expandView.setChildDivider(new ColorDrawable(SkwyCommonUtils.getResColor(R.color.skwy_c_two_level_bg)));
        // The trailing 0, 2 and null are the defaults form's arguments; this activity's onClick
        // receives the clicks.
        ViewExtraKt.setThrottledClickListener$default(binding.tvSeeOrderHistory,this,0,2,null);
        ViewExtraKt.setThrottledClickListener$default(binding.llCopyOrder,this,0,2,null);
        ViewExtraKt.setThrottledClickListener$default(binding.tvContinuePay,this,0,2,null);
        // A failed FAQ query is ignored, so the expandable list keeps whatever data it had before.
        AttrManager.getInstance().queryRechargeFaqs(new ApiCallback<List<RechargeFaqTable>>() {
                @Override
                public void onError(ApiException e) {
    }


                @Override
                public void onSuccess(List<RechargeFaqTable> list) {
                    Intrinsics.checkNotNullParameter(list,"list");
                    binding.expandView.setData(list);
                }
            });
        // The dialog is shown before the request so that both presenter callbacks can close it.
        LoadingDialog.getInstance(this).show();
        getOrderPresenter().loadOrders();
    }

    @Override
    @NotNull
    public ActivityRechargeFaqBinding createBinding() {
        ActivityRechargeFaqBinding inflate = ActivityRechargeFaqBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate,"inflate(...)");
        return inflate;
    }
public final RechargePresenter getRechargePresenter() {
        return (RechargePresenter)this.rechargePresenter.getValue();
    }
private final RechargePresenter createRechargePresenter() {
        return new RechargePresenter(this,this,true);
    }
public final RechargeOrderPresenter getOrderPresenter() {
        return (RechargeOrderPresenter)this.orderPresenter.getValue();
    }
private final RechargeOrderPresenter createOrderPresenter() {
        return new RechargeOrderPresenter(this);
    }
public final void payOrder() {
        // With no order there is nothing to pay: the user is told to retry and the orders are
        // fetched again, and onOrdersLoaded then redraws the screen.
        if(order==null){
            Toaster.show(getString(R.string.skwy_order_get_failed_re_try));
            LoadingDialog.getInstance(this).show();
            getOrderPresenter().loadOrders();
            return;
        }
    // The option whose id equals the order's recharge number is paid at that option's current
    // price.
    List<RechargeOptionTable> options=AttrManager.getInstance().queryRechargeOptions();
        if((options!=null)&&(options.size()!=0)){
            for(RechargeOptionTable option : options){
                if(option.id.equals(order.getRechargeNo())){
                    getRechargePresenter().startRecharge(this,option,order.getPlatformType(),option.currentPrice);
                    return;
                }
            }
            // Options exist but none matches, so the payment goes ahead with no option and the
            // order's own price.
            getRechargePresenter().startRecharge(this,null,order.getPlatformType(),order.getCurrentPrice());
            return;
        }
        // A null or empty option list takes the same path as a failed match.
        getRechargePresenter().startRecharge(this,null,order.getPlatformType(),order.getCurrentPrice());
    }
public final void refreshOrderView() {
        // Hides every order view, so a cleared order leaves nothing clickable behind.
        if(order==null){
            binding.clOrderInfo.setVisibility(View.GONE);
            binding.tvContinuePay.setVisibility(View.GONE);
            binding.llCopyOrder.setVisibility(View.GONE);
            return;
        }
        binding.clOrderInfo.setVisibility(View.VISIBLE);
        TextView textView=binding.tvGoldNum;
        // The balance is formatted with zero decimal places.
        textView.setText(DecimalUtil.formatDecimal(order.getBalance(),0));
        TextView textView2=binding.tvPriceNum;
        StringCompanionObject stringFormatter=StringCompanionObject.INSTANCE;
        String resString=SkwyCommonUtils.getResString(R.string.skwy_yuan_s);
        Intrinsics.checkNotNullExpressionValue(resString,"getString(...)");
        // The price is divided by 100 before formatting; for example 600 becomes 6 and fills the
        // yuan string.
        String format=String.format(resString,Arrays.copyOf(new Object[]{DecimalUtil.formatDecimal(order.getCurrentPrice()/100,0)},1));
        Intrinsics.checkNotNullExpressionValue(format,"format(...)");
        textView2.setText(format);
        // Kept in a final local so the copy handler below receives the same formatted time that
        // the label shows.
        final String format2=TimeFormatter.formatTime(order.getCreateTime(),TimeFormatter.getDefaultPattern());
        TextView textView3=binding.tvRechargeTime;
        String resString2=SkwyCommonUtils.getResString(R.string.skwy_recharge_time_s);
        Intrinsics.checkNotNullExpressionValue(resString2,"getString(...)");
        String format3=String.format(resString2,Arrays.copyOf(new Object[]{format2},1));
        Intrinsics.checkNotNullExpressionValue(format3,"format(...)");
        textView3.setText(format3);
    String resString3;
    int orderState=order.getOrderState();
        // State 5 shows the not-arrived label and the copy row, and state 6 shows the success
        // label with no action. Every other state counts as failed and offers to pay again.
        if(orderState==5){
            binding.tvContinuePay.setVisibility(View.GONE);
            binding.llCopyOrder.setVisibility(View.VISIBLE);
            binding.tvOrderState.setText(getString(R.string.skwy_recharge_no_arrive));
            binding.tvOrderState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_b3ffffff));
            // Copying passes the order and its formatted creation time to the shared copy helper.
            ViewExtraKt.setThrottledClickBlock$default(binding.llCopyOrder,0,(view)-> {
                SkwyCommonUtils.copyRechargeOrder(RechargeFaqActivity.this,order,format2);
                return UnitObject.instance;
            },1,null);
        }else if(orderState==6){
            binding.tvContinuePay.setVisibility(View.GONE);
            binding.llCopyOrder.setVisibility(View.GONE);
            binding.tvOrderState.setText(getString(R.string.skwy_recharge_success));
            binding.tvOrderState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_59f986));
        } else {
            binding.tvContinuePay.setVisibility(View.VISIBLE);
            binding.llCopyOrder.setVisibility(View.GONE);
            binding.tvOrderState.setText(getString(R.string.skwy_recharge_failed));
            binding.tvOrderState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ff5454));
            TextView textView4=binding.tvContinuePay;
            resString3 =getString(R.string.skwy_continue_pay_num);
            Intrinsics.checkNotNullExpressionValue(resString3,"getString(...)");
            // The button text carries the price divided by 100, the same way as the price label.
            String format4=String.format(resString3,Arrays.copyOf(new Object[]{order.getCurrentPrice()/100},1));
            Intrinsics.checkNotNullExpressionValue(format4,"format(...)");
            textView4.setText(format4);
            // Paying again goes through payOrder, which reads the order field at the moment of the
            // click.
            ViewExtraKt.setThrottledClickBlock$default(binding.tvContinuePay,0,(view)-> {
                payOrder();
                return UnitObject.instance;
            },1,null);
        }
    }

    @Override // View.OnClickListener
    public void onClick(@Nullable View v) {
        Integer valueOf=v !=null ? v.getId() : null;
        // Only the order-history id opens a screen. The continue and copy ids only show a toast,
        // and a null view or any other id does nothing.
        if(valueOf==null||valueOf.intValue()!=R.id.tv_see_order_history){
            if(valueOf !=null && valueOf.intValue()==R.id.tv_continue_pay){
                Toaster.show("继续支付");
                return;
            }
            if(valueOf !=null && valueOf.intValue()==R.id.ll_copy_order){
                Toaster.show("复制订单");
                return;
            }
            return;
        }
        tracker.startActivity(RechargeOrderListActivity.class);
    }

    @Override
    public void onDestroy() {
        // The recharge presenter is shut down before the base class finishes destroying the
        // activity.
        getRechargePresenter().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the base onStart, so the presenter is notified only once the activity has
        // started.
        getRechargePresenter().onStart();
    }
}
