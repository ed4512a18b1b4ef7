/*
 * Reports a failure to a subscribe-event callback, passing the error enum's integer value and the
 * extra data.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public final class SubscribeErrorNotifier {

    public static void notifyError(final IRongCoreCallback.SubscribeEventCallback callback, final IRongCoreEnum.CoreErrorCode errorCode, Object errorData) {
        callback.onError(errorCode.getValue(), errorData);
    }
}
