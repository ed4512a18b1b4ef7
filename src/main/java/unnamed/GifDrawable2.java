/*
 * Shows an animated GIF as an Android Drawable, drawing whatever frame a shared GifFrameLoader
 * currently holds. start and stop record whether animation is wanted (isStarted), while visibility
 * decides whether the drawable is actually subscribed to the loader (isRunning). Each
 * onFrameAvailable invalidates the drawable and counts finished loops, stopping and notifying the
 * registered animation callbacks once maxLoopCount is reached. draw scales the current frame into
 * a destination rect that is recomputed only after a bounds change. After recycle clears the
 * loader, draw does nothing and setVisible or startRunning throw.
 */
package unnamed;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Transformation;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class GifDrawable2 extends Drawable
        implements GifFrameLoader.FrameListener, Animatable, CallbackAnimatable {
    /**
     * LOOP_FOREVER (-1) means the animation never stops on its own. LOOP_INTRINSIC (0) tells
     * setLoopCount to use the count stored in the GIF.
     */
    public static final int LOOP_FOREVER = -1;
    public static final int LOOP_INTRINSIC = 0;
    public static final int GRAVITY_FILL = Gravity.FILL;
    /**
     * Drawables made through DrawableState.newDrawable receive this same state object, so they
     * share one frame loader.
     */
    public final GifDrawable2.DrawableState state;

    /**
     * Counts passes that reached the last frame. start resets it to 0, and onFrameAvailable
     * compares it with maxLoopCount.
     */
    public int currentLoop;
    public Rect destRect;
    /**
     * isStarted records that start was requested and survives hiding. isRunning is true only while
     * this drawable is subscribed to the frame loader.
     */
    public boolean isStarted;
    public boolean isVisible = true;
    public boolean isRunning;
    public boolean isRecycled;
    /**
     * The bitmapPool argument is not passed on; the remaining arguments go to the non-deprecated
     * constructor.
     */
    @Deprecated
    public GifDrawable2(Context context, GifDecoder frameSource, BitmapPool bitmapPool,
                        Transformation<Bitmap> frameTransformation, int targetFrameWidth, int targetFrameHeight,
                        Bitmap firstFrame) {
        this(context, frameSource, frameTransformation, targetFrameWidth, targetFrameHeight, firstFrame);
    }
    public GifDrawable2(Context context, GifDecoder frameSource,
                        Transformation<Bitmap> frameTransformation, int targetFrameWidth, int targetFrameHeight,
                        Bitmap firstFrame) {
        // The frame loader gets the Glide singleton taken from the context, along with the
        // decoder, target size, transformation and first frame.
        this(
                new DrawableState(
                        new GifFrameLoader(
                                com.bumptech.glide.Glide.get(context),
                                frameSource,
                                targetFrameWidth,
                                targetFrameHeight,
                                frameTransformation,
                                firstFrame)));
    }

    public GifDrawable2(GifDrawable2.DrawableState state) {
        this.state = Preconditions.checkNotNull(state);
    }

    @ScaleFlags
    public GifDrawable2(GifFrameLoader frameLoader, Paint paint) {
        this(new GifDrawable2.DrawableState(frameLoader));
        this.paint = paint;
    }

    public Paint paint;
    // Follows nested drawable callbacks up to the outermost one.
    private Drawable.Callback getRootCallback() {
        Drawable.Callback callback = getCallback();
        while (callback instanceof Drawable) {
            callback =
                    ((Drawable) callback).getCallback();
        }
        return callback;
    }
    public int getFrameCount() {
        return state.frameLoader.getFrameCount();
    }

    @Override
    public void onFrameAvailable() {
        // If no callback outside the Drawable chain exists, nothing attached can display new
        // frames, so the animation stops after one last invalidate.
        if (getRootCallback() == null) {
            stop();
            invalidateSelf();
        } else {
            invalidateSelf();

            // A loop is counted when the frame just delivered is the last one. Example: with 10
            // frames and maxLoopCount 2, the second time index 9 arrives currentLoop becomes 2, so
            // the drawable stops and the callbacks are notified.
            if (getCurrentFrameIndex() == getFrameCount() - 1) {
                currentLoop++;
            }
            if (maxLoopCount != LOOP_FOREVER && currentLoop >= maxLoopCount) {
                stop();
                notifyAnimationCallbacks();
            }
        }
    }
    /**
     * The list size is read once before the loop, and each callback gets this drawable in
     * onAnimationEnd.
     */
    private void notifyAnimationCallbacks() {
        List<CallbackAnimatable.AnimationCallbackCompat> animationCallbacksCopy = animationCallbacks;
        if (animationCallbacksCopy != null) {
            final int sizeCopy = animationCallbacksCopy.size();
            for (int i = 0; i < sizeCopy; i++) {
                animationCallbacksCopy.get(i).onAnimationEnd(  this);
            }
        }
    }
    private void resetLoopCount() {
        currentLoop = 0;
    }


    @Override
    public void clearAnimationCallbacks() {
        if (animationCallbacks != null) {
            animationCallbacks.clear();
        }
    }

    @Override
    public void registerAnimationCallback(@NonNull final CallbackAnimatable.AnimationCallbackCompat animationCallback) {
        // A null callback is ignored despite the annotation, and the list is created only on the
        // first registration.
        if (animationCallback == null) {
            return;
        }
        if (animationCallbacks == null) {
            animationCallbacks = new ArrayList<>();
        }
        animationCallbacks.add(animationCallback);
    }

    @Override
    public boolean unregisterAnimationCallback(@NonNull final CallbackAnimatable.AnimationCallbackCompat animationCallback) {
        // Returns false when no callback was ever registered, when the argument is null, or when
        // it is not in the list.
        return animationCallbacks != null && animationCallback != null && animationCallbacks.remove(animationCallback);
    }
    public List<CallbackAnimatable.AnimationCallbackCompat> animationCallbacks;
    public ByteBuffer getBuffer() {
        return state.frameLoader.getBuffer();
    }


    public Bitmap getFirstFrame() {
        return state.frameLoader.getFirstFrame();
    }

    public int getCurrentFrameIndex() {
        return state.frameLoader.getCurrentIndex();
    }

    public Transformation<Bitmap> getFrameTransformation() {
        return state.frameLoader.getTransformation();
    }

    public boolean isRecycled() {
        return isRecycled;
    }
    public int getFrameWidth() {
        return state.frameLoader.getByteSize();
    }
    public int maxLoopCount = LOOP_FOREVER;
    public boolean boundsChanged;
    /**
     * Once this flag is set, draw returns early, and setVisible and startRunning fail their
     * precondition checks.
     */
    public void recycle() {
        isRecycled = true;
        state.frameLoader.clear();
    }


    public void setFrameTransformation(
            Transformation<Bitmap> frameTransformation, Bitmap firstFrame) {
        state.frameLoader.setFrameTransformation(frameTransformation, firstFrame);
    }



    public void setIsRunning(boolean isRunning) {
        this.isRunning = isRunning;

    }

    public void restart() {
        // Throws IllegalArgumentException while running. Otherwise the loader is reset first, and
        // then start resets the loop count and resubscribes if visible.
        Preconditions.checkArgument(!isRunning, "You cannot restart a currently running animation.");

        state.frameLoader.restart();
        start();
    }

    public void setLoopCount(int loopCount) {
        // Accepted values are positive counts, -1 and 0. For example, -5 throws.
        if (loopCount <= 0 && loopCount != LOOP_FOREVER && loopCount != LOOP_INTRINSIC) {
            throw new IllegalArgumentException(
                    "Loop count must be greater than 0, or equal to "
                            + "GlideDrawable.LOOP_FOREVER, or equal to GlideDrawable.LOOP_INTRINSIC");
        }

        if (loopCount == LOOP_INTRINSIC) {
            int intrinsicCount = state.frameLoader.getLoopCount();

            // A GIF whose own count is 0 plays forever. A stored count of 3 becomes maxLoopCount
            // 3.
            maxLoopCount = intrinsicCount ==  LOOP_INTRINSIC ? LOOP_FOREVER : intrinsicCount;
        } else {
            maxLoopCount = loopCount;
        }
    }

    /**
     * Lets the framework clone the drawable: newDrawable ignores Resources, and the clone shares
     * the frame loader.
     */
    public static final class DrawableState extends Drawable.ConstantState {
        @ScaleFlags
        public final GifFrameLoader frameLoader;

        public DrawableState(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }

        @NonNull
        @Override
        public Drawable newDrawable(Resources res) {
            return newDrawable();
        }

        @NonNull
        @Override
        public Drawable newDrawable() {
            return new GifDrawable2(this);
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        if (isRecycled) {
            return;
        }
        // With Gravity.FILL the intrinsic size is stretched to the full bounds. For example, a
        // 100x50 GIF in 300x300 bounds gets a 300x300 destination. The flag avoids redoing this on
        // every frame.
        if (boundsChanged) {
            Gravity.apply(GRAVITY_FILL, getIntrinsicWidth(), getIntrinsicHeight(), getBounds(), getDestRect());
            boundsChanged = false;
        }

        // A null source rect draws the whole frame bitmap, scaled into the destination.
        canvas.drawBitmap(state.frameLoader.getCurrentFrame(), /*src=*/ null, getDestRect(), getPaint());
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    private Rect getDestRect() {
        if (destRect == null) {
            destRect = new Rect();
        }
        return destRect;
    }

    @Override
    public void setAlpha(int alpha) {
        getPaint().setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        getPaint().setColorFilter(colorFilter);
    }

    /**
     * Created lazily with bitmap filtering when no paint was given to the constructor. setAlpha
     * and setColorFilter change this same paint.
     */
    private Paint getPaint() {
        if (paint == null) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        }
        return paint;
    }

    @Override
    public int getOpacity() {
        // Reported as transparent whatever the frame contents are.
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        boundsChanged = true;
    }

    @Override
    public int getIntrinsicWidth() {
        return state.frameLoader.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return state.frameLoader.getHeight();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        Preconditions.checkArgument(
                !isRecycled,
                "Cannot change the visibility of a recycled resource."
                        + " Ensure that you unset the Drawable from your View before changing the View's visibility.");
        isVisible = visible;
        // Hiding stops frame delivery but keeps isStarted, so becoming visible again resumes only
        // if start was called before.
        if (!visible) {
            stopRunning();
        } else if (isStarted) {
            startRunning();
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void start() {
        // Every start resets the loop count. Frames only start flowing if the drawable is visible.
        isStarted = true;
        resetLoopCount();
        if (isVisible) {
            startRunning();
        }
    }

    @Override
    public void stop() {
        isStarted = false;
        stopRunning();
    }

    private void startRunning() {
        Preconditions.checkArgument(
                !isRecycled,
                "You cannot start a recycled Drawable. Ensure that"
                        + "you clear any references to the Drawable when clearing the corresponding request.");

        // A single-frame image only needs one redraw, so it never subscribes to the loader.
        if (state.frameLoader.getFrameCount() == 1) {
            invalidateSelf();
        } else if (!isRunning) {
            isRunning = true;
            state.frameLoader.subscribe(this);
            invalidateSelf();
        }
    }

    private void stopRunning() {
        isRunning = false;
        state.frameLoader.unsubscribe(this);
    }

}
