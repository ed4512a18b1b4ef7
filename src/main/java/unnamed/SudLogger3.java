/*
 * Writes SDK log messages to Android's Log, dropping messages whose level is below the configured
 * logLevel, which defaults to INFO. The three-argument log calls ThreadUtils.checkUIThread first,
 * while the overload that takes a Throwable does not.
 */
package unnamed;

import android.util.Log;

import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.ISudLogger;

/**
 * SDK 日志打印类
 */
public class SudLogger3 implements ISudLogger {
    /**
     * Compared against each message type using Log's numeric levels, from VERBOSE up to ASSERT.
     */
    public int logLevel = Log.INFO;

    @Override
    public void log(int type, String tag, String msg) {
        ThreadUtils.checkUIThread();
        // A message prints only when its type matches a level and logLevel is at or below that
        // level. For example, with logLevel WARN and type INFO the comparison fails and nothing is
        // written. Type values outside VERBOSE..ASSERT never print.
        if (Log.VERBOSE == type && logLevel <= Log.VERBOSE) {
            Log.v(tag, msg);
        } else if (Log.DEBUG == type && logLevel <= Log.DEBUG) {
            Log.d(tag, msg);
        } else if (Log.INFO == type && logLevel <= Log.INFO) {
            Log.i(tag, msg);
        } else if (Log.WARN == type && logLevel <= Log.WARN) {
            Log.w(tag, msg);
        } else if ((Log.ERROR == type && logLevel <= Log.ERROR) || Log.ASSERT == type && logLevel <= Log.ASSERT) {
            Log.e(tag, msg);
        }
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void log(int type, String tag, String msg, Throwable tr) {
        if (Log.VERBOSE == type && logLevel <= Log.VERBOSE) {
            Log.v(tag, msg, tr);
        } else if (Log.DEBUG == type && logLevel <= Log.DEBUG) {
            Log.d(tag, msg, tr);
        } else if (Log.INFO == type && logLevel <= Log.INFO) {
            Log.i(tag, msg, tr);
        } else if (Log.WARN == type && logLevel <= Log.WARN) {
            Log.w(tag, msg, tr);
        } else if (Log.ERROR == type && logLevel <= Log.ERROR || Log.ASSERT == type && logLevel <= Log.ASSERT) {
            Log.e(tag, msg, tr);
        }
    }
}
