package unnamed;

import android.util.Log;

import com.app.SkwyApp;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The log writer HttpErrorLogListener uses: post runs a task on one background thread, write appends
 * a tagged entry to files/log/&lt;tag&gt;.log in the app's storage.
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

    public static synchronized void write(String tag, String content) {
        File dir = new File(SkwyApp.getInstance().getFilesDir(), "log");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(dir, tag + ".log"), true)) {
            writer.write(System.currentTimeMillis() + " " + content + "\n");
        } catch (IOException e) {
            Log.e(tag, "write log failed", e);
        }
    }
}
