/*
 * Static logging facade. The fixed methods ignore their arguments, while debug, info, warning,
 * warn and error forward to a replaceable Logger2 held in a static field, which starts as a
 * DefaultLogger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/*  Logging is disabled; all logging methods are no-ops */
public final class LogHelper {
  public static final boolean DEBUG_ENABLED = false;
  public static final int MAX_TAG_LENGTH = 127;
  public static final AtomicInteger counter = null;

  public static int getLevel(String tag) {
    return -1;
  }

  public static void logTrace(String name) {
  }

  public static void logMessage(String tag, Object message) {
  }

  /**
   * Tags longer than 127 characters are cut to their first 126; for example, a 200-character tag
   * becomes 126 characters. Shorter tags pass through unchanged, and a null tag throws
   * NullPointerException.
   */
  public static String truncateTag(String tag) {
    if (tag.length() > MAX_TAG_LENGTH) {
      return tag.substring(0, MAX_TAG_LENGTH - 1);
    } else {
      return tag;
    }
  }

  public static void logTriple(String tag, Object name, Object message1, Object message2) {
  }

  public static void logPair(String tag, Object name, Object message) {
  }

  public static void reset() {
  }

  public static void logCode(String filename, int lineNumber) {
  }

  public static Logger2 logger = new DefaultLogger();

  /**
   * Replaces the shared logger that every forwarding method below calls.
   */
  public static void setLogger(Logger2 log) {
    logger = log;
  }

  public static void debug(String msg) {
    logger.debug(msg);
  }

  public static void info(String msg, Throwable e) {
    logger.fatal(msg, e);
  }

  public static void warning(String msg, Throwable e) {
    logger.error(msg, e);
  }

  public static void warn(String msg) {
    logger.warning(msg);
  }

  public static void error(String msg, Throwable e) {
    logger.info(msg, e);
  }
}
