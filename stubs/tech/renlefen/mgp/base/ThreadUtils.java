// Stand-in for the game SDK's thread helper (tech.renlefen.mgp.base.ThreadUtils): posts to the main looper.
package tech.renlefen.mgp.base;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postUITask(Runnable task) { MAIN.post(task); }

    public static void postDelayedUITask(Runnable task, long delayMillis) { MAIN.postDelayed(task, delayMillis); }

    public static boolean checkUIThread() { return Looper.myLooper() == Looper.getMainLooper(); }
}
