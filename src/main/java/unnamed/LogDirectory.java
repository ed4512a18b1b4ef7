/*
 * Returns the log directory from a statically configured LogAgent. It logs an error and returns
 * null when the context is null or no agent is set.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * use for to get log file directory
 */
public class LogDirectory {

    public static LogAgent logAgent;

    public static File getLogDirectory(Context context) {
        if (context == null) {
            AppLogger.log("ERROR: Context cannot be null.");
            return null;
        }

        if (logAgent != null) {
            return logAgent.getLogDirectory(context);
        }

        AppLogger.log("ERROR: XMSF not configure the instance of LogAgent.");
        return null;
    }
}
