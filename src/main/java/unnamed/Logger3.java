/*
 * Writes tagged messages to the Android log only when the static flags allow it; each message is
 * tagged "[KS_LOG]" and prefixed with its group.
 */
package unnamed;

import android.util.Log;

public class Logger3 {
    public static boolean enabled = false;
    public static boolean errorEnabled = false;

    public static String TAG = "KS_LOG";

    public static final Logger3 INSTANCE = new Logger3();

    /** Same as debug(group, text). */
    public void log(String group, String text) {
        debug(group, text);
    }

    public static void error(String group, String text) {
        if (enabled) {
            // For example, group "net" and text "ok" log "[net]: ok" under the tag "[KS_LOG]".
            Log.e(String.format("[%s]", TAG), String.format("[%s]: ", group) + text);
        }
    }

    /**
     * Gated by errorEnabled alone, so it logs even when enabled is false.
     */
    public static void errorIfEnabled(String group, String text) {
        if (errorEnabled) {
            Log.e(String.format("[%s]", TAG), String.format("[%s]: ", group) + text);
        }
    }

    public static void debug(String group, String text) {
        if (enabled) {
            Log.d(String.format("[%s]", TAG), String.format("[%s]: ", group) + text);
        }
    }

}
