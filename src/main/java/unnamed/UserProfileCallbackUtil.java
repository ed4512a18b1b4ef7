/*
 * Forwards a profile update error to the callback: one overload passes the code's numeric value
 * and the message, the other passes the enum itself with extra cast to String.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public final class UserProfileCallbackUtil {
    public static void onUpdateProfileError(IRongCoreCallback.UpdateUserProfileCallback callback, IRongCoreEnum.CoreErrorCode code, String msg) {
        callback.onError(code.getValue(), msg);
    }

    public static void onUpdateProfileError(IRongCoreCallback.UpdateUserProfileCallback callback, IRongCoreEnum.CoreErrorCode code, Object extra) {
        callback.onError(code, (String) extra);
    }
}
