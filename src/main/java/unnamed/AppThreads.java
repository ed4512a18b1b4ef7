/*
 * Lazily creates and hands out three shared execution targets: a Handler on one named background
 * HandlerThread, a Handler on the main Looper, and a cached thread pool. Each getter builds its
 * object on first use under the class lock and then returns the same instance on later calls. The
 * posting helpers call these getters themselves, so callers need no setup step first.
 * runOnMainThread runs the action inline when already on the main Looper and posts it otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程和主线程切换
 */
public class AppThreads {

    public static Handler workerHandler = null;
    public static Handler mainHandler = null;

    public static ExecutorService cachedExecutor = null;

    /**
     * 获取子线程Handler
     */
    public static Handler getWorkerHandler(){
        if(workerHandler==null){
            synchronized (AppThreads.class){
                if(workerHandler==null){
                    // The HandlerThread must be started before getLooper can hand back its Looper,
                    // and nothing here quits it, so every delayed worker task shares this one
                    // thread.
                    HandlerThread handlerThread = new HandlerThread("DouYinOpenSDK");
                    handlerThread.start();
                    workerHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return workerHandler;
    }

    /**
     * 获取cachedThreadPool
     */
    public static ExecutorService getCachedExecutor(){
        if(cachedExecutor==null){
            synchronized (AppThreads.class){
                if(cachedExecutor==null){
                    cachedExecutor = Executors.newCachedThreadPool();
                }
            }
        }
        return cachedExecutor;
    }

    /**
     * 获取主线程Handler
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (AppThreads.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * 当前线程是否是主线程
     */
    public static boolean isMainThread() {
        // Looper.myLooper returns null on a thread that has no Looper, so such threads count as
        // not main.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 通过Looper切换到主线程执行操作
     * @param action 操作,为空时不执行
     */
    public static void runOnMainThread(Runnable action) {
        if (action == null) return;

        // Running inline keeps the action in step with the caller's own work, while posting defers
        // it until the current main-thread message finishes.
        if (isMainThread()) {
            action.run();
        } else {
            getMainHandler().post(action);
        }
    }

    /**
     * 在子线程执行延时任务
     * @param delayMillis 延时执行时间
     * @param action 执行任务
     */
    public static void postDelayedOnWorker(long delayMillis, Runnable action){
        // Tasks on the worker run one at a time, in order of their due time.
        AppThreads.getWorkerHandler().postDelayed(action, delayMillis);
    }

    /**
     * 在子线程执行任务
     * @param action 执行任务
     */
    public static void submitToExecutor(Runnable action){
        ExecutorService cachedExecutor = AppThreads.getCachedExecutor();
        if (cachedExecutor == null) return;
        cachedExecutor.submit(action);
    }
}
