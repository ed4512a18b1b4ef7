package unnamed;

import android.text.TextUtils;

/** Analytics: a VIP order paid from the purchase dialog opened with source 3 (MembershipDetailDialog.trackOpen). */
public final class VipOrderReporter {
    public static final String EVENT_VIP_ORDER = "会员下单";
    public static final VipOrderReporter INSTANCE = new VipOrderReporter();

    private VipOrderReporter() {
    }

    public void reportOrder(String orderNo) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_VIP_ORDER, true, TextUtils.isEmpty(orderNo) ? "" : orderNo, null, null));
    }
}
