/*
 * Holds one segment of an animated value for a LottieComposition: its start and end values, start
 * and end frames, and either one interpolator or separate x and y ones. The progress accessors
 * turn frames into a fraction of the composition's duration and cache the result. The typed
 * accessors unbox the start and end values into float or int caches on first use. Constructors
 * without a composition give keyframes whose progress runs from 0 to 1, and isStatic reports them
 * as static because they have no interpolators.
 */
package unnamed;

import androidx.annotation.FloatRange;
import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import androidx.annotation.Nullable;

public class Keyframe<T> {
    // Sentinels marking a cached float/int value as not yet computed.
    public static final float UNSET_FLOAT = -3987645.8f;
    public static final int UNSET_INT = 784923401;
    @Nullable
    public final LottieComposition composition;
    public final float startFrame;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    /**
     * Mutable and nullable; a null end frame makes the end progress 1.
     */
    @Nullable
    public Float endFrame;
    public float cachedStartValue = UNSET_FLOAT;
    public float cachedEndValue = UNSET_FLOAT;
    public int cachedStartInt = UNSET_INT;
    public int cachedEndInt = UNSET_INT;
    /**
     * Float.MIN_VALUE marks progress as not yet computed. A computed value equal to it would
     * simply be recomputed on each call.
     */
    public float cachedStartProgress = Float.MIN_VALUE;
    public float cachedEndProgress = Float.MIN_VALUE;
    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                    float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Start and end hold the same value, with frames spanning Float.MIN_VALUE to Float.MAX_VALUE,
     * so the keyframe covers the whole timeline.
     */
    public Keyframe(T value) {
        composition = null;
        startValue = value;
        endValue = value;
        this.interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public Keyframe(T startValue, T endValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Example: composition start frame 0, duration 60 frames, startFrame 30, endFrame 45. The
     * start progress is 30/60 = 0.5 and the end progress is 0.5 + 15/60 = 0.75.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (cachedEndProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                cachedEndProgress = 1f;
            } else {
                // The frame span is divided in double and only the sum is narrowed back to float.
                float keyframeEnd = (float) (getStartProgress() + (double) (endFrame - startFrame) / composition.getDurationFrames());
                cachedEndProgress = keyframeEnd;
            }
        }
        return cachedEndProgress;
    }

    /**
     * Unboxes endValue as Float on the first call. A non-Float value throws ClassCastException and
     * a null value throws NullPointerException; the int accessors behave the same way with
     * Integer.
     */
    public float getEndValueFloat() {
        if (cachedEndValue == UNSET_FLOAT) {
            cachedEndValue = (Float) endValue;
        }
        return cachedEndValue;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (cachedStartProgress == Float.MIN_VALUE) {
            cachedStartProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return cachedStartProgress;
    }

    public int getEndValueInt() {
        if (cachedEndInt == UNSET_INT) {
            cachedEndInt = (Integer) endValue;
        }
        return cachedEndInt;
    }

    public float getStartValueFloat() {
        if (cachedStartValue == UNSET_FLOAT) {
            cachedStartValue = (Float) startValue;
        }
        return cachedStartValue;
    }

    public int getStartValueInt() {
        if (cachedStartInt == UNSET_INT) {
            cachedStartInt = (Integer) startValue;
        }
        return cachedStartInt;
    }

    /**
     * The range is half-open: a progress equal to the end progress belongs to the next keyframe,
     * not this one.
     */
    public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * Returns a keyframe without a composition, so this keyframe's frames and interpolators are
     * not carried over.
     */
    public Keyframe<T> createKeyframe(T startValue, T endValue) {
        return new Keyframe<>(startValue, endValue);
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
