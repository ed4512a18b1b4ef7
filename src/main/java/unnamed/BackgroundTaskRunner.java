/*
 * Runs queued tasks one at a time on a single worker thread that execute() creates when none
 * exists; executeDelayed() reaches execute() through the main-thread handler. Around each doWork()
 * the worker posts messages that the main-looper handler turns into onStart() and onFinish()
 * calls. The runner's monitor guards the worker field, and the volatile stopped flag ends the
 * worker loop. With a positive keepAlive, a worker that stays idle that many seconds calls stop()
 * and exits, and the next execute() starts a new thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 后台任务处理. 子类继承Task只需要实现 doWork() 方法，其他的方法可以打印日志
 * 默认是一直阻塞并且循环的，如果传入keepAlive参数，则会在空闲大于指定时间时候
 * 结束执行，当再次调用execute方法时候会重新生成一个线程
 */
public class BackgroundTaskRunner {

    /**
     * Applied to each new worker through setDaemon before start(), so it cannot change for a
     * running thread.
     */
    public final boolean daemon;
    public WorkerThread worker;

    public Handler mainHandler = null;
    /**
     * Idle timeout in seconds for the worker's poll; zero or less means the worker waits without
     * limit.
     */
    public int keepAliveSeconds = 0;

    /**
     * Read by the worker on each loop; stop() sets it, and execute() clears it when it starts a
     * new worker.
     */
    public volatile boolean stopped = false;

    /**
     * Written after every poll, so it becomes null when a timed poll returns nothing.
     */
    public volatile Task currentTask;

    public BackgroundTaskRunner() {
        this(false);
    }

    public BackgroundTaskRunner(boolean daemon) {
        this(daemon, 0);
    }

    public BackgroundTaskRunner(boolean daemon, int keepAlive) {
        // Message codes: what 0 calls onStart and what 1 calls onFinish, both on the main thread;
        // any other code is ignored.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Task task = (Task) msg.obj;
                switch (msg.what) {
                    case 0:
                        task.onStart();
                        break;
                    case 1:
                        task.onFinish();
                        break;
                }
                super.handleMessage(msg);
            }
        };
        this.daemon = daemon;
        this.keepAliveSeconds = keepAlive;
    }

    public void executeDelayed(final Task task, long delayMillis) {
        // The delay runs on the main looper, so execute() is later called from the main thread.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                execute(task);
            }
        }, delayMillis);
    }

    public synchronized void execute(Task task) {
        // A null worker means none was started yet or stop() dropped it, so a fresh thread is
        // created and started here.
        if (worker == null) {
            worker = new WorkerThread();
            worker.setDaemon(daemon);
            stopped = false;
            worker.start();
        }
        worker.enqueue(task);
    }

    /**
     * Drops the worker, raises the flag and interrupts the old thread, so it exits once its
     * current poll or task returns. The next execute() starts a fresh thread.
     */
    public final synchronized void stop() {
        if (worker != null) {
            worker.interrupt();
        }
        worker = null;
        stopped = true;
    }

    public static abstract class Task {

        public void onStart() {
        }

        public abstract void doWork();

        public void onFinish() {
        }
    }


    public class WorkerThread extends Thread {

        public final LinkedBlockingQueue<Task> taskQueue = new LinkedBlockingQueue<>();


        public WorkerThread() {
            super("PackageProcessor");
        }

        public final void postMessage(int what, Task task) {
            try {
                mainHandler.sendMessage(mainHandler.obtainMessage(what, task));
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        public void enqueue(Task task) {
            try {
                taskQueue.add(task);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void run() {
            // Example: keepAlive 30 polls for up to 30 s; keepAlive 0 uses Long.MAX_VALUE seconds,
            // which is effectively an unbounded wait.
            long timeoutSeconds = keepAliveSeconds > 0 ? keepAliveSeconds : Long.MAX_VALUE;
            while (!stopped) {
                try {
                    Task task = taskQueue.poll(timeoutSeconds, TimeUnit.SECONDS);
                    currentTask = task;
                    if (task != null) {
                        // onStart is queued for the main thread and not awaited; if doWork throws
                        // a RuntimeException, the onFinish message is skipped and the loop goes
                        // on.
                        postMessage(0, task);
                        task.doWork();
                        postMessage(1, task);
                        continue;
                    }
                    if (keepAliveSeconds > 0) {
                        // Holding the runner's lock shuts out execute() and stop(), so a task
                        // added after the poll timed out still shows up in the queue check below.
                        synchronized (BackgroundTaskRunner.this) {
                            // Another thread has already replaced this one, so it exits without
                            // stopping the new worker.
                            if (worker != WorkerThread.this) {
                                return;
                            }
                            if (taskQueue.isEmpty()) {
                                // Sets stopped and drops this worker; the loop condition then ends
                                // this thread.
                                BackgroundTaskRunner.this.stop();
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt, such as the one stop() sends, ends the thread.
                    AppLogger.logException(e);
                    return;
                } catch (RuntimeException e) {
                    AppLogger.logException(e);
                }
            }
        }

    }


}
