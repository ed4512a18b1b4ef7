package unnamed;

import android.util.Log;

/** Log of the payment SDK code: log/info go out only when debug is on, errors always. */
public final class SdkLogger {
    public static String tag = "PaySdk";
    public static boolean debug;

    private SdkLogger() {
    }

    public static void log(Object msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public static void error(String msg) {
        Log.e(tag, msg);
    }
}
