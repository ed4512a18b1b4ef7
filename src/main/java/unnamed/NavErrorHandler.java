/*
 * Turns a non-null ApiException into an analytics event, using the fixed errorTitle, the code as
 * text and the message, and passes it to PlaybackDelegate. A null exception is ignored.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class NavErrorHandler {
    @NotNull
    public static final NavErrorHandler INSTANCE = new NavErrorHandler();
    @NotNull
    public static final String errorTitle = "导航失败";

    public final void report(@Nullable ApiException e) {
        if (e == null) {
            return;
        }
        AnalyticsEvent reportEvent = new AnalyticsEvent(errorTitle, false, String.valueOf(e.getCode()), e.getMessage(), null);
        PlaybackDelegate.INSTANCE.setListener(reportEvent);
    }
}
