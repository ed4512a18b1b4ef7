/*
 * Builds visitor-page analytics events and passes each one to
 * PlaybackDelegate.INSTANCE.setListener. Every event carries a fixed event name, false, the
 * current VIP flag, and then an id, an origin page or null. The two follow events rely on ids
 * stored in static fields by their matching view events. A follow report is therefore sent only
 * after its view call and before clearTrackedIds.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.Nullable;

/**
 * @description: 访客埋点
 */
public final class VisitorTracker {
    public final static String WHO_VIEWS_HOMEPAGE_EVENT = "访客谁看我主页";
    public final static String WHO_VIEWS_HOMEPAGE_FOLLOW_EVENT = "访客谁看我主页跟随进房";
    public final static String MY_HOMEPAGE_VIEW_EVENT = "访客我看谁主页";
    public final static String MY_HOMEPAGE_FOLLOW_EVENT = "访客我看谁主页跟随进房";
    public final static String MEMBER_OPEN_EVENT = "访客会员开通";
    public final static String SEND_FRIEND_PAY_EVENT = "访客发送好友代付";
    public final static String PAGE_SHOW_EVENT = "访客页面展示";
    public final static String MEMBER_POPUP_EVENT = "访客会员弹窗";

    public static final VisitorTracker INSTANCE = new VisitorTracker();
    /**
     * These fields are static, so the stored ids are shared by every caller and are not tied to
     * INSTANCE.
     */
    public static String homepageViewer = "";
    public static String homepageTarget = "";
    public final String getVipFlag(){
        // Returns "1" for a VIP user and "0" otherwise.
        boolean isVip = UserManager.getInstance().isVip();
        return isVip ? "1":"0";
    }
    public final void clearTrackedIds() {
        // The ids are set to null rather than empty, but TextUtils.isEmpty treats both alike, so
        // both follow events stop after this call.
        homepageTarget = null;
        homepageViewer = null;
    }

    public final void trackPageShow() {
        PlaybackDelegate.INSTANCE.setListener(
            new AnalyticsEvent(
                PAGE_SHOW_EVENT, 
                false, 
                getVipFlag(), 
                null, 
                null));
    }


    public final void trackMemberOpen(@Nullable String originPage) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(
            MEMBER_OPEN_EVENT,
            false,
            getVipFlag(),
            originPage,
            null);
        PlaybackDelegate.INSTANCE.setListener(analyticsEvent);
    }

    public final void trackWhoViewsMyHomepage(@Nullable String targetUserId) {
        // The id is remembered so that trackWhoViewsMyHomepageFollow can report the same one. A
        // null or empty id disables that follow event.
        homepageViewer = targetUserId;
        PlaybackDelegate.INSTANCE.setListener(
             new AnalyticsEvent(
                 WHO_VIEWS_HOMEPAGE_EVENT,
                 false, 
                 getVipFlag(),
                 targetUserId,
                 null));
    }

    public final void trackWhoViewsMyHomepageFollow() {
        if (TextUtils.isEmpty(homepageViewer)) return;
        PlaybackDelegate.INSTANCE.setListener(
                new AnalyticsEvent(
                    WHO_VIEWS_HOMEPAGE_FOLLOW_EVENT,
                    false,
                        getVipFlag(),
                    homepageViewer,
                    null));
    }

    public final void trackMyHomepageView(@Nullable String targetUserId) {
        // This feeds trackHomepageFollowEnter the same way homepageViewer feeds the other follow
        // event.
        homepageTarget = targetUserId;
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(
                                                  MY_HOMEPAGE_VIEW_EVENT,
                                                  false, 
                                                  getVipFlag(),
                                                  targetUserId,
                                                  null));

     
    }

    public final void trackHomepageFollowEnter() {
        if (TextUtils.isEmpty(homepageTarget)) return;
        PlaybackDelegate.INSTANCE.setListener(
            new AnalyticsEvent(
                    MY_HOMEPAGE_FOLLOW_EVENT, 
                    false,
                    getVipFlag(),
                    homepageTarget,
                    null));
    }

    /**
     * No id is attached here, so only the event name and the VIP flag vary between calls.
     */
    public final void trackSendFriendPay() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(                
            SEND_FRIEND_PAY_EVENT,
            false, 
            getVipFlag(),
            null,
            null));
    }

    public final void trackMemberPopup() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(                                
               MEMBER_POPUP_EVENT,
            false, 
            getVipFlag(),
            null,
            null));
    }
}
