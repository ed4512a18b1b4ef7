/*
 * Wraps the android.window.BackEvent constructor and getters in methods of a singleton, so callers
 * can build and read back events without naming that class themselves. Each method passes its
 * values through unchanged.
 */
package unnamed;

import android.window.BackEvent;

import androidx.annotation.RequiresApi;

/** The API 34 BackEvent calls BackEventCompat makes. */
@RequiresApi(34)
public final class BackEventBridge {
    public static final BackEventBridge INSTANCE = new BackEventBridge();

    /**
     * swipeEdge takes BackEvent's edge constants for the left or right edge.
     */
    public BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public float touchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public float touchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    public float progress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public int swipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }
}
