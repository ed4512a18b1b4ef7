package unnamed;

import android.os.Looper;

/**
 * Thread management utilities.
 */
public class ThreadUtils2 {

    /**
     * Returns true if running on the main thread, false otherwise.
     */
    public static boolean isMainThread() {
        // Threads without a Looper get null here, so this returns false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
