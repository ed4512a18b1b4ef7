/*
 * Logs through whichever OpenLogService OpenServiceManager holds, prefixing every tag with
 * DYOpen_. The plain-message methods write only when isEnabled, whose answer is cached on first
 * use, and debug also needs debugEnabled. The varargs variants join their arguments with
 * formatArgs.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.open.aweme.core.OpenLogService;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.bytedance.sdk.open.aweme.core.impl.SystemOpenLogServiceImpl;

public class OpenLog {
    public static final char SEPARATOR = ' ';
    public static final String NULL_TEXT = "null";
    /**
     * Off by default, so debug and debugFormat print nothing until it is set to true.
     */
    public static boolean debugEnabled = false;
    public static final String TAG_PREFIX = "DYOpen_";
    /**
     * Null means not yet computed. Setting it back to null makes the next isEnabled call run the
     * channel check again.
     */
    public static Boolean enabledCache = null;

    public static void info(String tag, String message) {
        if (isEnabled()) {
            getLogService().i(buildTag(tag), message);
        }
    }

    /**
     * Each argument is preceded by a space, so ("a", null, 3) gives " a null 3" and an empty array
     * gives "". A Throwable contributes its stack trace instead of toString, and a null array
     * throws in the loop.
     */
    public static String formatArgs(Object[] args) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Object argObj : args) {
            stringBuilder.append(SEPARATOR);
            if (argObj != null) {
                if (argObj instanceof Throwable) {
                    stringBuilder.append(Log.getStackTraceString((Throwable) argObj));
                } else {
                    stringBuilder.append(argObj);
                }
            } else {
                stringBuilder.append(NULL_TEXT);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Checks only debugEnabled, not isEnabled, unlike debug below.
     */
    public static void debugFormat(String tag, Object... args) {
        if (debugEnabled) {
            getLogService().d(buildTag(tag), formatArgs(args));
        }
    }

    public static void debug(String tag, String message) {
        if (debugEnabled && isEnabled()) {
            getLogService().d(buildTag(tag), message);
        }
    }

    /**
     * Writes without any enabled check, as infoFormat and warnFormat also do.
     */
    public static void errorFormat(String tag, Object... args) {
        getLogService().e(buildTag(tag), formatArgs(args));
    }

    /**
     * Null gives the bare prefix, and "Pay" gives "DYOpen_Pay". A tag that already starts with
     * DYOpen_ is kept as is, so the prefix is never doubled.
     */
    public static String buildTag(String tag) {
        if (tag == null) {
            return TAG_PREFIX;
        }
        if (!tag.startsWith(TAG_PREFIX)) {
            return TAG_PREFIX + tag;
        }
        return tag;
    }

    public static void error(String tag, String message) {
        if (isEnabled()) {
            getLogService().e(buildTag(tag), message);
        }
    }

    public static OpenLogService getLogService() {
        // The fallback is registered so later calls find it instead of building a new one each
        // time.
        OpenLogService openLogService = OpenServiceManager.getInst().getService(OpenLogService.class);
        if (openLogService == null) {
            openLogService = new SystemOpenLogServiceImpl();
            OpenServiceManager.getInst().registerService(OpenLogService.class, openLogService);
        }
        return openLogService;
    }

    public static void infoFormat(String tag, Object... args) {
        getLogService().i(buildTag(tag), formatArgs(args));
    }

    public static boolean isEnabled() {
        if (enabledCache == null) {
            enabledCache = Boolean.valueOf(OpenUtils.isInternalChannel());
        }
        return enabledCache.booleanValue();
    }

    public static void warnFormat(String tag, Object... args) {
        getLogService().w(buildTag(tag), formatArgs(args));
    }

    public static void warn(String tag, String message) {
        if (isEnabled()) {
            getLogService().w(buildTag(tag), message);
        }
    }
}
