/*
 * Drives the rotation and color of a loading indicator with two animations that write into a
 * shared DrawingState. A linear ObjectAnimator runs animationFraction from 0 to 1 every
 * DURATION_MS and repeats forever. Each repeat raises cycleCount and sends a spring toward it, so
 * morphFactor trails and overshoots whole cycle numbers. setAnimationFraction recomputes rotation,
 * setMorphFactor recomputes color, and both invalidate the drawable if one is set. start builds
 * the animators on first use and resets the state before running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import androidx.core.math.MathUtils;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import okhttp3.internal.Internal;
import androidx.dynamicanimation.animation.SpringAnimation;
import com.google.android.material.animation.ArgbEvaluatorCompat;

public class LoadingIndicatorAnimator {

  public static final int TAIL_WEIGHT = 50;
  public static final int HEAD_WEIGHT = 90;
  public static final float SPRING_STIFFNESS = 200f;
  public static final float SPRING_DAMPING_RATIO = 0.6f;

  public static final int DURATION_MS = 650;
  /**
   * Set to 1 by resetState and raised by one on each repeat, so cycleCount - 1 counts finished
   * cycles.
   */
  public int cycleCount;
  /**
   * Moves under the spring from cycleCount - 1 toward cycleCount; its progress past cycleCount - 1
   * drives both the color blend and the extra head rotation.
   */
  public float morphFactor;
  public float animationFraction;


  public @NonNull
  LoadingIndicatorSpec spec;

  public @Nullable
  IndicatorDrawable drawable;

  public ObjectAnimator animator;
  public SpringAnimation springAnimation;

  public LoadingIndicatorAnimator(@NonNull LoadingIndicatorSpec spec) {
    this.spec = spec;
    // Created up front so reset and resetState can write to it before start.
    drawingState = new DrawingStates.DrawingState();

  }

  public final float getAnimationFraction() {
    return animationFraction;
  }

  public final void ensureAnimators() {
    if (springAnimation == null) {
      // A damping ratio below 1 lets morphFactor overshoot and settle; changes under 0.01 count as
      // invisible, which lets the spring come to rest.
      springAnimation =
              new SpringAnimation(this, MORPH_FACTOR_PROPERTY)
                      .setSpring(
                              new SpringForce()
                                      .setStiffness(SPRING_STIFFNESS)
                                      .setDampingRatio(SPRING_DAMPING_RATIO))
                      .setMinVisibleChange(0.01f);
    }

    if (animator == null) {
      animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, 0f, 1f);
      animator.setDuration(DURATION_MS);
      // A null interpolator makes the fraction advance linearly with time.
      animator.setInterpolator(null);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.addListener(
              new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                  super.onAnimationRepeat(animation);
                  // Each repeat springs morphFactor toward the new cycle number.
                  // morphFactor - (cycleCount - 1) is then read relative to that cycle.
                  springAnimation.animateToFinalPosition(++cycleCount);
                }
              });
    }
  }


  /**
   * Cancel all the animations in progress, but don't reset the state
   */
  public void cancelAnimations() {
    // start calls resetState, so a later start still begins from cycle 1.
    if (animator != null) {
      animator.cancel();
    }
    if (springAnimation != null) {
      springAnimation.cancel();
    }
  }

  public final float getMorphFactor() {
    return morphFactor;
  }

  /**
   * Prepares the animators for a fresh start. This will reset the state
   */
  public void reset() {
    resetState();
  }

  public void setDrawable(@NonNull IndicatorDrawable drawable) {
    this.drawable = drawable;
  }

  public DrawingStates.DrawingState drawingState;

  /**
   * Reset the drawing state
   */
  public void resetState() {
    // indicatorColors needs at least one entry, since updateColor takes indexes modulo its length.
    // setMorphFactor(0) already yields the first color, and the next line sets it directly too.
    cycleCount = 1;
    setMorphFactor(0);
    drawingState.color = spec.indicatorColors[0];
  }

  @Internal
  public void setAnimationFraction(float fraction) {
    animationFraction = fraction;
    // A fraction of 0.5 gives 325 ms.
    int timePassed = (int) (fraction * DURATION_MS);
    updateRotation(timePassed);
    if (drawable != null) {
      drawable.invalidateSelf();
    }
  }

  @Internal
  public void setCycleCount(int cycleCount) {
    this.cycleCount = cycleCount;
  }

  @Internal
  public void setMorphFactor(float morphFactor) {
    this.morphFactor = morphFactor;
    updateColor();
    if (drawable != null) {
      drawable.invalidateSelf();
    }
  }

  /**
   * Starts the animation for this spec
   */
  public void start() {
    ensureAnimators();
    resetState();
    // The spring starts at 1, equal to its target, so morphFactor holds still until the first
    // repeat moves the target to 2.
    springAnimation.setStartValue(cycleCount);
    animator.start();
  }


  /**
   * Calculates the angle at which the drawing logic will start the drawing, in each cycle
   */
  public final void updateRotation(int timePassed) {
    // Each finished cycle adds 140 degrees: 50 from the linear tail sweep and 90 from the spring
    // head. With cycleCount 3, morphFactor 2.5 and 325 ms, this gives 280 + 25 + 45 = 350.
    float baseDegrees = TAIL_WEIGHT + HEAD_WEIGHT;
    float currentCycleDegrees = (cycleCount - 1) * baseDegrees;
    float morphDegrees = (morphFactor - (cycleCount - 1)) * HEAD_WEIGHT;
    // At exactly the full duration the linear part counts as 0 instead of 50.
    float rotateTime =
            timePassed == DURATION_MS ? 0 : timePassed / (float) DURATION_MS;
    float rotateDegrees = rotateTime * TAIL_WEIGHT;
    drawingState.rotation =
            (currentCycleDegrees + rotateDegrees + morphDegrees) % 360f;
  }


  /**
   * Logic to find the color at the given time frame.
   */
  public final void updateColor() {
    drawingState.morphFactor = morphFactor;
    // Colors step forward once per cycle and wrap; with three colors and cycleCount 4 the blend
    // runs from color 0 to color 1.
    int startColorIndex = (cycleCount - 1) % spec.indicatorColors.length;
    int nextColorIndex = (startColorIndex + 1) % spec.indicatorColors.length;
    int startingColor = spec.indicatorColors[startColorIndex];
    int endingColor = spec.indicatorColors[nextColorIndex];
    // Clamping keeps spring overshoot from pushing the blend past either color; morphFactor 3.4
    // with cycleCount 4 gives 0.4.
    float evaluateFraction =
            MathUtils.clamp(morphFactor - (cycleCount - 1), 0f, 1f);
    drawingState.color =
            ArgbEvaluatorCompat.getEvaluator().evaluate(evaluateFraction, startingColor, endingColor);

  }




  /**
   * Routes animator writes through setAnimationFraction so every frame updates rotation and
   * invalidates the drawable.
   */
  public static final Property<LoadingIndicatorAnimator, Float> ANIMATION_FRACTION_PROPERTY =
          new Property<LoadingIndicatorAnimator, Float>(Float.class, "animationFraction") {
            @Override
            public Float get(LoadingIndicatorAnimator object) {
              return object.getAnimationFraction();
            }

            @Override
            public void set(LoadingIndicatorAnimator object, Float value) {
              object.setAnimationFraction(value);
            }
          };

  /**
   * Lets the spring drive morphFactor through setMorphFactor, which recolors and invalidates.
   */
  public static final FloatPropertyCompat<LoadingIndicatorAnimator> MORPH_FACTOR_PROPERTY =
          new FloatPropertyCompat<LoadingIndicatorAnimator>("morphFactor") {
            @Override
            public float getValue(LoadingIndicatorAnimator object) {
              return object.getMorphFactor();
            }

            @Override
            public void setValue(LoadingIndicatorAnimator object, float value) {
              object.setMorphFactor(value);
            }
          };
}
