/*
 * Sends analytics events for long link push and refresh through PlaybackDelegate, with a fixed
 * event label for each method. Each event is built with false as its second argument and null as
 * its last.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Data collection: long link events.
 */
public final class LongLinkReporter2 {
    @NotNull
    public static final String LOG_PUSH = "长链接推送";

    @NotNull
    public static final String LOG_REFRESH_DONE = "长链接刷新完成";

    @NotNull
    public static final String LOG_REFRESH_START = "长链接刷新启动";

    @NotNull
    public static final LongLinkReporter2 INSTANCE = new LongLinkReporter2();

    /**
     * Data collection: Long link push.
     */
    public final void reportPush(@Nullable Integer pushId, @Nullable String name) {
        // A non-null pushId becomes its decimal string, and a null pushId or null name stays null.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(LOG_PUSH, false, pushId == null ? null : pushId.toString(), name == null ? null : name.toString(), null));
    }

    /**
     * Data collection: Long link refresh done.
     */
    public final void reportRefreshDone(@Nullable String timestamp, @Nullable String name) {
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(LOG_REFRESH_DONE, false, timestamp, name, null));
    }

    /**
     * Data collection: Long link refresh start.
     */
    public final void reportRefreshStart(@Nullable String timestamp, @Nullable String name) {
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(LOG_REFRESH_START, false, timestamp, name, null));
    }
}
