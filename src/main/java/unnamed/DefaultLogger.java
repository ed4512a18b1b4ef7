/*
 * Passes each message straight to android.util.Log under the one fixed tag, so all output can be
 * filtered by that tag. The fatal level has no separate Log priority and is logged at error level,
 * the same as error.
 */
package unnamed;

import android.util.Log;

/**
 * LogHelper's default Logger2: writes to android.util.Log under one tag.
 */
public class DefaultLogger implements Logger2 {
    public static final String TAG = "LogHelper";

    @Override
    public void debug(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void warning(String message) {
        Log.w(TAG, message);
    }

    @Override
    public void info(String message, Throwable exception) {
        Log.i(TAG, message, exception);
    }

    @Override
    public void error(String errorMessage, Throwable throwable) {
        Log.e(TAG, errorMessage, throwable);
    }

    @Override
    public void fatal(String s, Throwable exception) {
        Log.e(TAG, s, exception);
    }
}
