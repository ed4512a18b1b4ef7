/*
 * Appends log lines to a single file whose directory, name and tag are set by setConfig and kept
 * in shared static fields. log and logException each wrap one message or stack trace in a list and
 * pass it to writeToFile, which prefixes the tag and writes the line. The methods that set or read
 * those fields are synchronized on the class, so a configuration change cannot interleave with a
 * write.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * 把日志导入到文件中
 */
public class FileLogger {
    public static String logDir = "";
    public static String logFileName = "";
    public static String logTag = "";

    /**
     * 设置输出日志信息的配置
     *
     * @param pLogDir      log输出路径
     * @param pLogFileName log文件名称
     * @param pLogTag      log的tag
     */
    public static synchronized void setConfig(String pLogDir, String pLogFileName, String pLogTag) {
        logDir = pLogDir;
        logFileName = pLogFileName;
        logTag = pLogTag;
    }

    /**
     * 输出异常信息
     *
     * @param e Throwable
     */
    public static synchronized void logException(Throwable e) {
        List<String> list = new ArrayList<>();
        list.add(stackTraceToString(e));
        writeToFile(list);
    }

    /**
     * 输出日志
     *
     * @param msg 日志
     */
    public static synchronized void log(String msg) {
        List<String> list = new ArrayList<>();
        list.add(msg);
        writeToFile(list);
    }


    public static synchronized void writeToFile(List<String> list) {
        // Nothing is written until setConfig supplies a non-blank file name and tag, because both
        // start out empty.
        if (StringUtils3.isBlank(logFileName) || StringUtils3.isBlank(logTag)) {
            return;
        }
        StringBuffer buf = new StringBuffer();
        buf.append(logTag);
        for (String msg : list) {
            // Messages are joined with a comma and space, so tag "T" with message "a" produces "T,
            // a" followed by a newline.
            buf.append(", " + msg);
        }
        buf.append("\n");
        // 写入到文件，超过上限时覆盖原文件
        try {
            long maxFileSize = 50L * 1024L;
            File f = new File(logDir);
            if (!f.exists()) {
                f.mkdirs();
            }
            f = new File(logDir, logFileName);
            if (!f.exists()) {
                f.createNewFile();
            }
            FileWriter fw;
            // The limit is 50 × 1024 = 51200. If the current length plus this line stays within
            // it, the line is appended; otherwise the file is truncated and restarts with only
            // this line. The added length is counted in characters.
            long writeSize = f.length() + buf.length();
            if (writeSize <= maxFileSize) {
                fw = new FileWriter(f, true);
            } else {
                fw = new FileWriter(f);
            }
            // Closing in finally releases the writer even when write or flush throws; the outer
            // catch then swallows any I/O failure, so logging never throws to the caller.
            try {
                fw.write(buf.toString());
                fw.flush();
            } finally {
                fw.close();
            }
        } catch (Exception ignore) {
        }
    }


    /**
     * 把Throwable的堆栈转为字符串
     *
     * @param aThrowable Throwable
     * @return 堆栈字符串，aThrowable 为 null 时返回空串
     */
    public static String stackTraceToString(Throwable aThrowable) {
        if (aThrowable != null) {
            final Writer result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            aThrowable.printStackTrace(printWriter);
            return result.toString();
        } else {
            return "";
        }
    }

}
