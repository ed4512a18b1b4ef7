/*
 * Measures frame rate with a Choreographer frame callback that reposts itself. It counts frames,
 * and once at least one second has passed since its reference frame it treats the count as FPS,
 * reports it and starts a new window. Only readings at or below LOW_FPS_THRESHOLD reach
 * FpsReporter, and only while the top activity is a RoomActivity.
 */
package unnamed;

import android.app.Activity;
import android.view.Choreographer;

import com.callerex.skwy.voiceroom.activity.RoomActivity;

import java.util.concurrent.TimeUnit;

public class FrameRateMonitor {
    public static final int LOW_FPS_THRESHOLD = 40;

    public static void startMonitoring() {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            public long lastFrameTimeNanos = 0;
            public int frameCount = 0;

            @Override
            public void doFrame(long frameTimeNanos) {
                frameCount++;
                // The first frame of each window only sets the reference time, but it is still
                // counted.
                if (lastFrameTimeNanos == 0) {
                    lastFrameTimeNanos = frameTimeNanos;
                } else {
                    long currentTimeNanos = frameTimeNanos;
                    long timeDiffNanos = currentTimeNanos - lastFrameTimeNanos;
                    if (timeDiffNanos >= TimeUnit.SECONDS.toNanos(1)) {
                        int fps = frameCount;
                        reportFps(fps);
                        frameCount = 0;
                        // Resetting to 0 makes the next frame start a fresh window.
                        lastFrameTimeNanos = 0;
                    }
                }
                // A frame callback fires once per post, so reposting on every frame keeps
                // monitoring running.
                Choreographer.getInstance().postFrameCallback(this);
            }

            public final void reportFps(int fps) {

                Activity topActivity = AppActivityTracker.getInstance().getTopActivity();
                if (topActivity == null) {
                    return;
                }
                String activityName = topActivity.getClass().getSimpleName();

                // 上报 FPS
                if (fps <= LOW_FPS_THRESHOLD) {
                    if (topActivity instanceof RoomActivity) {
                        FpsReporter.INSTANCE.report(fps, activityName);
                    }
                }
            }
        });
    }
}
