/*
 * Draws an animated sequence of bitmaps supplied by an i39 frame loader and tracks how many times
 * the sequence has played. start and setVisible decide whether the drawable is registered with the
 * loader. The loader then calls OooO00o for each new frame, which invalidates, counts completed
 * passes and stops once loopCount is reached. draw scales the loader's current bitmap into
 * destRect, which is recomputed only after a bounds change. State lives in DrawableState, so
 * drawables made from the same constant state share one frame loader.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class FrameAnimationDrawable extends Drawable implements i39.OooO0O0, Animatable, a0 {
    public static final int GRAVITY_FILL = 119;
    public static final int LOOP_FOREVER = -1;
    public static final int LOOP_INTRINSIC = 0;
    public List<a0.OooO00o> animationCallbacks;
    public Rect destRect;
    public boolean gravityDirty;
    /**
     * Number of passes to play, where -1 means play forever; the constructor resolves it through
     * setLoopCount(0).
     */
    public int loopCount;
    /**
     * Passes finished since the last start; OooO00o compares it with loopCount.
     */
    public int loopIteration;
    public Paint paint;
    public boolean recycled;
    /**
     * True only while registered with the frame loader; a single-frame sequence is never
     * registered, so it stays false.
     */
    public boolean running;
    public final DrawableState state;
    /**
     * Remembers that start was called, so a later setVisible(true) can resume running; stop clears
     * it, hiding does not.
     */
    public boolean startRequested;
    public boolean visible;

    public FrameAnimationDrawable(Context context, z29 frameSource, gn pool, c98<Bitmap> frameTransformation, int i, int i2, Bitmap bitmap) {
        this(new DrawableState(pool, new i39(com.bumptech.glide.Glide.get(context), frameSource, i, i2, frameTransformation, bitmap)));
    }

    public FrameAnimationDrawable(DrawableState state) {
        this.visible = true;
        this.loopCount = -1;
        this.state = (DrawableState) vl5.OooO0o0(state);
        // Replaces the -1 set above with the loader's own count, or keeps -1 when that count is 0.
        setLoopCount(0);
    }

    @tx8
    public FrameAnimationDrawable(i39 frameLoader, gn bitmapPool, Paint paint) {
        this(new DrawableState(bitmapPool, frameLoader));
        // Assigned after delegation so getPaint returns this Paint instead of creating one.
        this.paint = paint;
    }

    public int getFrameCount() {
        return this.state.frameLoader.OooO0o();
    }

    public ByteBuffer getBuffer() {
        return this.state.frameLoader.OooO0O0();
    }

    public Bitmap getFirstFrame() {
        return this.state.frameLoader.OooO0o0();
    }

    public int getCurrentFrameIndex() {
        return this.state.frameLoader.OooO0Oo();
    }

    public c98<Bitmap> getFrameTransformation() {
        return this.state.frameLoader.OooO0oo();
    }

    public void setFrameTransformation(c98<Bitmap> frameTransformation, Bitmap firstFrame) {
        this.state.frameLoader.OooOOo0(frameTransformation, firstFrame);
    }

    public int getFrameSize() {
        return this.state.frameLoader.OooOO0();
    }

    // Walks up through wrapping drawables to the outermost callback.
    public final Drawable.Callback getRootCallback() {
        Drawable.Callback callback = getCallback();
        while (callback instanceof Drawable) {
            callback = ((Drawable) callback).getCallback();
        }
        return callback;
    }

    public final Paint getPaint() {
        // Created on first use; setAlpha and setColorFilter go through here, so they reach the
        // Paint that draw uses even before the first frame.
        if (this.paint == null) {
            this.paint = new Paint(2);
        }
        return this.paint;
    }

    public int getLoopCount() {
        return this.loopCount;
    }

    public void setLoopCount(int loopCount) {
        // Rejects negatives other than -1: setLoopCount(3) stores 3, setLoopCount(-1) stores -1,
        // and setLoopCount(-2) throws.
        if (loopCount <= 0 && loopCount != -1 && loopCount != 0) {
            throw new IllegalArgumentException("Loop count must be greater than 0, or equal to LOOP_FOREVER, or equal to LOOP_INTRINSIC");
        }
        // LOOP_INTRINSIC reads the count from frameLoader.OooOO0(); a reported 0 is stored as -1,
        // so the animation then loops forever.
        if (loopCount == 0) {
            int loopCountFromFrameLoader = this.state.frameLoader.OooOO0();
            this.loopCount = loopCountFromFrameLoader == 0 ? -1 : loopCountFromFrameLoader;
        } else {
            this.loopCount = loopCount;
        }
    }

    public int getFrameDelay() {
        return this.state.frameLoader.OooOO0o();
    }

    @Override
    public void start() {
        this.startRequested = true;
        // Resetting here makes each start play the full loopCount again; with loopCount 2, every
        // start gives two more passes.
        resetLoopIteration();
        // While hidden, only the request is recorded, and setVisible(true) starts running later.
        if (this.visible) {
            startRunning();
        }
    }

    @Override
    public void stop() {
        this.startRequested = false;
        // Clearing startRequested keeps a later setVisible(true) from restarting the animation.
        stopRunning();
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    public final Rect getDestRect() {
        if (this.destRect == null) {
            this.destRect = new Rect();
        }
        return this.destRect;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.state.frameLoader.OooOOO0();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.state.frameLoader.OooO();
    }

    public boolean isRecycled() {
        return this.recycled;
    }

    public void recycle() {
        // Only sets the flag and forwards to the loader; after this, draw returns without drawing.
        this.recycled = true;
        this.state.frameLoader.OooO00o();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Marks destRect stale so that only the next draw recomputes it, not every draw.
        this.gravityDirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRecycled()) {
            return;
        }
        if (this.gravityDirty) {
            // 119 equals GRAVITY_FILL, so the intrinsic size is stretched over the whole bounds; a
            // 100x50 sequence in 300x300 bounds fills all 300x300.
            Gravity.apply(119, getIntrinsicWidth(), getIntrinsicHeight(), getBounds(), getDestRect());
            this.gravityDirty = false;
        }
        // A null source rectangle draws the whole current bitmap, scaled into destRect.
        canvas.drawBitmap(this.state.frameLoader.OooO0OO(), (Rect) null, getDestRect(), getPaint());
    }

    @Override
    public void setAlpha(int alpha) {
        getPaint().setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        getPaint().setColorFilter(colorFilter);
    }

    @Override
    @Deprecated
    public int getOpacity() {
        return -2;
    }

    // Frame loader callback: redraws and counts finished loops.
    @Override
    public void OooO00o() {
        // With no outermost callback, nothing receives the invalidations, so the animation stops;
        // it still invalidates once before returning.
        if (getRootCallback() == null) {
            stop();
            invalidateSelf();
            return;
        }
        invalidateSelf();
        // A pass counts when the loader reports the last frame. With 5 frames, index 4 adds one,
        // and with loopCount 2 the second time index 4 appears stops the animation and notifies
        // callbacks; loopCount -1 never stops here.
        if (getCurrentFrameIndex() == getFrameCount() - 1) {
            this.loopIteration++;
        }
        if (this.loopCount != -1 && this.loopIteration >= this.loopCount) {
            stop();
            notifyAnimationEnd();
        }
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return this.state;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        vl5.OooO0O0(!this.recycled, "Cannot change the visibility of a recycled resource. Ensure that you unset the Drawable from your View before changing the View's visibility.");
        this.visible = visible;
        // Hiding unregisters from the loader but keeps startRequested and loopIteration, so
        // showing again continues the count rather than restarting it.
        if (!visible) {
            stopRunning();
        } else if (this.startRequested) {
            startRunning();
        }
        return super.setVisible(visible, restart);
    }

    public final void notifyAnimationEnd() {
        List<a0.OooO00o> list = this.animationCallbacks;
        if (list != null) {
            // Size is read once, and callbacks are called in registration order; a callback
            // registered twice is called twice.
            int size = list.size();
            for (int i = 0; i < size; i++) {
                this.animationCallbacks.get(i).OooO0O0(this);
            }
        }
    }

    public final void startRunning() {
        vl5.OooO0O0(!this.recycled, "You cannot start a recycled Drawable. Ensure thatyou clear any references to the Drawable when clearing the corresponding request.");
        // With exactly one frame nothing advances, so it only redraws and running stays false.
        if (this.state.frameLoader.OooO0o() == 1) {
            invalidateSelf();
        } else if (!this.running) {
            this.running = true;
            this.state.frameLoader.OooOo0O(this);
            invalidateSelf();
        }
    }

    public final void stopRunning() {
        this.running = false;
        // Unregisters even when the drawable was never registered.
        this.state.frameLoader.OooOo0o(this);
    }

    @Override
    public void OooO0O0() {
        List<a0.OooO00o> list = this.animationCallbacks;
        if (list != null) {
            // Empties the list but keeps it for later registrations.
            list.clear();
        }
    }

    public final void resetLoopIteration() {
        this.loopIteration = 0;
    }

    public void onVisible(boolean visible) {
    }

    public void restart() {
        vl5.OooO0O0(!this.running, "You cannot restart a currently running animation.");
        // frameLoader.OooOOo() runs before start, which then resets loopIteration.
        this.state.frameLoader.OooOOo();
        start();
    }

    @Override
    public void OooO0OO(@NonNull a0.OooO00o animationCallback) {
        // Null is ignored and duplicates are kept, so the same callback may be notified more than
        // once.
        if (animationCallback == null) {
            return;
        }
        if (this.animationCallbacks == null) {
            this.animationCallbacks = new ArrayList<>();
        }
        this.animationCallbacks.add(animationCallback);
    }

    @Override
    public boolean OooO0Oo(@NonNull a0.OooO00o animationCallback) {
        List<a0.OooO00o> list = this.animationCallbacks;
        if (list == null || animationCallback == null) {
            return false;
        }
        // Removes one occurrence; returns false when nothing was ever registered or the callback
        // is null.
        return list.remove(animationCallback);
    }

    /**
     * Shared by every drawable built from it: newDrawable wraps the same frameLoader, so the
     * copies share one loader and whatever it holds.
     */
    public static class DrawableState extends Drawable.ConstantState {
        public final gn cacheKey;
        public final i39 frameLoader;

        public DrawableState(gn cacheKey, i39 frameLoader) {
            this.cacheKey = cacheKey;
            this.frameLoader = frameLoader;
        }

        @Override
        public Drawable newDrawable() {
            return new FrameAnimationDrawable(this);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            // Resources are ignored, so this gives the same result as newDrawable().
            return newDrawable();
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
