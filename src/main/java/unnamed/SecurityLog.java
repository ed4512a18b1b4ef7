/*
 * Thin wrapper over android.util.Log that prefixes each logged tag with a fixed string at verbose,
 * info, warning or error level; debug calls are dropped.
 */
package unnamed;

import android.util.Log;

public class SecurityLog {
    public static final String TAG_PREFIX = "SecurityComp10201304: ";

    /**
     * A null tag becomes the text "null" after the prefix, by Java string concatenation.
     */
    public static String withTagPrefix(String tag) {
        return TAG_PREFIX + tag;
    }

    public static void logVerbose(String tag, String message) {
        Log.v(withTagPrefix(tag), message);
    }

    // Debug output is disabled.
    public static void logDebug(String tag, String message) {}

    public static void logInfo(String tag, String message) {
        Log.i(withTagPrefix(tag), message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(withTagPrefix(tag), message);
    }

    public static void logError(String tag, String message) {
        Log.e(withTagPrefix(tag), message);
    }

    public static void logErrorWithCause(String tag, String message, Throwable throwable) {
        Log.e(withTagPrefix(tag), message, throwable);
    }
}
