/*
 * Waits for the first frame drawn by a tracked activity, then lets Glide's HardwareConfigState
 * allow hardware bitmaps. Each new activity gets a draw listener on its decor view. The first
 * onDraw posts a task that unblocks, sets drawn, removes that listener and empties the set, and
 * later activities are then ignored.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;
import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 等待首个 Activity 绘制后通知 HardwareConfigState，之后不再监听
 */
@RequiresApi(26)
public final class DrawnActivityTracker implements ActivityCallback {

    /**
     * The set is backed by a WeakHashMap, so finished activities can be collected without being
     * removed here.
     */
    public final Set<Activity> pendingActivities = Collections.newSetFromMap(new WeakHashMap<>());
    public volatile boolean drawn;

    @Override
    public void onActivityReady(Activity activity) {
        // add returns false for an activity that is already waiting, so repeat calls never stack
        // listeners.
        if (drawn || !pendingActivities.add(activity)) {
            return;
        }

        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                    // Keeps the listener itself, because inside the Runnable below, this refers to
                    // the Runnable.
                    private final ViewTreeObserver.OnDrawListener self = this;

                    @Override
                    public void onDraw() {
                        // Posted rather than run directly, because ViewTreeObserver rejects
                        // removing an OnDrawListener while it is dispatching onDraw.
                        Util.postOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                HardwareConfigState.getInstance().unblockHardwareBitmaps();
                                drawn = true;
                                removeDrawListener(decorView, self);
                                pendingActivities.clear();
                            }
                        });
                    }
                });
    }

    public static void removeDrawListener(View view, ViewTreeObserver.OnDrawListener listener) {
        view.getViewTreeObserver().removeOnDrawListener(listener);
    }
}
