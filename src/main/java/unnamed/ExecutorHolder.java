/*
 * Holds one shared executor with a single worker, so queued background tasks run one at a time in
 * submission order.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder {
    public static ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    public static void initialize(Context context) {}
}
