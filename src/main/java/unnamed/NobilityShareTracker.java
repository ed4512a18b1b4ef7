/*
 * Reports analytics events for the nobility detail and world-view share flows. Each method builds
 * an AnalyticsEvent from a fixed event name via AnalyticsEvent.Companion.create and hands it to
 * PlaybackDelegate.INSTANCE.setListener. The H5 launch, login and register methods do nothing when
 * the share id is null or empty. Of these, the launch and login methods also write a line to
 * AppLogger under the InviteCodeManager_ tag. The click methods send the numeric share id and the
 * channel, while the page and dialog methods send no ids.
 */
package unnamed;

import android.text.TextUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分享数据打点上报
 */
public final class NobilityShareTracker {
    /**
     * Event-name constants. The report methods repeat these texts as literals rather than reading
     * the constants, so editing a constant here does not change what is reported.
     */
    @NotNull
    public static final String nobilityH5RegisterEvent = "贵族详情H5唤起App后注册";
    @NotNull
    public static final String enterNobilityPageEvent = "进入贵族详情页";
    @NotNull
    public static final String openNobilityShareDialogEvent = "打开贵族详情分享弹窗";
    @NotNull
    public static final String clickNobilityShareEvent = "点击贵族详情分享";
    @NotNull
    public static final String clickWorldShareEvent = "点击贵族世界观分享";
    @NotNull
    public static final String openWorldShareDialogEvent = "打开贵族世界观分享弹窗";
    @NotNull
    public static final String nobilityH5LaunchEvent = "贵族详情H5唤起App";
    @NotNull
    public static final String nobilityH5LoginEvent = "贵族详情H5唤起App后登录";
    @NotNull
    public static final String worldH5LaunchEvent = "贵族世界观H5唤起App";
    @NotNull
    public static final String worldH5LoginEvent = "贵族世界观H5唤起App后登录";
    @NotNull
    public static final String worldH5RegisterEvent = "贵族世界观H5唤起App后注册";
    @NotNull
    public static final String nobilityPicType = "nobilityPic";
    @NotNull
    public static final String nobilityType = "nobility";
    /**
     * Assigned once in the static initializer below, so every caller shares this one tracker.
     */
    @NotNull
    public static final NobilityShareTracker INSTANCE;

    static {
        NobilityShareTracker tracker = new NobilityShareTracker();
        INSTANCE = tracker;
    }

    /**
     * The int share id goes in as its decimal string in the third argument (42 becomes "42") and
     * the channel in the fourth. A null channel makes the Kotlin parameter check throw before any
     * event is built.
     */
    public final void reportWorldShareClick(int shareId, @NotNull String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        AnalyticsEvent event = AnalyticsEvent.Companion.create("点击贵族世界观分享", false, String.valueOf(shareId), channel, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportNobilityShareClick(
            int shareId, @NotNull String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        AnalyticsEvent event = AnalyticsEvent.Companion.create("点击贵族详情分享", false, String.valueOf(shareId), channel, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    /**
     * Page-entry event: the three optional arguments are all null.
     */
    public final void reportEnterNobilityPage() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create("进入贵族详情页", false, null, null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both skip the log line and the report.
     */
    public final void reportWorldH5Launch(@Nullable String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            AppLogger.log("InviteCodeManager_", "贵族分享唤醒app:" + shareId);
            AnalyticsEvent event = AnalyticsEvent.Companion.create("贵族世界观H5唤起App", false, shareId, null, null);
            PlaybackDelegate.INSTANCE.setListener(event);
        }

    }

    /**
     * Same guard as the launch report, but nothing is written to AppLogger.
     */
    public final void reportWorldH5Register(@Nullable String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            AnalyticsEvent event = AnalyticsEvent.Companion.create("贵族世界观H5唤起App后注册", false, shareId, null, null);
            PlaybackDelegate.INSTANCE.setListener(event);
        }

    }

    /**
     * Logs the same prefix as the launch report plus a login suffix, then reports the login event.
     */
    public final void reportWorldH5Login(@Nullable String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            AppLogger.log("InviteCodeManager_", "贵族分享唤醒app-登录:" + shareId);
            AnalyticsEvent event = AnalyticsEvent.Companion.create("贵族世界观H5唤起App后登录", false, shareId, null, null);
            PlaybackDelegate.INSTANCE.setListener(event);
        }

    }

    /**
     * Detail-page counterpart of reportWorldH5Launch. The log text is identical to the world-view
     * version, so only the event name tells the two apart.
     */
    public final void reportNobilityH5Launch(@Nullable String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            AppLogger.log("InviteCodeManager_", "贵族分享唤醒app:" + shareId);
            AnalyticsEvent event = AnalyticsEvent.Companion.create("贵族详情H5唤起App", false, shareId, null, null);
            PlaybackDelegate.INSTANCE.setListener(event);
        }

    }

    public final void reportNobilityH5Register(@Nullable String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            AnalyticsEvent event = AnalyticsEvent.Companion.create("贵族详情H5唤起App后注册", false, shareId, null, null);
            PlaybackDelegate.INSTANCE.setListener(event);
        }

    }

    /**
     * Detail-page login report; same guard and log text as reportWorldH5Login, with a different
     * event name.
     */
    public final void reportNobilityH5Login(@Nullable String shareId) {
        if (!TextUtils.isEmpty(shareId)) {
            AppLogger.log("InviteCodeManager_", "贵族分享唤醒app-登录:" + shareId);
            AnalyticsEvent event = AnalyticsEvent.Companion.create("贵族详情H5唤起App后登录", false, shareId, null, null);
            PlaybackDelegate.INSTANCE.setListener(event);
        }

    }

    /**
     * Dialog-open events carry no share id or channel.
     */
    public final void reportOpenWorldShareDialog() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create("打开贵族世界观分享弹窗", false, null, null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportOpenNobilityShareDialog() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create("打开贵族详情分享弹窗", false, null, null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }
}
