/*
 * Drives per-frame callbacks for animations on one thread. postCallback adds a FrameCallback and,
 * when the list was empty, posts frameCallback to the MainThreadExecutor. Each tick runs
 * frameCallback, then runCallbacks, then FrameCallbackRunner.run, which stamps lastFrameTime,
 * calls doFrame for every due callback and posts another tick while the list still holds entries.
 * removeCallback only nulls a slot and sets needsCleanup, so the list never shrinks while doFrame
 * iterates; removeNullCallbacks compacts it after each pass. On API 33 and above durationScale is
 * read from ValueAnimator and kept current through a DurationScaleRegistrar while callbacks are
 * present.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;
import androidx.collection.SimpleArrayMap;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

public class AnimationHandler {
    /**
     * One handler per thread; getInstance fills this lazily.
     */
    public static final ThreadLocal<AnimationHandler> threadLocalInstance = new ThreadLocal<>();
    /**
     * Maps a callback to the uptime in milliseconds before which it must not run; entries exist
     * only for callbacks posted with a positive delay and are dropped once due or removed.
     */
    public final SimpleArrayMap<FrameCallback, Long> startTimes = new SimpleArrayMap<>();
    /**
     * May hold null slots left by removeCallback until removeNullCallbacks compacts them, so
     * indexes stay stable during doFrame's loop.
     */
    public final ArrayList<FrameCallback> callbacks = new ArrayList<>();
    public final Runnable frameCallback = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            AnimationHandler.this.runCallbacks();
        }
    };
    /**
     * Uptime in milliseconds of the latest tick.
     */
    public long lastFrameTime = 0;
    public MainThreadExecutor frameTimer;
    public final FrameCallbackRunner frameRunner;
    /**
     * True when removeCallback has nulled a slot that has not yet been compacted.
     */
    public boolean needsCleanup = false;
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @ScaleFlags
    public float durationScale = 1.0f;
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @ScaleFlags
    public DurationScaleRegistrar durationScaleRegistrar;

    public interface FrameCallback {
        boolean doFrame(long frameTimeNanos);
    }

    /**
     * Default executor: schedules work on the next Choreographer frame and must be built on a
     * thread with a Looper, as Choreographer.getInstance requires one.
     */
    public static final class ChoreographerTimer implements MainThreadExecutor {
        public final Choreographer choreographer = Choreographer.getInstance();
        public final Looper looper = Looper.myLooper();

        public ChoreographerTimer() {
        }

        @Override
        public void post(final Runnable r) {
            // Runs r on the next Choreographer frame; frameTimeNanos is not passed on.
            this.choreographer.postFrameCallback(new Choreographer.FrameCallback() {
                @Override // android.view.Choreographer.FrameCallback
                public final void doFrame(long frameTimeNanos) {
                    AnimationHandler.ChoreographerTimer.lambda$post$0(r, frameTimeNanos);
                }
            });
        }

        public static void lambda$post$0(Runnable r, long frameTimeNanos) {
            r.run();
        }

        @Override
        public boolean isMainThread() {
            // Compares against the looper thread captured at construction, so "main" means the
            // constructing thread.
            return Thread.currentThread() == this.looper.getThread();
        }
    }

    public class FrameCallbackRunner {
        public FrameCallbackRunner() {
        }

        /**
         * One tick: record the time, run due callbacks, then schedule another tick only while
         * callbacks remain, so the loop stops on its own once all are removed.
         */
        public void run() {
            AnimationHandler.this.lastFrameTime = SystemClock.uptimeMillis();
            AnimationHandler animationHandler = AnimationHandler.this;
            animationHandler.doFrame(animationHandler.lastFrameTime);
            if (AnimationHandler.this.callbacks.size() > 0) {
                AnimationHandler.this.getFrameTimer().post(AnimationHandler.this.frameCallback);
            }
        }
    }

    /**
     * Lazily creates a handler per thread, backed by a ChoreographerTimer bound to that thread.
     */
    public static AnimationHandler getInstance() {
        ThreadLocal<AnimationHandler> threadLocal = threadLocalInstance;
        if (threadLocal.get() == null) {
            threadLocal.set(new AnimationHandler(new ChoreographerTimer()));
        }
        return threadLocal.get();
    }

    public AnimationHandler(MainThreadExecutor frameTimer) {
        this.frameRunner = new FrameCallbackRunner();
        this.frameTimer = frameTimer;
    }

    public MainThreadExecutor getFrameTimer() {
        return this.frameTimer;
    }

    public void postCallback(FrameCallback callback, long delay) {
        // Only the first callback starts the frame loop and the scale listener; later posts join
        // the running loop, so a non-empty list never gets a second tick scheduled.
        if (this.callbacks.size() == 0) {
            this.frameTimer.post(this.frameCallback);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.durationScale = ValueAnimator.getDurationScale();
                if (this.durationScaleRegistrar == null) {
                    this.durationScaleRegistrar = new DurationScaleObserver();
                }
                this.durationScaleRegistrar.register();
            }
        }
        // A repeat post does not duplicate the entry, but it may still set a new start time below.
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
        // Example: delay 100 posted at uptime 5000 keeps the callback idle until a frame after
        // 5100; a delay of 0 or less runs it on the next frame.
        if (delay > 0) {
            this.startTimes.put(callback, Long.valueOf(SystemClock.uptimeMillis() + delay));
        }
    }

    /**
     * Reads callbacks.size() on each pass, so callbacks appended during a frame run in the same
     * pass; nulled slots are skipped.
     */
    public void doFrame(long frameTimeNanos) {
        long frameTimeMillis = SystemClock.uptimeMillis();
        for (int i = 0; i < this.callbacks.size(); i++) {
            FrameCallback callback = this.callbacks.get(i);
            if (callback != null && isCallbackDue(callback, frameTimeMillis)) {
                callback.doFrame(frameTimeNanos);
            }
        }
        removeNullCallbacks();
    }

    /**
     * Walks backwards so removing an index does not shift entries not yet visited, and unregisters
     * the scale listener once the list is empty.
     */
    public final void removeNullCallbacks() {
        if (this.needsCleanup) {
            for (int i = this.callbacks.size() - 1; i >= 0; i--) {
                if (this.callbacks.get(i) == null) {
                    this.callbacks.remove(i);
                }
            }
            if (this.callbacks.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.durationScaleRegistrar.unregister();
            }
            this.needsCleanup = false;
        }
    }

    @ScaleFlags
    public float getDurationScale() {
        return this.durationScale;
    }

    /**
     * Strict comparison: a callback due at 5100 runs on the first frame at 5101 or later; its
     * entry is then removed, so later frames skip the lookup.
     */
    public final boolean isCallbackDue(FrameCallback callback, long currentTime) {
        Long startTime = this.startTimes.get(callback);
        if (startTime == null) {
            return true;
        }
        if (startTime.longValue() < currentTime) {
            this.startTimes.remove(callback);
            return true;
        }
        return false;
    }

    public boolean isCurrentThread() {
        return this.frameTimer.isMainThread();
    }

    public final void runCallbacks() {
        this.frameRunner.run();
    }

    /**
     * Nulls the slot instead of removing it so an in-progress doFrame loop keeps correct indexes;
     * the slot is reclaimed at the end of the next doFrame.
     */
    public void removeCallback(FrameCallback callback) {
        this.startTimes.remove(callback);
        int index = this.callbacks.indexOf(callback);
        if (index >= 0) {
            this.callbacks.set(index, null);
            this.needsCleanup = true;
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @ScaleFlags
    public class DurationScaleObserver implements DurationScaleRegistrar {
        public ValueAnimator.DurationScaleChangeListener listener;

        public final void setDurationScale(float durationScale) {
            AnimationHandler.this.durationScale = durationScale;
        }

        public DurationScaleObserver() {
        }

        @Override
        public boolean register() {
            if (this.listener == null) {
                this.listener = new ValueAnimator.DurationScaleChangeListener() {
                    public final void onChanged(float scale) {
                        setDurationScale(scale);
                    }
                };
                return ValueAnimator.registerDurationScaleChangeListener(this.listener);
            }
            return true;
        }

        @Override
        public boolean unregister() {
            // Clearing the listener lets the next register create and register a fresh one.
            boolean unregistered = ValueAnimator.unregisterDurationScaleChangeListener(this.listener);
            this.listener = null;
            return unregistered;
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @ScaleFlags
    public interface DurationScaleRegistrar {
        boolean register();

        boolean unregister();
    }
}
