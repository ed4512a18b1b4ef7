/*
 * Static logging facade over android.util.Log. The logging methods only choose a level and a tag,
 * then route through p, which builds the text and writes it with Log.println. Methods without a
 * tag use TAG, and several names share one level; for example d, debug, log, logD and logDebug all
 * write at DEBUG. Nothing is buffered, stored or sent, so calls need no setup and do not depend on
 * each other.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log facade (its callers also knew it as Logger, Logger4, Logger5 and LogUtil); it writes to logcat.
 */
public final class AppLogger {

    public static final String TAG = "Skwy";

    private AppLogger() {
    }

    /**
     * A Throwable msg becomes its full stack trace; anything else goes through String.valueOf, so
     * a null msg prints as "null". A non-null t adds its trace on a new line, and a null or empty
     * tag falls back to TAG.
     */
    private static void p(int level, String tag, Object msg, Throwable t) {
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(level, tag == null || tag.isEmpty() ? TAG : tag, text);
    }

    public static void log(Object msg) { p(Log.DEBUG, TAG, msg, null); }
    public static void log(String tag, Object msg) { p(Log.DEBUG, tag, msg, null); }
    public static void d(Object msg) { p(Log.DEBUG, TAG, msg, null); }
    public static void d(String tag, Object msg) { p(Log.DEBUG, tag, msg, null); }
    public static void debug(Object msg) { p(Log.DEBUG, TAG, msg, null); }
    public static void debug(String tag, Object msg) { p(Log.DEBUG, tag, msg, null); }
    /** The parts joined by spaces. */
    public static void debug(String tag, Object... parts) {
        // A two-argument call debug(tag, msg) picks the fixed-arity overload above, because Java
        // tries non-varargs methods first. Only three or more arguments, or an explicit array,
        // arrive here.
        StringBuilder sb = new StringBuilder();
        for (Object o : parts) {
            // The separator test uses the builder's length, not the index. For example, ("a", 1,
            // null) gives "a 1 null", and an empty first part means the next part gets no leading
            // space.
            sb.append(sb.length() == 0 ? "" : " ").append(o);
        }
        // The StringBuilder is passed as an Object, and String.valueOf in p reads out its
        // contents.
        p(Log.DEBUG, tag, sb, null);
    }
    public static void logD(String tag, Object msg) { p(Log.DEBUG, tag, msg, null); }
    public static void logDebug(String tag, Object msg) { p(Log.DEBUG, tag, msg, null); }
    public static void verbose(Object msg) { p(Log.VERBOSE, TAG, msg, null); }
    public static void i(Object msg) { p(Log.INFO, TAG, msg, null); }
    public static void i(String tag, Object msg) { p(Log.INFO, tag, msg, null); }
    public static void info(Object msg) { p(Log.INFO, TAG, msg, null); }
    public static void info(String tag, Object msg) { p(Log.INFO, tag, msg, null); }
    public static void logInfo(String tag, Object msg) { p(Log.INFO, tag, msg, null); }
    public static void logWithTag(String tag, Object msg) { p(Log.INFO, tag, msg, null); }
    public static void print(Object msg) { p(Log.INFO, TAG, msg, null); }
    public static void print(String tag, Object msg) { p(Log.INFO, tag, msg, null); }
    public static void w(String tag, Object msg) { p(Log.WARN, tag, msg, null); }
    public static void warn(Object msg) { p(Log.WARN, TAG, msg, null); }
    public static void warn(String tag, Object msg) { p(Log.WARN, tag, msg, null); }
    public static void logWarn(String tag, Object msg) { p(Log.WARN, tag, msg, null); }
    public static void e(Object msg) { p(Log.ERROR, TAG, msg, null); }
    public static void e(String tag, Object msg) { p(Log.ERROR, tag, msg, null); }
    public static void error(Object msg) { p(Log.ERROR, TAG, msg, null); }
    public static void error(String tag, Object msg) { p(Log.ERROR, tag, msg, null); }
    /**
     * msg is logged as text, with t's stack trace appended below it.
     */
    public static void error(String tag, Object msg, Throwable t) { p(Log.ERROR, tag, msg, t); }
    /**
     * The throwable is passed as msg, so p logs its stack trace under TAG.
     */
    public static void logException(Throwable t) { p(Log.ERROR, TAG, t, null); }
    public static void logException(String msg, Throwable t) { p(Log.ERROR, TAG, msg, t); }
    /**
     * For example, code 404 logs "error code 404" at ERROR under TAG.
     */
    public static void logErrorCode(int code) { p(Log.ERROR, TAG, "error code " + code, null); }

    /** Logs where it is called from. */
    public static void logError() { p(Log.ERROR, TAG, new Throwable("logError"), null); }
    public static void logError(Object msg) { p(Log.ERROR, TAG, msg, null); }
    public static void logError(String tag, Object msg) { p(Log.ERROR, tag, msg, null); }
    public static void logError(String tag, Object msg, boolean report) { p(Log.ERROR, tag, msg, null); }
    public static void writeLog(String tag, Object msg) { p(Log.INFO, tag, msg, null); }

    /** Writes are not buffered, so there is nothing to flush. */
    public static void flush() {
    }

    /** The server asked for the log; no upload endpoint is known, so it is only noted. */
    public static void uploadLog(Object request) {
        // String concatenation calls the request's toString to build the text, and a null request
        // prints as "null".
        p(Log.INFO, TAG, "log upload requested: " + request, null);
    }
}
