/*
 * Reports recharge-flow analytics by building an AnalyticsEvent for each call and handing it to
 * PlaybackDelegate.INSTANCE.setListener. Each method picks one event name constant, a boolean, and
 * up to three string fields. Ints are turned into text with String.valueOf, and several methods
 * replace null or empty ids with "". The single INSTANCE holds no state, so every call is
 * independent.
 */
package unnamed;

import android.text.TextUtils;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RechargeReporter {
    @NotNull
    public static final String EVENT_ANALYSIS = "充值分析";
    @NotNull
    public static final String EVENT_BALANCE = "充值刷新余额";
    @NotNull
    public static final String EVENT_COMMAND = "充值指令消息";
    @NotNull
    public static final String EVENT_ORDER_CLICK = "充值点击下单";
    @NotNull
    public static final String EVENT_ORDER_CLOSE = "充值结束订单";
    @NotNull
    public static final String EVENT_ORDER_RESULT = "充值下单结果";
    @NotNull
    public static final String EVENT_PAGE = "充值页面";
    @NotNull
    public static final String EVENT_PAYMENT = "充值三方支付";
    @NotNull
    public static final String EVENT_SDK = "充值sdk";
    @NotNull
    public static final RechargeReporter INSTANCE = new RechargeReporter();

    public final void reportPageState(boolean showSubTab, boolean showLoading) {
        // showSubTab true gives "2" and false gives "1". showLoading is inverted: true gives "0"
        // and false gives "1".
        String page = showSubTab ? "2" : "1";
        String loading = showLoading ? "0" : "1";
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_PAGE, true, page, loading, null));
    }

    public final void reportCommand() {
        // Sends only the event name with the boolean false, and all three fields null.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_COMMAND, false, null, null, null));
    }

    public final void reportOrderClose(@Nullable String orderId, @Nullable String msg, @Nullable String refer) {
        // TextUtils.isEmpty maps both null and an empty id to "", while msg and refer pass through
        // as given, null included.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_ORDER_CLOSE, true, TextUtils.isEmpty(orderId) ? "" : orderId, msg, refer));
    }

    public final void reportPayment(int result, @Nullable String orderId, @Nullable String refer) {
        // result becomes its decimal text, so -1 gives "-1".
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_PAYMENT, true, String.valueOf(result), TextUtils.isEmpty(orderId) ? "" : orderId, refer));
    }

    public final void reportOrder(int type, @Nullable String orderId, @Nullable String refer) {
        // Unlike reportPayment, orderId is passed on as is, null included.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_ORDER_RESULT, true, String.valueOf(type), orderId, refer));
    }

    public final void reportOrderClick(int type, @Nullable String msg) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_ORDER_CLICK, false, String.valueOf(type), msg, null));
    }

    public final void reportCode(@Nullable String refer, int code) {
        // Only a null refer is replaced, since an empty one is already "".
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_SDK, true, refer == null ? "" : refer, String.valueOf(code), null));
    }

    public final void reportStatus(@Nullable String mark, int status, @Nullable String msg) {
        String str = mark;
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_ANALYSIS, true, str == null ? "" : str, String.valueOf(status), msg));
    }

    /**
     * Fills in defaults from mask bits before calling reportBalance: bit 2 sets balance to "" and
     * bit 4 sets error to "", so mask 6 replaces both.
     */
    public static void reportBalance$default(RechargeReporter rechargeReporter, int type, String balance, String error, int mask, Object obj) {
        if ((mask & 2) != 0) {
            balance = "";
        }
        if ((mask & 4) != 0) {
            error = "";
        }
        rechargeReporter.reportBalance(type, balance, error);
    }

    public final void reportBalance(int type, @NotNull String balance, @NotNull String error) {
        // Throws at once on a null balance or error, so callers without values rely on the mask
        // defaults above.
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(error, "error");
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_BALANCE, false, String.valueOf(type), balance, error));
    }
}
