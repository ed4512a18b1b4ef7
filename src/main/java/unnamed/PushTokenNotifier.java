/*
 * Forwards a push-token failure for a given push type to the listener registered with
 * RongPushClient, and does nothing when none is registered.
 */
package unnamed;

import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;

public final class PushTokenNotifier {

    public static void notifyTokenError(PushType pushType, long code, String errorMessage) {
        PushEventListener listener = RongPushClient.getPushEventListener();
        if (listener != null) {
            listener.onGetTokenError(pushType, code, errorMessage);
        }
    }
}
