/*
 * Reports analytics events through a singleton. Each track method packs one of four fixed
 * event-name constants, a false flag and up to three string fields into an AnalyticsEvent and
 * passes it to PlaybackDelegate.INSTANCE.setListener. The $default bridges fill in omitted
 * arguments from a bitmask before calling the matching method.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingEvents {

    @NotNull
    public static final TrackingEvents INSTANCE = new TrackingEvents();

    @NotNull
    public static final String downloadDoneEvent;

    @NotNull
    public static final String downloadStartEvent;

    @NotNull
    public static final String notFoundEvent;

    @NotNull
    public static final String playFailedEvent;

    static {
        notFoundEvent = "\u7269\u54c1\u6ca1\u627e\u5230";
        downloadDoneEvent = "\u7269\u54c1\u4e0b\u8f7d\u5b8c\u6210";
        downloadStartEvent = "\u7269\u54c1\u4e0b\u8f7d\u542f\u52a8";
        playFailedEvent = "\u7269\u54c1\u64ad\u653e\u5931\u8d25";
    }

    public final void trackNotFound(@NotNull String goodsId, @NotNull String trace) {
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        Intrinsics.checkNotNullParameter(trace, "trace");
        // trackNotFound and trackDownloadStart share the same shape, with a false flag and a null
        // last field; only the event name differs.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(notFoundEvent, false, goodsId, trace, null));
    }

    public final void trackDownloadStart(@NotNull String goodsId, @NotNull String trace) {
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        Intrinsics.checkNotNullParameter(trace, "trace");
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(downloadStartEvent, false, goodsId, trace, null));
    }

    /**
     * Default-argument bridge. Bit 1 of mask resets i to 0 and bit 2 resets j to 0. Mask 3 calls
     * trackDownloadDone(0, 0, str).
     */
    public static void trackDownloadDone$default(TrackingEvents trackingEvents, int i, long j, String str, int mask, Object obj) {
        if ((mask & 1) != 0) {
            i = 0;
        }
        if ((mask & 2) != 0) {
            j = 0;
        }
        trackingEvents.trackDownloadDone(i, j, str);
    }

    public final void trackDownloadDone(int i, long j, @Nullable String str) {
        // The numbers are sent as decimal text; for example, i = 3 and j = 1024 become "3" and
        // "1024".
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(downloadDoneEvent, false, String.valueOf(i), String.valueOf(j), str));
    }

    /**
     * Bit 2 of mask resets str2 and bit 4 resets str3 to empty strings, and str is never replaced;
     * mask 6 calls trackPlayFailed(str, "", "").
     */
    public static void trackPlayFailed$default(TrackingEvents trackingEvents, String str, String str2, String str3, int mask, Object obj) {
        if ((mask & 2) != 0) {
            str2 = "";
        }
        if ((mask & 4) != 0) {
            str3 = "";
        }
        trackingEvents.trackPlayFailed(str, str2, str3);
    }

    public final void trackPlayFailed(@Nullable String errorMessage, @Nullable String isHoverMode, @Nullable String isPlayEnabled) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(playFailedEvent, false, errorMessage, isHoverMode, isPlayEnabled));
    }
}
