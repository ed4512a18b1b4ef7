/*
 * Implements the query callback by forwarding the time, code and result callback unchanged to
 * MomentApi.INSTANCE.adminPassPost2 after a null check.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LookupCallback implements Callbacks4.QueryCallback {
    @Override
    public void onQueryResult(long time, int code, @NotNull ApiCallback<String> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.adminPassPost2(time, code, callback);
    }
}
