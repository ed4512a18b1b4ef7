package unnamed;

import android.text.TextUtils;

/** Analytics: a VIP membership opened from the purchase dialog opened with source 0 (MembershipDetailDialog.trackOpen). */
public final class VipOpenReporter {
    public static final String EVENT_VIP_OPEN = "开通会员";
    public static final VipOpenReporter INSTANCE = new VipOpenReporter();

    private VipOpenReporter() {
    }

    public void reportOpen(String orderNo) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_VIP_OPEN, true, TextUtils.isEmpty(orderNo) ? "" : orderNo, null, null));
    }
}
