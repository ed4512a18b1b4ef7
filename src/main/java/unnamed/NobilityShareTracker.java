package unnamed;

import android.text.TextUtils;

/**
 * 分享数据打点上报
 */
public final class NobilityShareTracker {
    /**
     * The report methods use their own literals, not these constants. Editing a constant does not
     * change what is reported.
     */
    @NonNull2
    public static final String nobilityH5RegisterEvent = "贵族详情H5唤起App后注册";
    @NonNull2
    public static final String enterNobilityPageEvent = "进入贵族详情页";
    @NonNull2
    public static final String openNobilityShareDialogEvent = "打开贵族详情分享弹窗";
    @NonNull2
    public static final String clickNobilityShareEvent = "点击贵族详情分享";
    @NonNull2
    public static final String clickWorldShareEvent = "点击贵族世界观分享";
    @NonNull2
    public static final String openWorldShareDialogEvent = "打开贵族世界观分享弹窗";
    @NonNull2
    public static final String nobilityH5LaunchEvent = "贵族详情H5唤起App";
    @NonNull2
    public static final String nobilityH5LoginEvent = "贵族详情H5唤起App后登录";
    @NonNull2
    public static final String worldH5LaunchEvent = "贵族世界观H5唤起App";
    @NonNull2
    public static final String worldH5LoginEvent = "贵族世界观H5唤起App后登录";
    @NonNull2
    public static final String worldH5RegisterEvent = "贵族世界观H5唤起App后注册";
    @NonNull2
    public static final String nobilityPicType = "nobilityPic";
    @NonNull2
    public static final String nobilityType = "nobility";
    /**
     * Created eagerly in the static initializer, so one instance exists once the class loads.
     */
    @NonNull2
    public static final NobilityShareTracker INSTANCE;

    static {
        NobilityShareTracker tracker = new NobilityShareTracker();
        INSTANCE = tracker;
    }

    public final void reportWorldShareClick(int shareId, @NonNull2 String channel) {
        Intrinsics.OooOOOo(channel, "channel");
        // The trailing mask marks which arguments take their defaults: 16 the last one, 24 the
        // last two, 28 the last three. The nulls passed in those places are ignored.
        AnalyticsEvent event = AnalyticsEvent.Companion.create(AnalyticsEvent.COMPANION, "点击贵族世界观分享", false, String.valueOf(shareId), channel, null, 16, null);
        Analytics.INSTANCE.report(event);
    }

    public final void reportNobilityShareClick(
            int shareId, @NonNull2 String channel) {
        Intrinsics.OooOOOo(channel, "channel");
        AnalyticsEvent event = AnalyticsEvent.Companion.create(AnalyticsEvent.COMPANION, "点击贵族详情分享", false, String.valueOf(shareId), channel, null, 16, null);
        Analytics.INSTANCE.report(event);
    }

    public final void reportEnterNobilityPage() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(AnalyticsEvent.COMPANION, "进入贵族详情页", false, null, null, null, 28, null);
        Analytics.INSTANCE.report(event);
    }

    /**
     * Null or empty share ids are dropped without reporting. The launch and login variants also
     * write a local log line; register does not.
     */
    public final void reportWorldH5Launch(@Nullable3 String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            Logger5.log("InviteCodeManager_", "贵族分享唤醒app:" + shareId);
            AnalyticsEvent event = AnalyticsEvent.Companion.create(AnalyticsEvent.COMPANION, "贵族世界观H5唤起App", false, shareId, null, null, 24, null);
            Analytics.INSTANCE.report(event);
        }

    }

    public final void reportWorldH5Register(@Nullable3 String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            AnalyticsEvent event = AnalyticsEvent.Companion.create(AnalyticsEvent.COMPANION, "贵族世界观H5唤起App后注册", false, shareId, null, null, 24, null);
            Analytics.INSTANCE.report(event);
        }

    }

    public final void reportWorldH5Login(@Nullable3 String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            Logger5.log("InviteCodeManager_", "贵族分享唤醒app-登录:" + shareId);
            AnalyticsEvent event = AnalyticsEvent.Companion.create(AnalyticsEvent.COMPANION, "贵族世界观H5唤起App后登录", false, shareId, null, null, 24, null);
            Analytics.INSTANCE.report(event);
        }

    }

    public final void reportNobilityH5Launch(@Nullable3 String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            Logger5.log("InviteCodeManager_", "贵族分享唤醒app:" + shareId);
            AnalyticsEvent event = AnalyticsEvent.Companion.create(AnalyticsEvent.COMPANION, "贵族详情H5唤起App", false, shareId, null, null, 24, null);
            Analytics.INSTANCE.report(event);
        }

    }

    public final void reportNobilityH5Register(@Nullable3 String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            AnalyticsEvent event = AnalyticsEvent.Companion.create(AnalyticsEvent.COMPANION, "贵族详情H5唤起App后注册", false, shareId, null, null, 24, null);
            Analytics.INSTANCE.report(event);
        }

    }

    public final void reportNobilityH5Login(@Nullable3 String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            Logger5.log("InviteCodeManager_", "贵族分享唤醒app-登录:" + shareId);
            AnalyticsEvent event = AnalyticsEvent.Companion.create(AnalyticsEvent.COMPANION, "贵族详情H5唤起App后登录", false, shareId, null, null, 24, null);
            Analytics.INSTANCE.report(event);
        }

    }

    public final void reportOpenWorldShareDialog() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(AnalyticsEvent.COMPANION, "打开贵族世界观分享弹窗", false, null, null, null, 28, null);
        Analytics.INSTANCE.report(event);
    }

    public final void reportOpenNobilityShareDialog() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(AnalyticsEvent.COMPANION, "打开贵族详情分享弹窗", false, null, null, null, 28, null);
        Analytics.INSTANCE.report(event);
    }
}
