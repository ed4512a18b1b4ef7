/*
 * Sends each log level to the matching android.util.Log call under the caller's tag. Every method
 * except error rejects a null tag or message before logging; error checks only the tag, so its
 * message and throwable may be null.
 */
package unnamed;

import android.util.Log;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidLogger implements Logger10 {

    @Override
    public void warn(@NotNull String tag, @NotNull String msg) {
        // Kotlin's null check throws at once, naming the parameter, so a null never reaches Log.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.w(tag, msg);
    }

    @Override
    public void verbose(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.v(tag, msg);
    }

    @Override
    public void info(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.i(tag, msg);
    }

    @Override
    public void debug(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
    }


    @Override
    public void error(@NotNull String tag, @Nullable String msg, @Nullable Throwable tr) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Only the tag is checked; a null msg or tr is passed to Log.e as is.
        Log.e(tag, msg, tr);
    }

}
