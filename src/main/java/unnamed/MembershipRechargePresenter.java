/*
 * Runs the membership purchase flow for a view. It checks that the chosen payment app is
 * installed, has the model create a server order, and hands that order to a third-party channel
 * chosen by platform type. The asynchronous result comes back as a Handler message from the
 * background Alipay thread, through the Ipaynow receiver callback, or as EventBus events, and each
 * path ends in onPaySuccess or onPayFailed. The fields orderNo, platformType, totalMonths and
 * userId carry one purchase across these callbacks. After a successful payment, a delayed timeout
 * message waits for the server to confirm the membership, and onDestroy cancels it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.userCenter.bean.AliPayResult;
import com.callerex.skwy.userCenter.bean.PayOrderBean;
import com.callerex.skwy.vip.bean.MembershipBean;
import com.callerex.skwy.vip.bean.VipUserBean;
import com.ipaynow.plugin.api.IpaynowPlugin;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements ReceivePayResult so that initPayPlugin can register this object to receive Ipaynow
 * results in onIpaynowTransResult and onPluginError.
 */
public class MembershipRechargePresenter extends BasePresenter<VipContract.View2> implements VipContract.Presenter, ReceivePayResult {

    /**
     * What codes for timeoutHandler: MSG_PAY_RESULT carries the Alipay result map, and
     * MSG_ORDER_TIMEOUT fires when the server confirmation is late.
     */
    public static final int MSG_PAY_RESULT = 1;
    public static final int MSG_ORDER_TIMEOUT = 5120; // 超时
    /**
     * Failure states for onPayFailed. Raw codes from PayResultEvent and MiguPayResultEvent are
     * also passed in as states, so any value other than 2 or 4 takes the generic failure branch.
     */
    public static final int STATUS_CANCEL = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_BUSY = 4;
    public IpaynowPlugin ipaynowPlugin;
    public Activity activity;
    /**
     * Set in startThirdPartyPay and cleared to "" by onPayFailed. An empty value means no order is
     * pending, which onStart, the timeout branch and the server notifications all check.
     */
    public String orderNo;
    public int totalMonths; // 开通的总时长
    public int platformType; // 支付平台类型
    public int fromType; // 购买时长渠道
    public String userId; // 赠送给userId多少时长会员
    public VipContract.Model rechargeModel = new PayCallbackImpl();

    public final boolean useExtendFunc;
    public boolean extendPayStarted;

    @SuppressLint("HandlerLeak")
    public Handler timeoutHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    Log.e("alipay", "============payresult:" + msg.obj);
                    String resultStatus = new AliPayResult((Map<String, String>) msg.obj).getResultStatus();
                    // The server is told the raw status before the local outcome is handled, so
                    // the order is reported even when the payment failed.
                    if (!TextUtils.isEmpty(orderNo)) { // 传给服务端
                        onPayResultStatus(orderNo, resultStatus);
                    }

                    PayLogger.INSTANCE.logPayResult(platformType, resultStatus, orderNo);

