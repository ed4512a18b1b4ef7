/*
 * Implements a result callback that passes each non-null callback it receives to
 * UserRequestApi.getUserOperatedLog.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRegistrar implements Callbacks7.ResultCallback {
    @Override
    public void onResult(@NotNull BaseBeanCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserRequestApi.getUserOperatedLog(callback);
    }
}
