/*
 * Reports push-notification analytics. Each report method builds an AnalyticsEvent from one of the
 * event-name constants, false and up to three string fields, then passes it to
 * PlaybackDelegate.INSTANCE.setListener. Null string arguments become empty strings, and numeric
 * statuses are turned into text with String.valueOf. Callers go through the shared INSTANCE.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @desc Push事件埋点
 */
public final class PushEventReporter {

    @NonNull
    public static final String EVENT_ARRIVED = "Push消息到达后";
    @NonNull
    public static final String EVENT_BEFORE_ARRIVAL = "Push消息到达前";
    @NonNull
    public static final String EVENT_CLICK = "Push消息点击";
    @NonNull
    public static final String EVENT_INTERCEPT = "Push消息拦截";
    @NonNull
    public static final String EVENT_RESULT = "Push消息结果";
    @NonNull
    public static final String EVENT_STATUS = "Push状态";
    @NonNull
    public static final String EVENT_TOKEN_FETCH = "Push获取token";
    @NonNull
    public static final String EVENT_TOKEN_UPLOAD = "Push上报token";
    @NonNull
    public static final PushEventReporter INSTANCE = new PushEventReporter();


    public final void reportArrived(@Nullable String linkId, @Nullable String pushSource, @Nullable String code) {
        // The fields are ordered linkId, pushSource, code. reportClick, reportBeforeArrival and
        // reportResult use the same order with their own event names.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_ARRIVED, false, linkId == null ? "" : linkId
                , pushSource == null ? "" : pushSource, code == null ? "" : code));
    }

    public final void reportClick(@Nullable String linkId, @Nullable String pushSource, @Nullable String code) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_CLICK, false, linkId == null ? "" : linkId
                , pushSource == null ? "" : pushSource, code == null ? "" : code));
    }

    public final void reportBeforeArrival(@Nullable String linkId, @Nullable String pushSource, @Nullable String code) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_BEFORE_ARRIVAL, false, linkId == null ? "" : linkId
                , pushSource == null ? "" : pushSource, code == null ? "" : code));
    }

    public final void reportIntercept(@Nullable String linkId, @Nullable String pushSource) {
        // Only two fields are supplied here, and the third is passed as null rather than as an
        // empty string.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_INTERCEPT, false, linkId == null ? "" : linkId
                , pushSource == null ? "" : pushSource, null));
    }

    public final void reportTokenFetch(@Nullable String code, @Nullable String linkId) {
        // The order differs from the other methods: code fills the first field, linkId the second,
        // and the third is null.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_TOKEN_FETCH, false, code == null ? "" : code
                , linkId == null ? "" : linkId, null));
    }

    public final void reportResult(@Nullable String linkId, @Nullable String pushSource, @Nullable String code) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_RESULT, false, linkId == null ? "" : linkId
                , pushSource == null ? "" : pushSource, code == null ? "" : code));
    }

    public final void reportStatus(@Nullable String linkId, @Nullable String pushSource, long status) {
        // The long status fills the third field as decimal text, so 200 becomes "200".
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_STATUS, false, linkId == null ? "" : linkId
                , pushSource == null ? "" : pushSource, String.valueOf(status)));
    }

    public final void reportTokenUpload(@Nullable String linkId, int status, @Nullable String code) {
        // The int status fills the second field, between linkId and code, where the other methods
        // put pushSource.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_TOKEN_UPLOAD, false, linkId == null ? "" : linkId
                , String.valueOf(status), code == null ? "" : code));
    }
}
