/*
 * Writes every message to the file log. In debug mode it also forwards each message to SudLogger
 * at a matching level. Otherwise only errors are forwarded.
 */
package unnamed;

import android.util.Log;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.logger.SudLogger;

public class SudLogSink implements SudLogger2 {
    public final void logByLevel(int priority, String tag, String msg) {
        // INFO maps to i and ERROR to e. Every other priority, including DEBUG and VERBOSE, falls
        // through to w.
        if (priority != Log.INFO) {
            if (priority != Log.ERROR) {
                SudLogger.w(tag, msg);
            } else {
                SudLogger.e(tag, msg);
            }
        } else {
            SudLogger.i(tag, msg);
        }
    }

    @Override
    public void log(int priority, String tag, String msg) {
        LogUtils.file(priority, tag, msg);
        if (SudSettings.debugMode) {
            logByLevel(priority, tag, msg);
        } else if (priority == Log.ERROR) {
            SudLogger.e(tag, msg);
        }
    }
}
