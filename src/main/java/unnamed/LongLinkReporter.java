/*
 * Singleton that turns long-connection lifecycle reports into analytics events. Each report method
 * builds an event through AnalyticsEvent.Companion.create with one of the fixed event-name
 * constants, a false flag and up to three string arguments. The event is then passed to
 * PlaybackDelegate.INSTANCE.setListener. Numbers and booleans are converted to strings, while null
 * integers stay null rather than becoming the text "null".
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LongLinkReporter {
    @NotNull
    public static final String rttEvent = "\u957f\u94fe\u63a5RTT";
    @NotNull
    public static final String startEvent = "\u957f\u94fe\u63a5\u5f00\u59cb";
    @NotNull
    public static final String successEvent = "\u957f\u94fe\u63a5\u6210\u529f";
    @NotNull
    public static final String disconnectEvent = "\u957f\u94fe\u63a5\u65ad\u5f00";
    @NotNull
    public static final String bindEvent = "\u957f\u94fe\u63a5\u7ed1\u5b9a";
    @NotNull
    public static final String errorEvent = "\u957f\u94fe\u63a5\u9519\u8bef";
    @NotNull
    public static final String reconnectEvent = "\u957f\u94fe\u63a5\u91cd\u8fde";
    @NotNull
    public static final String networkEvent = "\u957f\u94fe\u63a5\u7f51\u7edc";
    @NotNull
    public static final LongLinkReporter INSTANCE = new LongLinkReporter();

    /**
     * Example: reportBind(7, a, b) sends "7", a and b; a null num sends null in the first slot.
     */
    public final void reportBind(@Nullable Integer num, @Nullable String str, @Nullable String str2) {
        AnalyticsEvent.Companion companion = AnalyticsEvent.Companion;
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(bindEvent, false, num == null ? null : num.toString(), str, str2));
    }

    public final void reportDisconnect(@Nullable String str) {
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(disconnectEvent, false, str, null, null));
    }

    public final void reportError(@Nullable String str) {
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(errorEvent, false, str, null, null));
    }

    public final void reportNetwork(boolean z10, @Nullable Integer num) {
        // Example: reportNetwork(true, 3) sends "true" and "3".
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(networkEvent, false, String.valueOf(z10), num == null ? null : num.toString(), null));
    }

    public final void reportReconnect(@NotNull String where, boolean z10) {
        // A null where makes the Kotlin null check throw before any event is built.
        Intrinsics.checkNotNullParameter(where, "where");
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(reconnectEvent, false, where, String.valueOf(z10), null));
    }

    public final void reportRtt(long rtt, @Nullable String str) {
        // The round-trip time goes out as a decimal string, e.g. 120 becomes "120".
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(rttEvent, false, String.valueOf(rtt), str, null));
    }

    public final void reportStart(@Nullable String str, @Nullable Integer num, @Nullable Integer num2) {
        AnalyticsEvent.Companion companion = AnalyticsEvent.Companion;
        String eventName = startEvent;
        String num3 = num == null ? null : num.toString();
        String num4 = num2 == null ? null : num2.toString();
        // Slot order is the string first, then the two integers as strings.
        PlaybackDelegate.INSTANCE.setListener(companion.create(eventName, false, str, num3, num4));
    }

    public final void reportSuccess(@Nullable String str) {
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(successEvent, false, str, null, null));
    }
}
