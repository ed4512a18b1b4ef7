/*
 * Sends VIP order analytics. Each public method picks a fixed event id and passes the platform,
 * the order number and a code or status to send. send wraps them in an AnalyticsEvent, which it
 * hands to PlaybackDelegate.
 */
package unnamed;

/** Analytics events of VIP orders: created, pay status, closed. */
public final class PayTracker {
    public static final PayTracker INSTANCE = new PayTracker();

    private void send(String eventId, int platformType, String order, int code) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(eventId, false, platformType, order, code));
    }

    public void trackOrderCreated(int platformType, String order, int code) {
        send("vip_order_created", platformType, order, code);
    }

    public void trackPayStatus(int platformType, String orderNo, int status) {
        send("vip_pay_status", platformType, orderNo, status);
    }

    public void trackOrderClosed(int platformType, String orderNo, int code) {
        send("vip_order_closed", platformType, orderNo, code);
    }
}
