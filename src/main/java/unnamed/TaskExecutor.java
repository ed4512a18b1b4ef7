/*
 * Starts RequestTask AsyncTasks that report to the shared listener, and records each task in a
 * static map keyed by its Command, so a later task with the same command replaces the earlier
 * entry.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.HashMap;

/**
 * Task异步任务执行器
 */

public final class TaskExecutor {
    public static HashMap runningTasks = new HashMap();
    public ResultHandler listener = null;

    public TaskExecutor() {
    }

    // 由静态持有类提供单例
    public static TaskExecutor getInstance() {
        return TaskExecutorHolder.getInstance();
    }

    public final void setListener(ResultHandler listener) {
        this.listener = listener;
    }

    /**
     * listener is read at call time, so setListener must come before execute.
     */
    public final void execute(ServiceTarget target, Command code, Popup uiFlag, String... keys) {
        // 开始请求
        AsyncTask task = new RequestTask(listener, target, code, uiFlag);
        // keys 作为 doInBackground 的参数
        task.execute(keys);
        runningTasks.put(code, task);
    }

    public TaskExecutor(byte marker) {
        this();
    }
}
