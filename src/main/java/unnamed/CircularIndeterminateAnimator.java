/*
 * Drives the looping spinner of a circular progress indicator. One linear ObjectAnimator moves
 * animationFraction from 0 to 1 over each 5400 ms cycle, scaled by spec.durationScale, and repeats
 * without end. Each update recomputes the arc's start, end and color in states.get(0) and then
 * asks listener to redraw. A second animator raises completeEndFraction from 0 to 1 to shrink the
 * arc, then stops spinning and reports to the registered callback. ensureAnimators must build both
 * animators before either is started, and indicatorIndex carries the color position from one cycle
 * into the next.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.animation.ArgbEvaluatorCompat;

public final class CircularIndeterminateAnimator extends AnimationTrack<ObjectAnimator> {
  public static final int SEGMENT_COUNT = 4;

  /**
   * Length of one unscaled loop in ms, split into four segments of 1350 ms; that spacing is the
   * step between entries of the offset tables below.
   */
  public static final int CYCLE_DURATION = 5400;

  public static final int ARC_ANIMATOR_DURATION_BASE = 667;
  public static final int END_ANIMATOR_DURATION_BASE = 333;
  public static final int ARC_ANIMATOR_DURATION = 667;
  public static final int END_ANIMATOR_DURATION = 333;

  /**
   * Over a cycle the whole arc turns 1520°, and in each of the four segments the head and then the
   * tail move up to 250° further. At fraction 0 the start is -20 and the end is 0. At fraction 1
   * the end is 1520+4*250=2520, which is 7 turns, and the start is -20+1520+1000=2500. That is the
   * same 20° arc at the same position modulo 360, so the repeat shows no jump.
   */
  public static final int ARC_MAX_SWEEP = 250;

  /**
   * Keeps the tail 20° behind the head, so the arc never has zero length while spinning.
   */
  public static final int START_ANGLE_OFFSET = -20;
  public static final int ARC_ANGLE_RANGE = 1520;

  // Offsets of the rotation animator for each segment, in unified animator duration.
  public static final int[] START_ROTATION_OFFSETS = new int[] {0, 1350, 2700, 4050};
  /**
   * Each tail window begins 667 ms after its head window, which is when the head's 667 ms move has
   * run its length.
   */
  public static final int[] END_ROTATION_OFFSETS = new int[] {667, 2017, 3367, 4717};
  /**
   * Each color window begins 1000 ms after its head window and lasts 333 ms.
   */
  public static final int[] COLOR_CHANGE_OFFSETS = new int[] {1000, 2350, 3700, 5050};

  public final FastOutSlowInInterpolator interpolator;
  public final BaseProgressIndicatorSpec spec;

  /**
   * Latest value from the arc animator, 0 to 1 over one cycle; it is used directly for the base
   * rotation.
   */
  public float animationFraction;
  // Index of the current color.
  public int indicatorIndex = 0;

  /**
   * Built once by ensureAnimators and null until then, which stop() checks for.
   */
  public ObjectAnimator arcAnimator;
  public ObjectAnimator completeEndAnimator;

  /**
   * Sends the animator's writes through onUpdate, so each frame also recomputes the angles and
   * color and redraws, not just stores the value.
   */
  public static final Property<CircularIndeterminateAnimator, Float> ANIMATION_FRACTION =
      new Property<CircularIndeterminateAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(CircularIndeterminateAnimator animator) {
          return animator.getAnimationFraction();
        }

        @Override
        public void set(CircularIndeterminateAnimator animator, Float value) {
          animator.onUpdate(value);
        }
      };

  /**
   * 0 while spinning; as it rises to 1 the tail is pulled onto the head. A set only stores the
   * value, and it shows at the next onUpdate.
   */
  public float completeEndFraction;

  public static final Property<CircularIndeterminateAnimator, Float> COMPLETE_END_FRACTION =
      new Property<CircularIndeterminateAnimator, Float>(Float.class, "completeEndFraction") {
        @Override
        public Float get(CircularIndeterminateAnimator animator) {
          return animator.getCompleteEndFraction();
        }

        @Override
        public void set(CircularIndeterminateAnimator animator, Float value) {
          animator.setCompleteEndFraction(value);
        }
      };

  /**
   * Null means the end of the collapse animation notifies no one.
   */
  public CallbackAnimatable.AnimationCallbackCompat animatorCallback = null;

  public CircularIndeterminateAnimator(@NonNull CircularProgressIndicatorSpec spec) {
    super(1);
    this.spec = spec;
    interpolator = new FastOutSlowInInterpolator();
  }

  @Override
  public void start() {
    ensureAnimators();
    // Resets the color and the collapse before starting, so a restart after a collapse shows a
    // full arc in the first color.
    onEnd();
    arcAnimator.start();
  }

  @Override
  public void stop() {
    // The null check covers a stop before start has built anything. Only the spinner is cancelled;
    // a running collapse animator goes on.
    if (arcAnimator != null) {
      arcAnimator.cancel();
    }
  }

  @Override
  public void reset() {
    updateAnimatorDurations();
    onEnd();
  }

  @Override
  public void registerAnimatorsCompleteCallback(@NonNull CallbackAnimatable.AnimationCallbackCompat callback) {
    this.animatorCallback = callback;
  }

  @Override
  public void cancelAnimatorImmediately() {
    // Runs the end animation while the drawable is visible, otherwise cancels right away.
    if (completeEndAnimator != null && !completeEndAnimator.isRunning()) {
      // The running check above keeps a second call from restarting the collapse. The hidden
      // branch cancels without calling animatorCallback.
      if (listener.isVisible()) {
        completeEndAnimator.start();
      } else {
        stop();
      }
    }
  }

  @Override
  public void unscheduleDrawable() {
    animatorCallback = null;
  }

  @Override
  @ScaleFlags
  public void onEnd() {
    indicatorIndex = 0;
    states.get(0).color = spec.indicatorColors[indicatorIndex];
    completeEndFraction = 0;
  }

  @Override
  @ScaleFlags
  public void onUpdate(float animationFraction) {
    this.animationFraction = animationFraction;
    // Converts the fraction to ms of the unscaled cycle, so the offset tables hold whatever
    // durationScale is; e.g. 0.25 gives 1350, the start of segment 1.
    int animatorCurrentTime = (int) (animationFraction * CYCLE_DURATION);
    updateIndicatorAngles(animatorCurrentTime);
    updateIndicatorColor(animatorCurrentTime);
    listener.invalidateSelf();
  }

  public final float getCompleteEndFraction() {
    return completeEndFraction;
  }

  public final void setCompleteEndFraction(float fraction) {
    completeEndFraction = fraction;
  }

  public final float getAnimationFraction() {
    return animationFraction;
  }

  // Creates all the animators that animate the indeterminate animation.
  public final void ensureAnimators() {
    if (arcAnimator == null) {
      arcAnimator =
          ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0, 1);

      arcAnimator.setDuration(
          (long) (spec.durationScale * CYCLE_DURATION));
      // A null interpolator gives linear timing, so the fraction grows evenly with time and all
      // easing comes from the per-window interpolator.
      arcAnimator.setInterpolator(null);
      arcAnimator.setRepeatCount(ValueAnimator.INFINITE);
      arcAnimator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
              super.onAnimationRepeat(animation);
              // Each cycle runs four color windows, and window 3 ends on color (indicatorIndex+4)
              // mod n. Advancing by 4 makes the next cycle's first window start from that same
              // color. With 3 colors and index 0, the cycle ends on color 1 and the next index is
              // 1.
              indicatorIndex = (indicatorIndex + SEGMENT_COUNT) % spec.indicatorColors.length;
            }
          });
    }

    if (completeEndAnimator == null) {
      completeEndAnimator =
          ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, 0, 1);

      completeEndAnimator.setDuration(
          (long) (spec.durationScale * END_ANIMATOR_DURATION));
      completeEndAnimator.setInterpolator(interpolator);
      completeEndAnimator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              // Cancels the spinner before the callback runs, so spinning has ended by the time it
              // is notified.
              stop();
              if (animatorCallback != null) {
                animatorCallback.onAnimationEnd2(listener);
              }
            }
          });
    }
  }

  public final void updateIndicatorAngles(int animatorCurrentTime) {
    IndicatorDelegate.SegmentParams segment = states.get(0);
    segment.startFraction = START_ANGLE_OFFSET + ARC_ANGLE_RANGE * animationFraction;
    segment.endFraction = ARC_ANGLE_RANGE * animationFraction;
    float progress;
    for (int i = 0; i < SEGMENT_COUNT; i++) {
      progress = calculateProgress(animatorCurrentTime, START_ROTATION_OFFSETS[i], ARC_ANIMATOR_DURATION);
      // Within each pass the head's share is added before the tail's, each eased by the
      // interpolator and scaled to at most 250°.
      segment.endFraction += interpolator.getInterpolation(progress) * ARC_MAX_SWEEP;
      progress =
          calculateProgress(
              animatorCurrentTime, END_ROTATION_OFFSETS[i], ARC_ANIMATOR_DURATION);
      segment.startFraction += interpolator.getInterpolation(progress) * ARC_MAX_SWEEP;
    }
    // Collapse the indicator, then turn degrees into fractions of a full turn.
    segment.startFraction = (segment.startFraction + (segment.endFraction - segment.startFraction) * completeEndFraction) /
        360.0F;
    // The result is in turns and is not limited to 0..1; the end reaches 7 at fraction 1. With
    // completeEndFraction 0.5, a start of 2500° and an end of 2520° give a start of 2510°.
    segment.endFraction /= 360.0F;
  }

  public final void updateIndicatorColor(int animatorCurrentTime) {
    for (int i = SEGMENT_COUNT - 1; i >= 0; i--) {
      float progress = calculateProgress(animatorCurrentTime, COLOR_CHANGE_OFFSETS[i], END_ANIMATOR_DURATION);
      // Windows are checked from last to first, so the latest window that has begun sets the
      // colour and holds its target colour once it ends. Before the first window the colour is
      // left as it was.
      if (progress > 0) {
        // Window i blends from color i+indicatorIndex to the next one, wrapping by modulo; with 3
        // colors, index 1 and window 2, it blends from color 0 to color 1.
        int fromColor = spec.indicatorColors[(i + indicatorIndex) % spec.indicatorColors.length];
        int toColor = spec.indicatorColors[(i + indicatorIndex + 1) % spec.indicatorColors.length];
        // Capping at 1 makes the target color hold after a window has passed.
        float fraction = interpolator.getInterpolation(Math.min(progress, 1));
        states.get(0).color = ArgbEvaluatorCompat.getInstance().evaluate(fraction, fromColor, toColor);
        return;
      }
    }
  }

  // Reapplies the spec's duration scale to both animators.
  public final void updateAnimatorDurations() {
    // Builds the animators if needed, so reset works even before start.
    ensureAnimators();
    arcAnimator.setDuration((long) (spec.durationScale * CYCLE_DURATION));
    completeEndAnimator.setDuration((long) (spec.durationScale * END_ANIMATOR_DURATION));
  }
}
