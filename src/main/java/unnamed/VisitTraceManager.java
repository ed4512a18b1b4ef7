/*
 * Reports to the server that the current user visited another user. reportVisitIfAllowed is the
 * gate: it skips self-visits and visits made while tracing is off in the user provider.
 * reportVisit then builds the request from a "user_visit" header and the user's accessHiddenSwitch
 * setting and enqueues it. Both callbacks only pass a message through access$log to log.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class VisitTraceManager {
    public static final int VISIT_TYPE_1 = 1;
    public static final int VISIT_TYPE_3 = 3;
    public static final int VISIT_TYPE_4 = 4;
    public static final int VISIT_TYPE_6 = 6;
    public static final int VISIT_TYPE_7 = 7;
    public static final int VISIT_TYPE_8 = 8;
    public static final int VISIT_TYPE_9 = 9;
    public static final int VISIT_TYPE_10 = 10;
    public static final int VISIT_TYPE_11 = 11;
    @NotNull
    public static final VisitTraceManager INSTANCE = new VisitTraceManager();
    @NotNull
    public static final String TAG;

    public final void reportVisit(final int toUserId, final int visitType) {
        String header = HostUrlManager.getHeader("user_visit");
        // Read on each call, so a changed hidden-access setting applies to the next report.
        boolean accessHiddenSwitch = UserManager.getInstance().getSelfUser().getSetting().accessHiddenSwitch;
        ApiCall call = HttpManager.getInstance().getApiProvider()
                .visitTraceReport(header, toUserId, visitType, accessHiddenSwitch);
        // Throws NullPointerException right away if the API provider returns a null call, before
        // anything is enqueued.
        Intrinsics.checkNotNullExpressionValue(call, "visitTraceReport(...)");
        // The anonymous callback captures the final toUserId and visitType for its messages. A
        // failed report is only logged and never rethrown or retried.
        CallExtKt.globalEnqueueData(call, new ApiCallback<Object>() {
            @Override
            public void onError(@NotNull ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                VisitTraceManager.access$log(VisitTraceManager.INSTANCE,
                        "upload onError toUserId = " + toUserId + ", type = " + visitType);
            }

            @Override
            public void onSuccess(Object response) {
                VisitTraceManager.access$log(VisitTraceManager.INSTANCE,
                        "upload success toUserId = " + toUserId + ", type = " + visitType);
            }
        });
    }

    public final void reportVisitIfAllowed(int toUserId, int visitType) {
        // A visit to one's own userId never reaches the tracing check or the network.
        if (toUserId != UserManager.getInstance().getSelfUser().userId) {
            if (!ProviderFactory.getInstance().getUserProvider().isVisitTraceEnabled()) {
                return;
            }

            this.reportVisit(toUserId, visitType);
        }
    }

    /**
     * Static bridge through which the anonymous callback reaches the instance's log method.
     */
    public static final void access$log(VisitTraceManager manager, String msg) {
        manager.log(msg);
    }

    public final void log(String msg) {
    }

    static {
        TAG = "VisitTraceManager";
    }
}
