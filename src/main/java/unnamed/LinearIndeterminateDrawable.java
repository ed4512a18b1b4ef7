/*
 * Animates an indeterminate linear progress bar made of two moving segments. A repeating
 * ObjectAnimator drives the animationFraction property from 0 to 1 on a linear timing. Each frame,
 * onUpdate turns that fraction into a playtime in milliseconds and places each segment's start and
 * end using its own interpolator pair. It then applies any pending colour change and invalidates
 * the host drawable. Every repeat moves on to the next colour in spec.segmentColors. release lets
 * the current pass finish through endAnimator, then cancels and notifies the bound callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import androidx.core.math.MathUtils;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Iterator;
import androidx.annotation.NonNull;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

public final class LinearIndeterminateDrawable extends AnimationTrack<ObjectAnimator> {
    /**
     * One cycle length in milliseconds, before spec.durationScale is applied. The methods below
     * write the value 1800 inline.
     */
    public static final int ANIMATION_DURATION = 1800;
    /**
     * Lets ObjectAnimator read the current fraction and push new values into onUpdate, which does
     * all the per-frame work.
     */
    public static final Property<LinearIndeterminateDrawable, Float> ANIMATION_FRACTION = new Property<LinearIndeterminateDrawable, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(LinearIndeterminateDrawable drawable) {
            return drawable.getFraction();
        }

        @Override
        public void set(LinearIndeterminateDrawable object, Float value) {
            object.onUpdate(value);
        }
    };
    /**
     * Read in head/tail pairs: entry 2i belongs to segment i's head and 2i+1 to its tail. Each
     * entry is the third argument to calculateProgress.
     */
    public static final int[] SEGMENT_END_DELAYS = {533, 567, 850, 750};
    /**
     * Paired the same way as SEGMENT_END_DELAYS, and each entry is the second argument to
     * calculateProgress.
     */
    public static final int[] SEGMENT_START_DELAYS = {1267, 1000, 333, 0};
    public CallbackAnimatable.AnimationCallbackCompat animationCallback;
    public ObjectAnimator endAnimator;
    public float fraction;
    public ObjectAnimator indeterminateAnimator;
    public final Interpolator[] interpolators;
    public final BaseProgressIndicatorSpec spec;
    /**
     * Set by the repeat listener and cleared by applySegmentColors, so a colour change waits until
     * the next frame's update.
     */
    public boolean segmentColorsDirty = false;
    public int segmentIndex = 0;

    public LinearIndeterminateDrawable(@NonNull Context context, @NonNull LinearProgressIndicatorSpec progressIndicatorSpec) {
        // updateSegmentPositions indexes the four-entry interpolator and delay tables at 2i and
        // 2i+1, so states can hold at most two segments.
        super(2);
        animationCallback = null;
        spec = progressIndicatorSpec;
        // The order must match the pair layout: index 0 and 1 are the first segment's head and
        // tail, 2 and 3 the second's.
        interpolators = new Interpolator[]{AnimationUtilsCompat.loadInterpolator(context, R2.InterpolatorIds.linear_indeterminate_line1_head_interpolator), AnimationUtilsCompat.loadInterpolator(context, R2.InterpolatorIds.linear_indeterminate_line1_tail_interpolator), AnimationUtilsCompat.loadInterpolator(context, R2.InterpolatorIds.linear_indeterminate_line2_head_interpolator), AnimationUtilsCompat.loadInterpolator(context, R2.InterpolatorIds.linear_indeterminate_line2_tail_interpolator)};
    }

    private float getFraction() {
        return fraction;
    }

    private void applySegmentColors() {
        // Every segment gets the same colour, so all segments switch together at the first frame
        // after a repeat.
        if (segmentColorsDirty) {
            Iterator<IndicatorDelegate.SegmentParams> it = states.iterator();
            while (it.hasNext()) {
                it.next().color = spec.segmentColors[segmentIndex];
            }
            segmentColorsDirty = false;
        }
    }

    private void ensureAnimators() {
        if (indeterminateAnimator == null) {
            // Created lazily and only once. A repeat count of -1 loops forever, and a null
            // interpolator makes ValueAnimator run linearly, so the fraction grows evenly with
            // time.
            indeterminateAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            indeterminateAnimator.setDuration((long) (spec.durationScale * 1800.0f));
            indeterminateAnimator.setInterpolator(null);
            indeterminateAnimator.setRepeatCount(-1);
            indeterminateAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    // Wraps around the colour list, e.g. with 3 colours the index goes 0, 1, 2, 0.
                    // An empty segmentColors array would throw ArithmeticException here.
                    segmentIndex = (segmentIndex + 1) % spec.segmentColors.length;
                    segmentColorsDirty = true;
                }
            });
        }
        if (endAnimator == null) {
            // Only an end value of 1 is given, so the animator starts from the property's current
            // value when it starts. release also sets both values explicitly.
            this.endAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1.0f);
            this.endAnimator.setDuration((long) (spec.durationScale * 1800.0f));
            this.endAnimator.setInterpolator(null);
            this.endAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Cancels the looping animator before notifying, so the callback sees a
                    // stopped animation.
                    stop();
                    if (animationCallback != null) {
                        animationCallback.onAnimationEnd2(listener);
                    }
                }
            });
        }
    }

    private void updateAnimatorDurations() {
        ensureAnimators();
        // Applies a changed spec.durationScale to both animators, creating them first if needed.
        indeterminateAnimator.setDuration((long) (spec.durationScale * 1800.0f));
        endAnimator.setDuration((long) (spec.durationScale * 1800.0f));
    }

    private void updateSegmentPositions(int playtime) {
        for (int i = 0; i < states.size(); i++) {
            IndicatorDelegate.SegmentParams segmentParams = states.get(i);
            // each segment uses a head/tail pair of interpolators and timings
            int startIndex = i * 2;
            // Example for i = 1: startIndex is 2, so the second segment's head interpolator runs
            // on calculateProgress(playtime, 333, 850). The result is clamped to [0, 1].
            segmentParams.startFraction = MathUtils.clamp(interpolators[startIndex].getInterpolation(calculateProgress(playtime, SEGMENT_START_DELAYS[startIndex], SEGMENT_END_DELAYS[startIndex])), 0.0f, 1.0f);
            int endIndex = startIndex + 1;
            segmentParams.endFraction = MathUtils.clamp(interpolators[endIndex].getInterpolation(calculateProgress(playtime, SEGMENT_START_DELAYS[endIndex], SEGMENT_END_DELAYS[endIndex])), 0.0f, 1.0f);
        }
    }

    @Override
    public void start() {
        ensureAnimators();
        // Resets to the first colour before starting, so every start begins with segmentColors[0].
        onEnd();
        indeterminateAnimator.start();
    }

    @Override
    public void stop() {
        // Guards the case where stop runs before ensureAnimators has created the animator.
        if (indeterminateAnimator != null) {
            indeterminateAnimator.cancel();
        }
    }

    @Override
    public void reset() {
        // Only refreshes durations and colours; it does not start anything.
        updateAnimatorDurations();
        onEnd();
    }

    @Override
    public void onBind(@NonNull CallbackAnimatable.AnimationCallbackCompat animationCallback) {
        this.animationCallback = animationCallback;
    }

    @Override
    public void release() {
        // Does nothing before the animators exist or while an end pass is already running. If the
        // host drawable is not visible, the loop is cancelled and no end animation or callback
        // follows.
        if (endAnimator != null && !endAnimator.isRunning()) {
            stop();
            if (listener.isVisible()) {
                this.endAnimator.setFloatValues(this.fraction, 1.0f);
                // The remaining time scales with what is left of the cycle, e.g. fraction 0.25
                // gives (1 - 0.25) × 1800 = 1350 ms. durationScale is not applied here.
                this.endAnimator.setDuration((long) ((1.0f - this.fraction) * 1800.0f));
                this.endAnimator.start();
            }
        }
    }

    @Override
    @ScaleFlags
    public void onEnd() {
        // The dirty flag is not cleared here. A repeat still pending would only set
        // segmentColors[0] again.
        segmentIndex = 0;
        Iterator<IndicatorDelegate.SegmentParams> it = states.iterator();
        while (it.hasNext()) {
            it.next().color = spec.segmentColors[0];
        }
    }

    @Override
    @ScaleFlags
    public void onUpdate(float fraction) {
        this.fraction = fraction;
        // Maps the fraction to milliseconds within one 1800 ms cycle, e.g. 0.5 becomes playtime
        // 900.
        updateSegmentPositions((int) (fraction * 1800.0f));
        applySegmentColors();
        // Asks the host drawable to redraw with the new segment positions and colours.
        listener.invalidateSelf();
    }

    @Override
    public void recycle() {
        // After this, an end pass finishes without notifying anyone.
        animationCallback = null;
    }
}
