package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reports the failed, timed-out and slow requests NetworkLogInterceptor sees, as analytics events
 * through PlaybackDelegate like the app's other reporters (the event names are this class's own).
 */
public final class ApiErrorReporter {
    @NotNull
    public static final String exceptionEvent = "api_exception";
    @NotNull
    public static final String timeoutEvent = "api_timeout";
    @NotNull
    public static final String errorEvent = "api_error";
    @NotNull
    public static final ApiErrorReporter INSTANCE = new ApiErrorReporter();

    public final void reportException(@Nullable String url, int code, long durationMs) {
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(exceptionEvent, false, url, String.valueOf(code), String.valueOf(durationMs)));
    }

    public final void reportTimeout(@Nullable String url) {
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(timeoutEvent, false, url, null, null));
    }

    public final void reportError(@Nullable String url, @Nullable String message) {
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(errorEvent, false, url, message, null));
    }
}
