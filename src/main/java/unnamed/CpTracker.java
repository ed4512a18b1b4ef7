/*
 * Reports user actions on the cp page as analytics events: each method wraps a fixed event name
 * and an optional string detail in an AnalyticsEvent and hands it to
 * PlaybackDelegate.INSTANCE.setListener.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CpTracker {

    @NonNull
    public static final CpTracker INSTANCE = new CpTracker();

    @NonNull
    public static final String pageViewEvent = "cp页面展示";
    @NonNull
    public static final String genderSwitchEvent = "cp切换性别";
    @NonNull
    public static final String userCenterEvent = "cp到用户中心";
    @NonNull
    public static final String loveApplyEvent = "cp爱心申请";
    @NonNull
    public static final String membershipEvent = "cp会员开通";

    public void trackPageView() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(pageViewEvent, false, null, null, null));
    }

    /**
     * The int index is sent as its decimal string, e.g. index 2 becomes the detail "2"; the next
     * two methods do the same.
     */
    public void trackGenderSwitch(int index) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(genderSwitchEvent, false, String.valueOf(index), null, null));
    }

    public void trackUserCenter(int index) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(userCenterEvent, false, String.valueOf(index), null, null));
    }

    public void trackLoveApply(int index) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(loveApplyEvent, false, String.valueOf(index), null, null));
    }

    /**
     * The visibility text is passed through unchanged and may be null.
     */
    public void trackMembership(@Nullable String visibility) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(membershipEvent, false, visibility, null, null));
    }
}
