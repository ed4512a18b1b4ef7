package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The log writer HttpErrorLogListener uses: post runs a task on one background thread, write hands the
 * entry to LogWriter.
 */
public final class LogWriter2 {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "LogWriter");
        thread.setDaemon(true);
        return thread;
    });

    public static void post(Runnable task) {
        executor.execute(task);
    }

    /** Hands a tagged entry to the app's log writer. */
    public static void write(String tag, String content) {
        LogWriter.writeLog("", content, tag);
    }
}
