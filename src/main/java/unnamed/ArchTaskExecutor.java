/*
 * Runs background work on a fixed pool of four threads and posts work to the main thread through
 * one Handler that is created lazily, for the androidx TaskExecutor contract. The first
 * postToMainThread call builds the handler under lock with a double check on the volatile field,
 * and later calls reuse it. On API 28 and up the handler is built with Handler.createAsync. Older
 * versions call a hidden asynchronous constructor by reflection and fall back to a plain Handler
 * if that fails.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

/**
 * TaskExecutor，用这个执行主线程任务、磁盘读写操作
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ArchTaskExecutor extends androidx.arch.core.executor.TaskExecutor {

    /**
     * Guards the one-time creation of mainHandler in postToMainThread.
     */
    public final Object lock = new Object();
    /**
     * Threads are made as tasks arrive, up to four, named arch_disk_io_0, arch_disk_io_1 and so on
     * in creation order; further tasks wait in the pool's queue.
     */
    public final ExecutorService diskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
        public static final String THREAD_NAME_PREFIX = "arch_disk_io_";
        public final AtomicInteger threadCount = new AtomicInteger(0);
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(THREAD_NAME_PREFIX + threadCount.getAndIncrement());
            return thread;
        }
    });

    /**
     * Volatile so a thread that reads it outside the lock sees a fully built handler, never a
     * half-published one.
     */
    @Nullable
    public volatile Handler mainHandler;

    @NonNull
    public static Handler createMainHandler(@NonNull Looper looper) {
        // Asynchronous messages are not held back by sync barriers in the looper, so posted
        // runnables are not delayed by them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return AsyncHandlerApi28.createAsync(looper);
        } else {
            try {
                // 反射调用隐藏的异步 Handler 构造器，失败时退回普通 Handler
                Constructor<Handler> myAsyncHandlerConstructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
                return myAsyncHandlerConstructor.newInstance(looper, null, true);
            } catch (IllegalAccessException ignored) {
            } catch (InstantiationException ignored) {
            } catch (NoSuchMethodException ignored) {
            } catch (InvocationTargetException ignored) {
            }
            // Reached only when one of the four caught reflection exceptions is thrown; other
            // runtime exceptions still propagate.
            return new Handler(looper);
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    public static class AsyncHandlerApi28 {
        @NonNull
        public static Handler createAsync(@NonNull Looper looper) {
            return Handler.createAsync(looper);
        }
    }

    @Override
    public void executeOnDiskIO(@NonNull Runnable runnable) {
        diskIO.execute(runnable);
    }

    // 当前是否在主线程之中
    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void postToMainThread(@NonNull Runnable runnable) {
        // The second null check inside the lock stops two racing threads from each creating a
        // handler.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createMainHandler(Looper.getMainLooper());
                }
            }
        }
        // Always queues the runnable, even when the caller is already on the main thread, so it
        // never runs inline.
        mainHandler.post(runnable);
    }
}
