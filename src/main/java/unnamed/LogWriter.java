/*
 * Writes a message to the LogUtils file log under the tip tag, with the level joined to the
 * message with no separator.
 */
package unnamed;

import tech.renlefen.logger.LogUtils;

public final class LogWriter {
    public static void writeLog(String level, String msg, String tip) {
        LogUtils.file(tip, level + msg);
    }
}
