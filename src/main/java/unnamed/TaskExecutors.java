/*
 * Holds the executors listeners can be given: the main thread (also the default), inline on the
 * calling thread, or a shared background pool.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Executors for TaskResult listeners: listeners given no executor run on the main thread. */
public final class TaskExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Runnables are posted to the main looper, so they run later even when submitted from the main
     * thread.
     */
    private static final Executor UI = MAIN::post;
    /**
     * Runs the runnable at once on whichever thread calls execute.
     */
    private static final Executor IMMEDIATE = Runnable::run;
    /**
     * A cached pool creates threads on demand and reuses idle ones.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private TaskExecutors() {
    }

    public static Executor getDefaultExecutor() {
        return UI;
    }

    public static Executor uiExecutor() {
        return UI;
    }

    public static Executor immediateExecutor() {
        return IMMEDIATE;
    }

    public static Executor backgroundExecutor() {
        return BACKGROUND;
    }
}
