// Stand-in for the game SDK's logger (tech.renlefen.mgp.logger.SudLogger): writes to logcat.
package tech.renlefen.mgp.logger;

import android.util.Log;

public final class SudLogger {
    public static void v(String tag, String msg) { Log.v(tag, msg); }

    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void w(String tag, String msg) { Log.w(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
