/*
 * Drives a recharge payment from order creation to result. rechargeModel creates an order, then
 * dispatchPayOrder hands it to the channel for its platform type: a ShareUtils pay request, the
 * Alipay SDK on a worker thread, the ipaynow plugin or a reused QR dialog. Types 13, 14 and 20
 * open a web page instead. Results come back through the main-thread handler, the ipaynow callback
 * and EventBus events, and each either arms a delayed order-status query through startOrderTimer
 * or ends the attempt through finishPay. outTradeNo, payType, rechargeSource, coinAmount and
 * rechargeOption are shared across these paths, and an empty outTradeNo means no order is pending.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.alipay.sdk.app.PayTask;
import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.userCenter.bean.AliPayResult;
import com.callerex.skwy.userCenter.bean.PayOrderBean;
import com.ipaynow.plugin.api.IpaynowPlugin;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * initPlugin registers this class as the ipaynow result receiver, so onIpaynowTransResult and
 * onPluginError are called back on this instance.
 */
public class RechargePresenter extends BasePresenter<RechargeContract2.RechargeView> implements RechargeContract2.RechargePresenter,
        ReceivePayResult {
    /**
     * Sends the order-creation and order-status requests made here; each reports back through a
     * BaseBeanCallback.
     */
    public RechargeContract2.OrderApi rechargeModel;
    public Activity activity;
    public IpaynowPlugin ipaynowPlugin;
    /**
     * Trade number of the order in flight, taken from the created order in dispatchPayOrder. The
     * handler, onStart, PlatformPayOrder and GoodsChangedEvent read an empty value as no order
     * awaiting a result.
     */
    public String outTradeNo;
    public static final int MSG_ALIPAY_RESULT = 1;
    /**
     * Both message kinds share one handler. The query message is only ever posted delayed, and any
     * earlier one is removed first, so at most one status query is pending.
     */
    public static final int MSG_QUERY_ORDER = 5120;
    /**
     * Statuses passed to finishPay, which reports them and forwards them to the view as
     * setPayButtonState(status, false).
     */
    public static final int STATUS_CANCEL = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_PROCESSING = 4;
    /**
     * Coin count shown on success and used to size a retry. It is the option's balance plus
     * rewardBalance, or the amount divided by 10 when there is no option, so an amount of 600
     * gives 60.
     */
    public int coinAmount;
    /**
     * Last requested pay type, read by the reporters. retryRecharge stores it only after the
     * environment check passes, while onOrderCreated stores it before the check.
     */
    public int payType;
    public int rechargeSource = 0;//0-started by retryRecharge, 1-started by onOrderCreated
    /**
     * Chooses the success dialog in showRechargeSuccess: the option dialog when true, a plain tip
     * otherwise.
     */
    public final boolean useExtendFunc;
    /**
     * Set when the mobile web page is opened, because that path never gets an outTradeNo.
     * GoodsChangedEvent uses it to still treat the change as a completed payment.
     */
    public boolean waitingForPayResult;
    /**
     * Created on first use for platform type 19 and reused for later orders.
     */
    public QrPayDialog payConfirmDialog;
    /**
     * Option from the last accepted retryRecharge call, possibly null. finishPay and
     * retryPayWithType take the amount-based branch when it is null.
     */
    public RechargeOptionTable rechargeOption;

    /**
     * The showRchargeOptions flag is fixed for the presenter's lifetime through useExtendFunc.
     */
    public RechargePresenter(Activity context, RechargeContract2.RechargeView view, boolean showRchargeOptions) {
        super(view);
        rechargeModel = new PayOrderApiImpl();
        useExtendFunc = showRchargeOptions;
        // onDestroy reverses this with SelectionToggle.removeIfPresent.
        SelectionToggle.addIfMissing(this);
        activity = context;
        // Runs after activity is set, because initPlugin passes activity to the WX API setup and
        // the ipaynow plugin.
        initPlugin();
    }

    /**
     * Prepares both SDK clients on the current activity and installs this presenter as the ipaynow
     * result receiver. It runs from the constructor and again on each PluginReinitEvent.
     */
    public final void initPlugin() {
        ShareUtils.getInstance().initWxApi(activity);
        ipaynowPlugin = IpaynowPlugin.getInstance().init(activity);
        ipaynowPlugin.unCkeckEnvironment();
        ipaynowPlugin.setCallResultReceiver(this);
    }

    /**
     * Handles two message kinds on the main thread: the Alipay result posted from the worker
     * thread, and the delayed order-status query.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new MainThreadHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ALIPAY_RESULT:
                    // The message object is the map returned by PayTask.payV2 in payWithAlipaySdk.
                    AliPayResult result = new AliPayResult((Map<String, String>) msg.obj);
                    String resultStatus = result.getResultStatus();
                    // The order status is requested for any result status, before the branch below
                    // decides how the attempt ends.
                    if (!TextUtils.isEmpty(outTradeNo)) {
                        onPayResult(outTradeNo);
                    }
                    // 9000 starts the delayed query, 6001 ends as STATUS_CANCEL, 5000 ends as
                    // STATUS_PROCESSING, and any other value ends with the numeric code from
                    // AliPayResult.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startOrderTimer();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        finishPay(STATUS_CANCEL);
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        finishPay(STATUS_PROCESSING);
                    } else {
                        finishPay(result.getResultStatusCode());
                    }
                    break;
                case MSG_QUERY_ORDER:
                    // A query that fires after finishPay or a closing event has cleared outTradeNo
                    // does nothing.
                    if (TextUtils.isEmpty(outTradeNo)) {
                        return;
                    }
                    onPayResult(outTradeNo);
                    if (activity != null) {
                        LoadingDialog.getInstance(activity).dismiss();
                    }
                    // Re-enables the pay button with code -10 once the delayed query has run.
                    runOnView(RechargePresenter::resetPayButton);
                    break;
            }
        }
    };

    private static void resetPayButton(RechargeContract2.RechargeView v) {
        v.setPayButtonState(-10, true);
    }


    /**
     * Asks the server for the order's status and reports the outcome as an order close or an order
     * end, depending on rechargeSource. The response body is not used.
     */
    @Override
    public void onPayResult(String orderId) {
        rechargeModel.requestOrderStatus(orderId, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (RechargePresenter.this.rechargeSource == 0) {
                    RechargeReporter.INSTANCE.reportOrderClose(orderId, "0", "");
                } else {
                    GiftOrderReporter.INSTANCE.reportOrderEnd(orderId, 0, "");
                }
            }

            @Override
            public void onError(ApiException e) {
                // Reports through the reporter chosen by rechargeSource.
                if (RechargePresenter.this.rechargeSource == 0) {
                    RechargeReporter.INSTANCE.reportOrderClose(orderId, String.valueOf(e.getCode()), e.getMessage());
                } else {
                    GiftOrderReporter.INSTANCE.reportOrderEnd(orderId, e.getCode(), e.getMessage());
                }
                // Only the error path checks whether the recharge SMS still needs sending.
                checkRechargeSms();
            }
        });
    }

    /**
     * Routes by platform type. Types 2, 3, 10, 11, 16 and 19 create an order inside the app, types
     * 13, 14 and 20 open the mobile web page, and any other value sets the button state to -11.
     */
    @Override
    public void startRecharge(Context context, RechargeOptionTable rechargeOption, int platformType, int amount) {
        AppLogger.debug("Recharge_", "platformType：" + platformType);
        switch (platformType) {
            case 2:
            case 3:
            case 10:
            case 11:
            case 16:
            case 19:
                startRechargeByPlatform(rechargeOption, platformType, amount);
                break;
            case 13:
            case 14:
            case 20:
                openRechargeMobile(context, rechargeOption, platformType, amount);
                break;
            default:
                runOnView(RechargePresenter::notifyUnknownType);
                break;
        }
    }

    /**
     * Starts a gift-order payment from an existing goods id and trade number. Setting
     * rechargeSource to 1 sends later reports to GiftOrderReporter and suppresses the retry dialog
     * in finishPay.
     */
    @Override
    public void onOrderCreated(String goodsId, String tradeNo, int payType) {
        this.payType = payType;
        rechargeSource = 1;
        // A failed check shows nothing further and creates no order; checkPayEnvironment has
        // already shown the install toast.
        if (!checkPayEnvironment(payType)) {
            return;
        }
        LoadingDialog.getInstance(activity).show();
        RechargeReporter.INSTANCE.reportOrderClick(payType, tradeNo);
        rechargeModel.createOrder(payType, 1, goodsId, tradeNo, new BaseBeanCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBeans) {
                logRechargeResult(tradeNo, "0");
                // Passes the order's current price divided by 100 as a float, so 600 becomes 6.0.
                AppActivityMonitor.setPendingDelay((float) payOrderBeans.getCurrentPrice() / 100f);
                dispatchPayOrder(payOrderBeans, payType);
            }

            @Override
            public void onError(ApiException e) {
                if (activity != null) {
                    LoadingDialog.getInstance(activity).dismiss();
                }
                logRechargeResult(tradeNo, String.valueOf(e.getCode()));
                // Re-enables the pay button with the server error code.
                runOnView(oo -> setPayError(e, oo));
            }

            private void setPayError(ApiException e, RechargeContract2.RechargeView oo) {
                oo.setPayButtonState(e.getCode(), true);
            }
        });
    }

    /**
     * Starts or repeats a recharge from a pay type. ClickGuard converts the pay type into the
     * platform type used for routing, and continuePayNum is passed on as the amount.
     */
    @Override
    public void retryRecharge(Context context, RechargeOptionTable rechargeOption, int payType, int continuePayNum) {
        // Set before the environment check, so a failed check is logged as a recharge order.
        rechargeSource = 0;
        if (!checkPayEnvironment(payType)) {
            return;
        }
        // Stored only once the check passes, so a rejected attempt keeps the previous payType and
        // rechargeOption.
        this.payType = payType;
        this.rechargeOption = rechargeOption;
        int platformType = ClickGuard.getPlatformType(payType);
        AppLogger.debug("Recharge_", "payType：" + payType + ", platformType = " + platformType);
        startRecharge(context, rechargeOption, platformType, continuePayNum);
    }


    /**
     * A null option means a free amount, so the order is created by amount; otherwise it is
     * created from the option's id.
     */
    public final void startRechargeByPlatform(RechargeOptionTable rechargeOption, int platformType, int amount) {
        if (rechargeOption == null) {
            createRechargeOrderByAmount(platformType, amount);
            return;
        }
        payRechargeOption(rechargeOption, platformType);
    }

    /**
     * Creates an order for a fixed recharge option. The platform type arrives under the name
     * payType and is used both for the request and for dispatch.
     */
    public final void payRechargeOption(RechargeOptionTable rechargeOption, int payType) {
        LoadingDialog.getInstance(activity).show();
        // For an option with balance 100 and rewardBalance 20, coinAmount becomes 120.
        coinAmount = rechargeOption.balance + rechargeOption.rewardBalance;
        RechargeReporter.INSTANCE.reportOrderClick(payType, rechargeOption.id);
        rechargeModel.createOrderByCode(payType, 1, rechargeOption.id, new BaseBeanCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBeans) {
                logPayEventWithCode(rechargeOption.id, "0");
                // Uses the option's currentPrice rather than the returned order's price, unlike
                // onOrderCreated.
                AppActivityMonitor.setPendingDelay((float) rechargeOption.currentPrice / 100f);
                dispatchPayOrder(payOrderBeans, payType);
            }

            @Override
            public void onError(ApiException e) {
                logPayEventWithCode(rechargeOption.id, String.valueOf(e.getCode()));
                if (activity != null) {
                    LoadingDialog.getInstance(activity).dismiss();
                }
                runOnView(oo -> setPayError(e, oo));
            }

            public static void setPayError(ApiException e, RechargeContract2.RechargeView oo) {
                oo.setPayButtonState(e.getCode(), true);
            }
        });
    }

    /**
     * Creates an order for a free amount. Unlike payRechargeOption, it checks the environment
     * itself, passing the platform type as the pay type.
     */
    public void createRechargeOrderByAmount(int platformType, int amount) {
        if (!checkPayEnvironment(platformType)) {
            return;
        }
        LoadingDialog.getInstance(activity).show();
        // Integer division, so 605 gives 60 and any remainder below 10 is dropped.
        coinAmount = amount / 10;
        RechargeReporter.INSTANCE.reportOrderClick(platformType, String.valueOf(amount));
        rechargeModel.createOrderByOption(platformType, 1, amount, new BaseBeanCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBeans) {
                logPayEventWithCode(String.valueOf(amount), "0");
                AppActivityMonitor.setPendingDelay((float) amount / 100f);
                dispatchPayOrder(payOrderBeans, platformType);
            }

            @Override
            public void onError(ApiException e) {
                if (activity != null) {
                    LoadingDialog.getInstance(activity).dismiss();
                }
                runOnView(oo -> setPayError(e, oo));
                logPayEventWithCode(String.valueOf(amount), String.valueOf(e.getCode()));
            }

            private void setPayError(ApiException e, RechargeContract2.RechargeView oo) {
                oo.setPayButtonState(e.getCode(), true);
            }
        });
    }

    /**
     * Stores the new trade number first, because the result paths read outTradeNo, then hands the
     * order to the SDK for its platform type. For types 2, 3, 10, 11 and 16 the code is reported
     * after the hand-off; a type with no case reports an unknown type and fails the button.
     */
    public final void dispatchPayOrder(PayOrderBean o, int platformType) {
        outTradeNo = o.getOut_trade_no();
        switch (platformType) {
            case 2:
            case 16:
                ShareUtils.getInstance().sendPayRequest(o);
                RechargeReporter.INSTANCE.reportCode(outTradeNo, platformType);
                break;
            case 3:
                payWithAlipaySdk(o, platformType);
                RechargeReporter.INSTANCE.reportCode(outTradeNo, platformType);
                break;
            case 10:
            case 11:
                payWithIpaynow(o, platformType);
                RechargeReporter.INSTANCE.reportCode(outTradeNo, platformType);
                break;
            case 19:
                // The QR dialog is built once and reused. Each dispatch sets a callback for the
                // new order, loads the order into it and shows it again.
                if (payConfirmDialog == null) {
                    // Created on first use and kept, so the same dialog instance serves later QR
                    // orders.
                    payConfirmDialog = new QrPayDialog(activity);
                }
                payConfirmDialog.setCallback(new QrPayDialog.QrPayCallback() {
                    @Override
                    public void onRefresh() {
                        payConfirmDialog.dismiss();
                        // Refreshing restarts routing with type 19 and the order's current price
                        // as the amount. That creates a fresh order and dispatches it back into
                        // this reused dialog.
                        startRecharge(activity, rechargeOption, platformType, o.getCurrentPrice());
                    }

                    @Override
                    public void onPayFailed() {
                        runOnView(RechargePresenter::showPayFailed);
                    }

                    @Override
                    public void onClose() {
                        // Closing the dialog counts as a cancellation, which is reported and, for
                        // recharge orders, offers the retry dialog.
                        finishPay(STATUS_CANCEL);
                    }
                });
                // The order is loaded before show, so the dialog opens with the current order.
                payConfirmDialog.showPayOrder(o);
                payConfirmDialog.show();
                break;
            default:
                RechargeReporter.INSTANCE.reportStatus(outTradeNo, platformType, "unkown type");
                runOnView(RechargePresenter::notifyPayFailed);
                break;
        }
    }

    /**
     * Fails the button with code -9, the same state that notifyRechargeFailed and notifyPayFailed
     * set.
     */
    private static void showPayFailed(RechargeContract2.RechargeView oo) {
        oo.setPayButtonState(-9, true);
    }

    /**
     * Passes the order's pay-now parameter to the ipaynow plugin. A missing plugin, order or
     * parameter, or an exception from pay, ends in handlePayFailure; otherwise the outcome arrives
     * later through onIpaynowTransResult.
     */
    public final void payWithIpaynow(PayOrderBean o, int payType) {
        if (ipaynowPlugin != null && o != null && TextUtils.isEmpty(o.getPayNowParam()) == false) {
            try {
                ipaynowPlugin.pay(o.getPayNowParam());
            } catch (Exception e) {
                handlePayFailure(o, payType);
            }
        } else {
            handlePayFailure(o, payType);
        }
    }

    /**
     * Clears the loading dialog, fails the button with -9 and reports which of plugin, order or
     * parameter was missing.
     */
    public final void handlePayFailure(PayOrderBean payOrderBean, int platformType) {
        if (activity != null) {
            LoadingDialog.getInstance(activity).dismiss();
        }
        runOnView(RechargePresenter::notifyRechargeFailed);
        logPayOrder(payOrderBean, platformType);
    }

    /**
     * Reports gift-order creation with the current payType; only onOrderCreated calls it, with the
     * trade number as shopId.
     */
    public final void logRechargeResult(String shopId, String errorMsg) {
        GiftOrderReporter.INSTANCE.reportOrderCreate(payType, shopId, errorMsg);
    }

    /**
     * Reports recharge-order creation. The first argument is the option id, or the amount as text
     * for a free amount.
     */
    public final void logPayEventWithCode(String idOrPrice, String code) {
        RechargeReporter.INSTANCE.reportOrder(payType, idOrPrice, code);
    }

    /**
     * Opens the recharge_mobile web page with platform_type and money, plus recharge_no when there
     * is an option. No order is created and outTradeNo is not set here.
     */
    public final void openRechargeMobile(Context context, RechargeOptionTable rechargeOption, int platformType, int amount) {
        waitingForPayResult = true;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("platform_type", String.valueOf(platformType));
        if (rechargeOption != null) {
            // coinAmount follows the same rule as the in-app paths, so the success dialog shows
            // the matching count.
            coinAmount = rechargeOption.balance + rechargeOption.rewardBalance;
            hashMap.put("recharge_no", String.valueOf(rechargeOption.id));
        } else {
            coinAmount = amount / 10;
        }
        hashMap.put("money", String.valueOf(amount));
        AppRouter.openWebViewWithParams(context, HostUrlManager.getHeader("recharge_mobile"), hashMap);
    }

    private static void notifyRechargeFailed(RechargeContract2.RechargeView v) {
        v.setPayButtonState(-9, true);
    }

    private static void notifyPayFailed(RechargeContract2.RechargeView v) {
        v.setPayButtonState(-9, true);
    }

    private static void notifyUnknownType(RechargeContract2.RechargeView v) {
        v.setPayButtonState(-11, true);
    }

    /**
     * Success and close both only switch the view into its loading state.
     */
    private static void notifyPaySuccess(RechargeContract2.RechargeView v) {
        v.showLoading();
    }

    private static void notifyPayClosed(RechargeContract2.RechargeView v) {
        v.showLoading();
    }

    /**
     * Unlike the failure helpers, this passes false as the second argument, with the status as the
     * first.
     */
    private static void notifyStatus(int payStatus, RechargeContract2.RechargeView v) {
        v.setPayButtonState(payStatus, false);
    }

    /**
     * Releases the WX API, the ipaynow plugin and the handler's pending work, and undoes the
     * SelectionToggle entry made in the constructor.
     */
    @Override
    public void onDestroy() {
        ShareUtils.getInstance().unregisterWxApi();
        SelectionToggle.removeIfPresent(this);
        if (handler != null) {
            // Drops pending messages and the handler, so neither an order query nor an Alipay
            // result can be handled after destroy.
            handler.removeMessages(MSG_QUERY_ORDER);
            handler.removeMessages(MSG_ALIPAY_RESULT);
            // finishPay, the Alipay worker and the closing events check the handler for null
            // before using it.
            handler = null;
        }
        if (ipaynowPlugin != null) {
            ipaynowPlugin.onActivityDestroy();
        }
        // Posts the event handled by onEvent(PluginReinitEvent) below, which calls initPlugin on a
        // presenter still receiving events.
        EventBus.getDefault().post(new PluginReinitEvent());
    }

    /**
     * Rebinds the WX API and the ipaynow plugin to this presenter's activity and receiver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PluginReinitEvent event) {
        initPlugin();
    }

    /**
     * Maps the ipaynow result code. 00 starts the delayed query and requests the status at once,
     * 02 ends as STATUS_CANCEL, and anything else ends as STATUS_FAILED.
     */
    @Override
    public void onIpaynowTransResult(ResponseParams responseParams) {
        String respCode = responseParams.respCode;
        String respMsg = responseParams.respMsg;
        AppLogger.debug("Recharge_", "onIpaynowTransResult rspCode = " + respCode + ",errorCode = " + responseParams.errorCode + ",errorMsg = " + respMsg);
        switch (responseParams.respCode) {
            case "00":
                startOrderTimer();
                if (!TextUtils.isEmpty(outTradeNo)) {
                    onPayResult(outTradeNo);
                }
                break;
            case "02":
                finishPay(STATUS_CANCEL);
                break;
            default:
                finishPay(STATUS_FAILED);
                break;
        }
    }

    /**
     * Reports the payment with code 0, then replaces any pending query with one 30 seconds out, so
     * a second success resets the wait instead of queuing two queries.
     */
    public final void startOrderTimer() {
        logPayError(payType, outTradeNo, "0");
        AppActivityMonitor.scheduleFlushPendingDelay();
        handler.removeMessages(MSG_QUERY_ORDER);
        handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, 30000L);
    }

    /**
     * PayTask.payV2 blocks, so it runs on a new thread, and its result map goes back through the
     * handler to the main thread.
     */
    public final void payWithAlipaySdk(PayOrderBean o, int platformType) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Reports and stops when no activity is set.
                if (activity == null) {
                    RechargeReporter.INSTANCE.reportStatus(outTradeNo, platformType, "activity is null");
                    return;
                }
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(o.getBody(), true);

                Message msg = new Message();
                msg.what = MSG_ALIPAY_RESULT;
                msg.obj = result;
                // The handler is null after onDestroy; the result is then only reported and never
                // handled.
                if (handler != null) {
                    handler.sendMessage(msg);
                } else {
                    RechargeReporter.INSTANCE.reportStatus(outTradeNo, platformType, "handler is null");
                }
            }
        };

        new Thread(payRunnable).start();
    }

    /**
     * Reports successes (code 0) and environment failures (-1) as well as errors; rechargeSource
     * picks the reporter.
     */
    public final void logPayError(int payType, String tradeNo, String error) {
        if (rechargeSource == 0) {
            RechargeReporter.INSTANCE.reportPayment(payType, tradeNo, error);
        } else {
            GiftOrderReporter.INSTANCE.reportPayment(payType, tradeNo, error);
        }
    }

    /**
     * Ends the current attempt. It reports the status, clears the loading dialog and any pending
     * query, offers a retry for recharge orders, checks the SMS, clears outTradeNo and shows the
     * status on the button.
     */
    public final void finishPay(int payStatus) {
        logPayError(payType, outTradeNo, String.valueOf(payStatus));
        if (activity != null) {
            LoadingDialog.getInstance(activity).dismiss();
        }
        if (handler != null) {
            handler.removeMessages(MSG_QUERY_ORDER);
        }
        // Gift orders (rechargeSource 1) get no retry dialog.
        if (rechargeSource != 1) {
            RechargeDialog dialog = new RechargeDialog(activity, oo -> retryPayWithType(oo));
            if (rechargeOption == null) {
                // With no option, a coinAmount of 60 gives 6.
                dialog.setContinuePayNum(coinAmount / 10);
            } else {
                // With an option whose currentPrice is 600, this gives 6.
                dialog.setContinuePayNum(rechargeOption.currentPrice / 100);
            }
            dialog.show();
        }
        checkRechargeSms();
        // Cleared after the status is reported, since logPayError above reads outTradeNo.
        outTradeNo = "";
        runOnView(oo -> notifyStatus(payStatus, oo));
    }

    /**
     * Retries with the platform type chosen in the retry dialog. Without an option, the amount is
     * rebuilt as coinAmount times 10, so 60 coins become 600.
     */
    public final void retryPayWithType(int platformType) {
        if (rechargeOption == null) {
            retryRecharge(activity, null, platformType, coinAmount * 10);
        } else {
            retryRecharge(activity, rechargeOption, platformType, rechargeOption.currentPrice);
        }
    }

    /**
     * Builds the mobile number followed by the current day as yyyyMMdd. The recharge SMS is sent
     * unless the stored KEY_SEND_RECHARGE_SMS value equals that string.
     */
    public final void checkRechargeSms() {
        String mobile = UserManager.getInstance().getSelfUser().mobile;
        String key = SpHelper.getString("KEY_SEND_RECHARGE_SMS");
        String old = mobile + DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        if (!key.equals(old)) {
            RechargeSmsManager.INSTANCE.sendRechargeSms();
        }
    }

    /**
     * Shows a failure toast and clears the loading dialog, leaving the button state and outTradeNo
     * unchanged.
     */
    @Override
    public void onPluginError(Throwable e) {
        AppLogger.debug("Recharge_", "onPluginError " + e);
        Toaster.show(R.string.skwy_text_recharge_failed);
        if (activity != null) {
            LoadingDialog.getInstance(activity).dismiss();
        }
    }

    /**
     * When the screen returns with an order pending, re-arms the status query 15 seconds out,
     * shorter than the 30 seconds used after a success.
     */
    @Override
    public void onStart() {
        if (!TextUtils.isEmpty(outTradeNo)) {
            handler.removeMessages(MSG_QUERY_ORDER);
            handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, 15000L);
        }
    }

    /**
     * Returns true at once when UserManager reports a device machine. Otherwise types 2 and 3 need
     * their app installed, and a failed check is reported with -1 and shown as a toast; other
     * types pass.
     */
    public final boolean checkPayEnvironment(int payType) {
        if (UserManager.getInstance().isDeviceMachine()) {
            return true;
        }
        if (payType == 2 &&
                !ShareUtils.getInstance().getWxApi().isWXAppInstalled()) {
            logPayError(payType, outTradeNo, "-1");
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_install_weChat));
            return false;
        } else if (payType == 3 &&
                !SkwyCommonUtils.isAlipayInstalled(SkwyApp.instance)) {
            logPayError(payType, outTradeNo, "-1");
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_install_alipay));
            return false;
        }
        return true;
    }

    /**
     * Builds a flag string such as plugin=false,order=false,param=true, where each flag is true
     * when that piece is missing, and reports it with the trade number. Any exception while
     * building it is ignored.
     */
    public final void logPayOrder(PayOrderBean payOrderBean, int platformType) {
        try {
            StringBuilder info = new StringBuilder();
            info.append("plugin=")
                    .append(ipaynowPlugin == null)
                    .append(",order=")
                    .append(payOrderBean == null)
                    .append(",param=")
                    .append(payOrderBean != null ? TextUtils.isEmpty(payOrderBean.getPayNowParam()) : true);
            RechargeReporter.INSTANCE.reportStatus(outTradeNo, platformType, info.toString());
        } catch (Exception e) {
        }
    }

    /**
     * Handles a platform payment result delivered as an event. Status is requested for the pending
     * order, then status 1 arms the delayed query and any other value ends the attempt with that
     * status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlatformPayOrder event) {
        if (!TextUtils.isEmpty(outTradeNo)) {
            onPayResult(outTradeNo);
        }
        if (event.payStatus == 1) {
            startOrderTimer();
        } else {
            finishPay(event.payStatus);
        }
    }

    /**
     * Treats a goods change as payment success when an in-app order is pending or the mobile page
     * was opened. It closes the QR dialog, shows the success dialog, stops the query and clears
     * both markers; otherwise it only dismisses the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        if (activity != null) {
            LoadingDialog.getInstance(activity).dismiss();
        }
        if (waitingForPayResult || !TextUtils.isEmpty(outTradeNo)) {
            if (payConfirmDialog != null) {
                payConfirmDialog.dismiss();
            }
            showRechargeSuccess();
            if (handler != null) {
                handler.removeMessages(MSG_QUERY_ORDER);
            }
            waitingForPayResult = false;
            outTradeNo = "";
            runOnView(RechargePresenter::notifyPaySuccess);
        }
    }

    /**
     * Shows the coin count from coinAmount, in the option dialog when useExtendFunc is set or
     * otherwise in a tip built from the recharge-success string.
     */
    public final void showRechargeSuccess() {
        if (useExtendFunc) {
            // Picking an option in that dialog passes it to the view through showRechargeOptions.
            RechargeOptionDialog dialog = new RechargeOptionDialog(activity, oo -> showRechargeOptions(oo));
            dialog.setAmount(coinAmount);
            dialog.show();
        } else {
            TipDialog tipDialog = new TipDialog(activity);
            tipDialog.setMessage(String.format(SkwyCommonUtils.getResString(R.string.skwy_recharge_success_tip), coinAmount));
            tipDialog.show();
        }
    }

    public final void showRechargeOptions(RechargeOptionTable table) {
        runOnView(oo -> showRechargeOption(table, oo));
    }

    /**
     * Hands the view the chosen option, with the last payType and the option's currentPrice as the
     * amount.
     */
    public final void showRechargeOption(RechargeOptionTable table, RechargeContract2.RechargeView client) {
        client.showRechargeOption(activity, table, payType, table.currentPrice);
    }

    /**
     * Closes the attempt without reporting a status or offering a retry. It clears the loading
     * dialog, the pending query and outTradeNo, then puts the view into loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayClosedEvent event) {
        if (activity != null) {
            LoadingDialog.getInstance(activity).dismiss();
        }
        if (handler != null) {
            handler.removeMessages(MSG_QUERY_ORDER);
        }
        outTradeNo = "";
        runOnView(RechargePresenter::notifyPayClosed);
    }
}
