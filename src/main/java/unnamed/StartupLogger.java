/*
 * Thin wrappers that send info, warning and error messages to Android Log under the fixed
 * StartupLogger tag.
 */
package unnamed;

import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(value = RestrictTo.Scope.LIBRARY)
public final class StartupLogger {
    public static final String TAG = "StartupLogger";
    public static final boolean DEBUG = false;

    public static void logInfo(@NonNull String message) {
        Log.i(TAG, message);
    }

    public static void logWarn(@NonNull String message) {
        Log.w(TAG, message);
    }

    /**
     * The throwable may be null, in which case Log.e writes only the message.
     */
    public static void logError(@NonNull String message, @Nullable Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
