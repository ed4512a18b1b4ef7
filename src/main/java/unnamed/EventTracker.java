/*
 * Stateless singleton that reports analytics events. Each method builds an AnalyticsEvent from one
 * of the fixed name constants, a boolean flag and up to two text values, then hands it to
 * PlaybackDelegate.INSTANCE.setListener. The methods share no state and can be called in any
 * order.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventTracker {
    @NotNull
    public static final String EVENT_STATE = "融云状态";
    @NotNull
    public static final String EVENT_TOKEN = "融云令牌";
    @NotNull
    public static final String EVENT_TOKEN_RESULT = "融云令牌结果";
    @NotNull
    public static final String EVENT_LINK_RESULT = "融云链接结果";
    @NotNull
    public static final String EVENT_LINK = "融云链接";
    @NotNull
    public static final String EVENT_INSERT_FAILED = "融云插入失败";
    @NotNull
    public static final String EVENT_ENTER_ROOM = "融云进房";
    @NotNull
    public static final EventTracker INSTANCE = new EventTracker();

    public final void trackLink(@Nullable String token) {
        // The token goes into the first value slot, and the other two slots stay null.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(EVENT_LINK, false, token, null, null));
    }

    public final void trackLinkResult(@Nullable String result) {
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(EVENT_LINK_RESULT, false, result, null, null));
    }

    public final void trackStatus(int statusCode, @Nullable String message) {
        // Mask 16 leaves the fourth argument in use, so message is sent alongside the status code,
        // which is converted to text.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(EVENT_STATE, false, String.valueOf(statusCode), message, null));
    }

    public final void trackInsertFailed(@Nullable String errorCode) {
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(EVENT_INSERT_FAILED, false, errorCode, null, null));
    }

    public final void trackToken() {
        // Carries no value, so the event consists of its name and the flag alone.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(EVENT_TOKEN, false, null, null, null));
    }

    public final void trackEnterRoom(@Nullable String result) {
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(EVENT_ENTER_ROOM, false, result, null, null));
    }

    public final void trackTokenResult(@Nullable String result) {
        // Only the token result passes true as the flag; every other event in this class passes
        // false.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(EVENT_TOKEN_RESULT, true, result, null, null));
    }
}
