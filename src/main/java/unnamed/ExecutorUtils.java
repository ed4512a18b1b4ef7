/*
 * Helpers for building executors, threads and a main-thread Handler. newSingleThreadExecutor
 * builds its threads through newThread, and getMainHandler picks an async Handler on API 28 and
 * later.
 */
package unnamed;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;

/**
 * Contains utility methods for creation and manipulation of {@link java.util.concurrent.Executor}.
 */
public class ExecutorUtils {

  public static final int KEEP_ALIVE_SECONDS = 15;

  @Deprecated
  @NonNull
  public static Executor toExecutor(@NonNull final Handler handler) {
    // The returned Executor posts each task to the handler's looper, and it ignores a false result
    // from post.
    return handler::post;
  }

  public static ThreadPoolExecutor newSingleThreadExecutor(@NonNull String threadName) {
    ThreadFactory threadFactory = runnable -> newThread(threadName, runnable);
    // Zero core threads and at most one worker make tasks run one at a time in submission order.
    // The unbounded deque queues the rest, so the pool never grows past one thread.
    ThreadPoolExecutor threadPoolExecutor =
        new ThreadPoolExecutor(
            /* corePoolSize= */ 0,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ KEEP_ALIVE_SECONDS,
            /* unit= */ TimeUnit.SECONDS,
            new LinkedBlockingDeque<>(),
            threadFactory);
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    return threadPoolExecutor;
  }

  public static Thread newThread(String name, Runnable runnable) {
    Thread thread = new Thread(runnable, name);
    // Every thread made by this helper runs at maximum priority.
    thread.setPriority(Thread.MAX_PRIORITY);
    return thread;
  }

  /**
   * Returns a {@link Handler} on the application's main thread.
   */
  public static Handler getMainHandler() {
    // On API 28 and later createAsync is used, whose messages are not held back by sync barriers;
    // older versions get a plain main-looper Handler.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Api28Impl.createAsyncHandler(Looper.getMainLooper());
    } else {
      return new Handler(Looper.getMainLooper());
    }
  }

  @RequiresApi(Build.VERSION_CODES.P)
  public static class Api28Impl {
    @DoNotInline
    public static Handler createAsyncHandler(Looper looper) {
      return Handler.createAsync(looper);
    }
  }
}