                    // Every result status other than these three, null included, ends as
                    // STATUS_FAILED, because TextUtils.equals does not throw on null.
                    if (TextUtils.equals(resultStatus, "9000")) { // 支付成功
                        onPaySuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        onPayFailed(STATUS_CANCEL);
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        onPayFailed(STATUS_BUSY);
                    } else {
                        onPayFailed(STATUS_FAILED);
                    }
                    break;
                case MSG_ORDER_TIMEOUT:
                    // A timeout that arrives after onPayFailed has cleared orderNo does nothing.
                    if (TextUtils.isEmpty(orderNo)) {
                        return;
                    }
                    AppLogger.writeLog("Recharge_", "\u7b49\u5f85\u7b2c\u4e09\u65b9\u652f\u4ed8\u7ed3\u679c\u8d85\u65f6\uff0c\u8ba2\u5355ID\uff1a" + orderNo);
                    // An empty code reports the order to the server with no third-party status.
                    onPayResultStatus(orderNo, "");
                    if (activity != null) {
                        LoadingDialog.getInstance(activity).dismiss();
                    }
                    // -10 is the view state for a confirmation timeout in this code.
                    runOnView(view -> view.showPayState(-10));
                    break;
            }
        }
    };

    @Override
    public void setChannel(int channel) {
        fromType = channel;
    }

    @Override
    public void setUid(String uid) {
        userId = uid;
    }

    /**
     * activity has to be assigned before initPayPlugin, because both the WeChat API setup and the
     * plugin init receive it. onDestroy undoes the SelectionToggle registration.
     */
    public MembershipRechargePresenter(Activity activity, VipContract.View2 view, boolean useExtendFunc) {
        super(view);
        this.activity = activity;
        this.useExtendFunc = useExtendFunc;
        SelectionToggle.addIfMissing(this);
        initPayPlugin();
    }

    /**
     * Called again on PluginReinitEvent, which re-inits the plugin with the current activity and
     * registers this object as its result receiver again.
     */
    private void initPayPlugin() {
        ShareUtils.getInstance().initWxApi(activity);
        ipaynowPlugin = IpaynowPlugin.getInstance().init(activity);
        ipaynowPlugin.unCkeckEnvironment();
        ipaynowPlugin.setCallResultReceiver(this);
    }

    /**
     * Writes the same field as setChannel, so whichever call comes last decides the fromType value
     * that the logs record.
     */
    @Override
    public void onPayTypeSelected(int type) {
        fromType = type;
    }

    @Override
    public void onCodeChanged(String code) {
        // Errors pass only the ApiException code to the view.
        rechargeModel.fetchMemberships(code, new ApiCallback<List<MembershipBean>>() {
            @Override
            public void onSuccess(final List<MembershipBean> result) {
                runOnView(view -> view.showMemberships(result));
            }

            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.showLoadError(e.getCode()));
            }
        });
    }

    @Override
    public void loadMemberships() {
        // Errors are ignored here, so the view keeps whatever it was already showing.
        rechargeModel.fetchVipUsers(new ApiCallback<List<VipUserBean>>() {
            @Override
            public void onSuccess(final List<VipUserBean> result) {
                runOnView(view -> view.showVipUsers(result));
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public void submitPurchase(final MembershipBean bean, final int payType, final String receiverUid, final int month,
                               final int fixedPrice) {
        // payType is used only for this install check; the channel itself is routed by the bean's
        // platform type. Returning early leaves the loading dialog hidden.
        if (!checkPayAvailable(payType)) return;

        PayLogger.INSTANCE.logPayStart(fromType, bean.getPlatformType());
        // userId and platformType are stored before routing, so later success logging and the
        // gift/open events can see the recipient and the channel.
        userId = receiverUid;
        LoadingDialog.getInstance(activity).show();
        platformType = bean.getPlatformType();
        startPayment(activity, bean, bean.getPlatformType(), receiverUid, month, fixedPrice);
    }

    private boolean checkPayAvailable(int payType) {
        // payType 2 needs WeChat installed and 3 needs Alipay installed; any other value passes
        // without a check.
        if (payType == 2 && !ShareUtils.getInstance().getWxApi().isWXAppInstalled()) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_install_weChat));
            return false;
        } else if (payType == 3 && !SkwyCommonUtils.isAlipayInstalled(SkwyApp.instance)) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_install_alipay));
            return false;
        }
        return true;
    }

    @Override
    public void startPayment(Context activity, MembershipBean data, int platformType, String receiverUid, int month,
                             int fixedPrice) {
        AppLogger.log("Recharge_", "platformType\uff1a" + platformType);
        // Platform types 2, 3, 10, 11 and 16 go through a server order, 13 and 14 open a web
        // recharge page, and any other type shows view state -11.
        if (platformType == 2 || platformType == 3 || platformType == 10 || platformType == 11) {
            createOrder(data, platformType, receiverUid, month, fixedPrice);
        } else if (platformType == 13 || platformType == 14) {
            startExtendRecharge(activity, data, platformType, receiverUid, month, fixedPrice);
        } else if (platformType == 16) {
            createOrder(data, platformType, receiverUid, month, fixedPrice);
        } else {
            AppLogger.log("Recharge_", "\u652f\u4ed8\u5931\u8d25\uff0c\u6682\u4e0d\u652f\u6301\u7684\u5e73\u53f0\u7c7b\u578b\uff1a" + platformType);
            // 暂不支持的类型
            if (this.activity != null) {
                LoadingDialog.getInstance(this.activity).dismiss();
            }
            runOnView(view -> view.showPayState(-11));
        }
    }

    /**
     * 请求本地服务器，存储订单
     */
    public void createOrder(final MembershipBean data, final int platformType, final String receiverUid,
                            final int month, final int fixedPrice) {
        // Example: if getVipMonth returns 3 for the product type and month is 2, totalMonths is 6.
        // The success views later display this value.
        totalMonths = MembershipBean.getVipMonth(data.getProductType()) * month;
        rechargeModel.createPayOrder(platformType, data.getProductId(), MembershipBean.checkProduceType(data.getProductType()),
                receiverUid, month, fixedPrice, new ApiCallback<PayOrderBean>() {
                    @Override
                    public void onSuccess(PayOrderBean payOrderBeans) {
                        // A successful response with no body is handled like a failure: the dialog
                        // is dismissed and view state -9 is shown.
                        if (payOrderBeans == null) {
                            AppLogger.writeLog("Recharge_", "\u521b\u5efa\u8ba2\u5355\u5931\u8d25\uff0c payOrderBeans = null");
                            if (activity != null) {
                                LoadingDialog.getInstance(activity).dismiss();
                            }
                            runOnView(view -> view.showPayState(-9));
                            return;
                        }
                        AppActivityMonitor.setPendingDelay(data.getActualTotalPrice(month));
                        // startThirdPartyPay runs first because it sets orderNo, which
                        // trackOrderCreated reads on the next line.
                        startThirdPartyPay(payOrderBeans, platformType, data);
                        PayTracker.INSTANCE.trackOrderCreated(platformType, orderNo, 0);
                        PayLogger.INSTANCE.logOrderCreated(fromType, platformType, receiverUid);
                    }

                    @Override
                    public void onError(ApiException e) {
                        AppLogger.writeLog("Recharge_", "\u521b\u5efa\u8ba2\u5355\u5931\u8d25\uff0ccode\uff1a" + e.getCode());
                        if (activity != null) {
                            LoadingDialog.getInstance(activity).dismiss();
                        }

                        // With no order, the product id takes the order number's place in
                        // tracking, and the server error code goes both to logging and to the
                        // view.
                        PayTracker.INSTANCE.trackOrderCreated(platformType, data.getProductId(), e.getCode());
                        PayLogger.INSTANCE.logOrderCreated(fromType, e.getCode(), receiverUid);

                        // 错误
                        runOnView(view -> view.showPayState(e.getCode()));
                    }
                });
    }

    /**
     * 前往三方支付
     */
    public final void startThirdPartyPay(final PayOrderBean payOrderBeans, final int platformType, MembershipBean data) {
        // Later results are matched against this value; PayResultEvent compares its label with it.
        orderNo = MembershipBean.checkProduceType(data.getProductType()) ? payOrderBeans.getAgreementNo() :
                payOrderBeans.getOrderNo();
        AppLogger.writeLog("Recharge_", "\u521b\u5efa\u8ba2\u5355\u6210\u529f\uff0c\u8ba2\u5355ID\uff1a" + orderNo);
        AppLogger.writeLog("Recharge_", "\u5f00\u59cb\u5524\u8d77\u7b2c\u4e09\u65b9\u652f\u4ed8,\u652f\u4ed8\u65b9\u5f0f\uff1a" + platformType);
        // No result is handled here, and the loading dialog stays open until an outcome callback
        // dismisses it.
        if (platformType == 2 || platformType == 16) { // 微信支付
            ShareUtils.getInstance().sendPayRequest(payOrderBeans);
        } else if (platformType == 3) {  // 支付宝的
            // In "page" mode the invoke parameter is opened as a URI with ACTION_VIEW and request
            // code 1111, and the dialog is dismissed right away.
            if (payOrderBeans.getInvokeMode().equals("page")) {
                if (activity == null) {
                    return;
                }
                Uri uri = Uri.parse(payOrderBeans.getInvokeParam());
                Intent alipayIntent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivityForResult(alipayIntent, 1111);
                LoadingDialog.getInstance(activity).dismiss();
            } else {
                // PayTask.payV2 blocks until the user finishes, so it runs on a new thread and
                // posts its result map to timeoutHandler as MSG_PAY_RESULT instead of touching the
                // view directly.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null) {
                            return;
                        }
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(payOrderBeans.getInvokeParam(), true);

                        Message msg = new Message();
                        msg.what = MSG_PAY_RESULT;
                        msg.obj = result;
                        if (timeoutHandler != null) {
                            timeoutHandler.sendMessage(msg);
                        }
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } else if (platformType == 10 || platformType == 11) { // 现在付支付
            startIpaynowPay(payOrderBeans);
        } else {
            AppLogger.log("Recharge_", "\u521b\u5efa\u8ba2\u5355\u6210\u529f\uff0c\u672a\u77e5\u7684platformType");
            if (activity != null) {
                LoadingDialog.getInstance(activity).dismiss();
            }
            runOnView(view -> view.showPayState(-9));
            return;
        }
    }

    /**
     * 兼容h5支付的会员开通
     */
    public final void startExtendRecharge(Context activity, MembershipBean data, int platformType, final String receiverUid,
                                          int month, final int fixedPrice) {
        // This path records no order number, so the order-based result handling and onStart's
        // timeout do not apply to it. fixedPrice is sent as order_type and month as num.
        extendPayStarted = true;
        totalMonths = MembershipBean.getVipMonth(data.getProductType()) * month;
        HashMap<String, String> payParams = new HashMap<>();
        payParams.put("platform_type", String.valueOf(platformType));
        payParams.put("product_id", String.valueOf(data.getProductId()));
        payParams.put("to_user_id", receiverUid);
        payParams.put("order_type", String.valueOf(fixedPrice));
        payParams.put("num", String.valueOf(month));
        AppRouter.openWebViewWithParams(activity, HostUrlManager.getHeader("2011rechargeMobileVIP"), payParams);
    }

    public final void startIpaynowPay(final PayOrderBean order) {
        AppLogger.log("Recharge_", "\u73b0\u5728\u4ed8 sdk \u652f\u4ed8 order = " + order);
        // The plugin is called only when the plugin, the order and its pay parameter are all
        // present; otherwise the view gets state -9 and result "-2" is logged. The outcome arrives
        // later in onIpaynowTransResult or onPluginError.
        if (ipaynowPlugin != null && order != null && !TextUtils.isEmpty(order.getPayNowParam())) {
            try {
                ipaynowPlugin.pay(order.getPayNowParam());
            } catch (NullPointerException e) {
            }
        } else {
            String errMsg = "ipaynowPlugin is null = " + (ipaynowPlugin == null)
                    + "" + "payWithPayNow order is null = " + (order == null)
                    + ", param = " + (order == null ? "" : order.getPayNowParam());
            showCashierFailed(errMsg);
            PayLogger.INSTANCE.logPayResult(platformType, "-2", "\u73b0\u5728\u4ed8\u8d2d\u4e70\u4f1a\u5458\u521d\u59cb\u5316\u5931\u8d25");
        }
    }

    public final void showCashierFailed(String errMsg) {
        AppLogger.log("Recharge_", "\u8c03\u7528\u73b0\u5728\u4ed8 \u5931\u8d25:" + errMsg);
        if (activity != null) {
            LoadingDialog.getInstance(activity).dismiss();
        }
        runOnView(view -> view.showPayState(-9));
    }

    /**
     * Starts a two-step refresh: save the user, then reload levels. The loading dialog is
     * dismissed at the end of that chain or on an error in either step.
     */
    public final void refreshUserInfo() {
        UserRequests.getSelfUser(new BaseBeanCallback<User>() {
            @Override
            public void onSuccess(User user) {
                AppLogger.log("Recharge_", "\u66f4\u65b0\u7528\u6237\u4fe1\u606f\u6210\u529f\uff0c\u53d1\u9001\u300aRefreshSelfUserInfoEvent\u300b");
                UserManager.getInstance().saveUser(user);
                refreshUserLevel();
            }

            @Override
            public void onError(ApiException e) {
                LoadingDialog.getInstance(activity).dismiss();
                AppLogger.log("Recharge_", "\u5237\u65b0\u81ea\u5df1\u7684\u7528\u6237\u4fe1\u606f\u5931\u8d25::code:" + e.getCode());
            }
        });
    }

    public final void refreshUserLevel() {
        // Reads the self user that refreshUserInfo saved just before calling this.
        UserRequests.getAllLevels(String.valueOf(UserManager.getInstance().getSelfUser().userId), new BaseBeanCallback<List<UserLevelBean>>() {
            @Override
            public void onSuccess(List<UserLevelBean> bean) {
                UserManager.getInstance().setUserLevels(bean);
                EventBus.getDefault().post(new UserInfoEvent());
                if (activity != null) {
                    LoadingDialog.getInstance(activity).dismiss();
                }
                AppLogger.log("Recharge_", "\u8d2d\u4e70\u4f1a\u5458 \u5237\u65b0\u7528\u6237\u6570\u636e\u6210\u529f\uff0c\u8ba2\u5355ID :" + orderNo);
                // true marks a purchase for the user themselves, while showRechargeResult passes
                // false for a gift.
                runOnView(view -> view.showPayResult(totalMonths, orderNo, true));
            }

            @Override
            public void onError(ApiException e) {
                LoadingDialog.getInstance(activity).dismiss();

                AppLogger.log("Recharge_", "\u5237\u65b0\u81ea\u5df1\u7684\u7528\u6237\u4fe1\u606f\u5931\u8d25::code:" + e.getCode());
            }
        });
    }

    @Override
    public void onIpaynowTransResult(ResponseParams responseParams) {
        String rspCode = responseParams.respCode;
        String errMsg = responseParams.respMsg;
        AppLogger.log("Recharge_", "onIpaynowTransResult rspCode = " + rspCode
                + ",errorCode = " + responseParams.errorCode
                + ",errorMsg = " + errMsg);
        // On "00" the local success runs before the server is notified, the reverse of the Alipay
        // path. The two failure branches log the response but do not notify the server.
        switch (responseParams.respCode) {
            case "00":
                onPaySuccess();
                if (!TextUtils.isEmpty(orderNo)) { // 传给服务器
                    onPayResultStatus(orderNo, responseParams.respCode);
                }
                break;
            case "02":
                onPayFailed(STATUS_CANCEL);
                PayLogger.INSTANCE.logPayResult(platformType, responseParams.respCode, responseParams.respMsg);
                break;
            default:
                onPayFailed(STATUS_FAILED);
                PayLogger.INSTANCE.logPayResult(platformType, responseParams.respCode, responseParams.respMsg);
                break;
        }
    }

    @Override
    public void onPluginError(Throwable throwable) {
        AppLogger.log("Recharge_", "onPluginError " + throwable);
        PayLogger.INSTANCE.logPayResult(platformType, "-1", throwable.getMessage());
        Toaster.show(R.string.skwy_text_recharge_failed);
        if (activity != null) {
            LoadingDialog.getInstance(activity).dismiss();
        }
    }

    /**
     * Cancels the confirmation wait, clears the purchase state, shows a toast chosen by state,
     * checks the daily SMS and records tracking.
     */
    private void onPayFailed(final int failState) {
        if (activity != null) {
            LoadingDialog.getInstance(activity).dismiss();
        }

        if (timeoutHandler != null)
            timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
        AppLogger.writeLog("Recharge_", "\u7b2c\u4e09\u65b9\u652f\u4ed8\u5931\u8d25\uff0c\u8ba2\u5355ID\uff1a" + orderNo + "---\u5931\u8d25\u539f\u56e0\uff1a" + failState);

        // The state is cleared before the tracking calls below, so those calls receive an empty
        // order number.
        this.orderNo = "";
        totalMonths = 0;
        userId = "";

        switch (failState) {
            case STATUS_CANCEL: // 已取消支付
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_recharge_cancel));
                PayTracker.INSTANCE.trackPayStatus(platformType, orderNo, 2);
                break;
            case STATUS_BUSY: // 开通过于频繁
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_recharge_work_quick_desc));
                break;
            case STATUS_FAILED:
            default:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_recharge_failed));
                break;
        }

        sendRechargeSmsIfNeeded();

        PayTracker.INSTANCE.trackPayStatus(platformType, orderNo, failState);
        PayLogger.INSTANCE.logPayResult(platformType, String.valueOf(failState), orderNo);
    }

    /**
     * A payment reported by a channel is not yet a membership. This starts a 30-second wait; if no
     * server acknowledgement or gift event removes it first, the timeout branch reports the order
     * and shows -10.
     */
    private void onPaySuccess() {
        AppLogger.writeLog("Recharge_", "\u7b2c\u4e09\u65b9\u652f\u4ed8\u6210\u529f\uff0c\u8ba2\u5355ID\uff1a" + orderNo);
        // 等待开通结果的超时
        timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_ORDER_TIMEOUT, 30000);
        PayTracker.INSTANCE.trackPayStatus(platformType, orderNo, 0);
        PayLogger.INSTANCE.logPaySuccess(fromType, platformType, userId);
        AppActivityMonitor.scheduleFlushPendingDelay();
    }

    @Override
    public void onPayResultStatus(final String orderNo, String code) {
        AppLogger.writeLog("Recharge_", "\u901a\u77e5\u670d\u52a1\u7aef\u8ba2\u5355\u7ed3\u675f\uff0c\u8ba2\u5355ID\uff1a" + this.orderNo);
        rechargeModel.requestPayOrder(orderNo, code, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                AppLogger.writeLog("Recharge_", "\u901a\u77e5\u670d\u52a1\u7aef\u8ba2\u5355\u7ed3\u675f\uff0c\u8bf7\u6c42\u6210\u529f");
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
                }
                PayTracker.INSTANCE.trackOrderClosed(platformType, MembershipRechargePresenter.this.orderNo, 0);
            }

            @Override
            public void onError(ApiException e) {
                AppLogger.writeLog("Recharge_", "\u901a\u77e5\u670d\u52a1\u7aef\u8ba2\u5355\u7ed3\u675f\uff0c\u8bf7\u6c42\u5931\u8d25\uff1a" + e.getCode());
                // A failed notification runs the same daily SMS check as a failed payment.
                sendRechargeSmsIfNeeded();
                PayTracker.INSTANCE.trackOrderClosed(platformType, MembershipRechargePresenter.this.orderNo, 0);
            }
        });
    }

    private void sendRechargeSmsIfNeeded() {
        String mobile = UserManager.getInstance().getSelfUser().mobile;
        String saved = SpHelper.getString("KEY_SEND_RECHARGE_SMS");
        // The key holds the mobile number followed by the date as yyyyMMdd. Any other saved value,
        // including one from an earlier day, triggers the SMS send.
        String current = mobile + DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        if (!saved.equals(current)) {
            RechargeSmsManager.INSTANCE.sendRechargeSms();
        }
    }

    @Override
    public void onDestroy() {
        ShareUtils.getInstance().unregisterWxApi();
        SelectionToggle.removeIfPresent(this);
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
        }
        if (ipaynowPlugin != null) {
            ipaynowPlugin.onActivityDestroy();
        }
        activity = null;
    }

    @Override
    public void onStart() {
        // When the screen starts again with an order still pending, the confirmation wait is
        // restarted at 15 seconds.
        if (!TextUtils.isEmpty(orderNo)) {
            timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
            timeoutHandler.sendEmptyMessageDelayed(MSG_ORDER_TIMEOUT, 15000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftMembershipEvent event) {
        // Cancels the wait first, then acts only when userId is non-empty, which is the case when
        // a recipient was given in submitPurchase or setUid.
        timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
        AppLogger.log("Recharge_", "\u8d60\u9001\u4f1a\u5458 \u5f00\u901a\u4f1a\u5458\u6210\u529f\uff0c\u8ba2\u5355ID:" + orderNo);
        PayLogger.INSTANCE.logOpenResult(2 /* 赠送会员 */, userId);
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_membership_open_success));
        runOnView(view -> showRechargeResult(view));
        LoadingDialog.getInstance(activity).dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MembershipOpenEvent event) {
        AppLogger.log("Recharge_", "\u8d2d\u4e70\u4f1a\u5458 \u5f00\u901a\u4f1a\u5458\u6210\u529f\uff0c\u8ba2\u5355ID :" + orderNo);
        PayLogger.INSTANCE.logOpenResult(1 /* 购买会员 */, userId);
        // Only a purchase with no recipient refreshes the local user. For a gift this event just
        // logs, and GiftMembershipEvent shows the result.
        if (TextUtils.isEmpty(userId)) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_membership_open_success));
            refreshUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent event) {
        AppLogger.log("Recharge_", "PayResultEvent \u652f\u4ed8\u5b9d\u4f1a\u5458\u652f\u4ed8\u7ed3\u679cEvent");
        // The server is notified only when the event label matches the pending order. Success is
        // decided by size 10000 or name "Success"; any other size is passed on as the failure
        // state.
        if (!TextUtils.isEmpty(orderNo) && event.label.equals(orderNo)) { // 传给服务器
            onPayResultStatus(orderNo, String.valueOf(event.size));
        }
        if (event.size == 10000 || event.name.equalsIgnoreCase("Success")) { // 支付成功
            onPaySuccess();
        } else {
            onPayFailed(event.size);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PluginReinitEvent event) {
        AppLogger.log("Recharge_", "\u6709\u9875\u9762\u88ab\u9500\u6bc1\uff0c\u91cd\u65b0\u521d\u59cb\u5316\u7b2c\u4e09\u65b9SDK");
        initPayPlugin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MiguPayResultEvent event) {
        if (!TextUtils.isEmpty(orderNo)) { // 传给服务器
            onPayResultStatus(orderNo, String.valueOf(event.responseStatus));
        }
        int status = event.responseStatus;
        // Status 1 counts as success. Any other status is logged under platform 2 and passed to
        // onPayFailed as the state.
        if (status == 1) { // 支付成功
            onPaySuccess();
        } else {
            PayLogger.INSTANCE.logPayResult(2, String.valueOf(status), event.responseMsg);
            onPayFailed(event.responseStatus);
        }
    }

    /**
     * Used for gifts, with false. Its totalMonths and orderNo are the values kept from the current
     * purchase.
     */
    public final void showRechargeResult(VipContract.View2 view) {
        view.showPayResult(totalMonths, orderNo, false);
    }
}
