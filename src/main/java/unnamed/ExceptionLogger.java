package unnamed;

import tech.renlefen.logger.LogUtils;

public final class ExceptionLogger {
    /**
     * Appends the error info to the caller's builder, so sb is changed, and then writes its whole
     * content through LogUtils.file under str.
     */
    public static void logException(Exception exc, StringBuilder sb, String str) {
        sb.append(LogUtils.getErrorInfo(exc));
        LogUtils.file(str, sb.toString());
    }
}
