package unnamed;

import tech.renlefen.logger.LogUtils;

public final class ExceptionLogger {
    /**
     * Appends the error info to the caller's builder, so sb is changed, and then writes its whole
     * content through LogUtils.file under tag.
     */
    public static void logException(Exception exc, StringBuilder sb, String tag) {
        sb.append(LogUtils.getErrorInfo(exc));
        LogUtils.file(tag, sb.toString());
    }
}
