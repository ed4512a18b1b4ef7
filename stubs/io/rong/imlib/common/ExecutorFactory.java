// Stand-in for RongCloud's ExecutorFactory: runs callbacks on the main thread.
package io.rong.imlib.common;

import android.os.Handler;
import android.os.Looper;

public class ExecutorFactory {
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ExecutorFactory getInstance() {
        return INSTANCE;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public static void runOnMainThreadSafety(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            INSTANCE.mainHandler.post(runnable);
        }
    }
}
