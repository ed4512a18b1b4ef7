/*
 * Reports three stages of a gift pack order, order creation, third-party payment and order end, by
 * building an analytics event with a fixed Chinese event name and passing it to
 * PlaybackDelegate.INSTANCE.setListener. A null or empty order id is sent as an empty string.
 */
package unnamed;

import android.text.TextUtils;

public final class GiftOrderReporter {
    public static final GiftOrderReporter INSTANCE;

    public static final String CREATE_ORDER_EVENT = "礼包创建订单";
    public static final String PAY_EVENT = "礼包三方支付";
    public static final String END_ORDER_EVENT = "礼包结束订单";

    public final void reportOrderCreate(int amount, String orderId, String productName) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(CREATE_ORDER_EVENT, true, String.valueOf(amount), TextUtils.isEmpty(orderId) ? "" : orderId, productName));
    }

    public final void reportPayment(int amount, String orderId, String productName) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(PAY_EVENT, true, String.valueOf(amount), TextUtils.isEmpty(orderId) ? "" : orderId, productName));
    }

    public final void reportOrderEnd(String orderId, Integer orderStatus, String orderName) {
        // Here the order id comes before the status, which is sent as its string or as null, and
        // no amount is sent.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(END_ORDER_EVENT, true, TextUtils.isEmpty(orderId) ? "" : orderId, orderStatus != null ? orderStatus.toString() : null, orderName));
    }

    static {
        GiftOrderReporter gift = new GiftOrderReporter();
        INSTANCE = gift;
    }
}
