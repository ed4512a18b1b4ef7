/*
 * Reports three streaming events, push failure, pull failure and room entry, by building an
 * AnalyticsEvent with a fixed name and a false flag and handing it to PlaybackDelegate.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZegoReporter {
    /**
     * Single shared instance; the class holds no state.
     */
    @NotNull
    public static final ZegoReporter INSTANCE = new ZegoReporter();

    @NotNull
    public static final String PUSH_FAILED_EVENT = "zego推流失败";
    @NotNull
    public static final String PULL_FAILED_EVENT = "zego拉流失败";
    @NotNull
    public static final String ENTER_ROOM_EVENT = "zego进房";

    public final void reportPushFailure(@Nullable String streamId) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(PUSH_FAILED_EVENT, false, streamId, null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportPullFailure(@Nullable String errorCode, @Nullable String streamId) {
        // Unlike the other reports, the stream id moves to the fourth argument here because
        // errorCode takes the third.
        AnalyticsEvent event = AnalyticsEvent.Companion.create(PULL_FAILED_EVENT, false, errorCode, streamId, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportEnterRoom(@Nullable String roomId) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(ENTER_ROOM_EVENT, false, roomId, null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }
}
