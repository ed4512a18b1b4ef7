// Stand-in for the game SDK's file logger (tech.renlefen.logger.LogUtils): writes to logcat.
package tech.renlefen.logger;

import android.util.Log;

public final class LogUtils {
    public static final class Config {
        public String globalTag = "util";
    }

    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    /**
     * Logs at info level under globalTag with the tag joined to the message; no file is written.
     */
    public static void file(String tag, String msg) {
        Log.i(CONFIG.globalTag, tag + ": " + msg);
    }

    public static String buildField(String key, Object value) {
        return " " + key + ":" + value;
    }

    public static String getErrorInfo(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
