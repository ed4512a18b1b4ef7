/*
 * Routes EventBus log calls to `android.util.Log` under a fixed tag, mapping `java.util.logging`
 * levels to Android priorities.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public class LogHandler implements org.greenrobot.eventbus.Logger {
    public final String tag;

    public LogHandler(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(Level level, String msg, Throwable thrown) {
        // OFF is skipped explicitly: its int value is the highest of all levels, so
        // `toAndroidPriority` would otherwise map it to ERROR.
        if (level != Level.OFF) {
            Log.println(this.toAndroidPriority(level),
                    this.tag,
                    msg + "\n" + Log.getStackTraceString(thrown));
        }
    }

    @Override
    public void log(Level level, String msg) {
        if (level != Level.OFF) {
            Log.println(this.toAndroidPriority(level), this.tag, msg);
        }
    }

    public final int toAndroidPriority(Level level) {
        int p = level.intValue();
        // FINER and FINEST give VERBOSE, FINE and CONFIG give DEBUG, INFO gives INFO, WARNING
        // gives WARN, and SEVERE and above give ERROR.
        if (p < Level.INFO.intValue()) {
            if (p < Level.FINE.intValue()) {
                return Log.VERBOSE;
            } else {
                return Log.DEBUG;
            }
        } else if (p < Level.WARNING.intValue()) {
            return Log.INFO;
        } else if (p < Level.SEVERE.intValue()) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }

}
