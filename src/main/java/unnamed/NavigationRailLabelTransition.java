/*
 * Slides a view in horizontally when a transition takes it from GONE to VISIBLE. Both capture
 * methods record the view's visibility under VISIBILITY_KEY. createAnimator compares the two
 * recorded values and, only for that change, returns a 0-to-1 animator whose updates move
 * translationX from TRANSLATION_OFFSET back to zero. Every other case falls back to the base
 * Transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.TransitionValues;

/**
 * A {@link androidx.transition.Transition} that animates the translation of the text
 * labels when they appear.
 */
public class NavigationRailLabelTransition extends Transition {

  public static final String VISIBILITY_KEY = "NavigationRailLabelVisibility";
  public static final float TRANSLATION_OFFSET = -30;

  public static void applyTranslation(View view, ValueAnimator animator) {
    // Inverts progress so the offset shrinks: fraction 0 gives 1 * -30 = -30 px, fraction 0.5
    // gives -15, and fraction 1 gives 0, leaving the view at its laid-out position.
    float animatedFraction = 1 - animator.getAnimatedFraction();
    view.setTranslationX(animatedFraction * TRANSLATION_OFFSET);
  }

  @Override
  public void captureEndValues(@NonNull TransitionValues transitionValues) {
    transitionValues.values.put(VISIBILITY_KEY, transitionValues.view.getVisibility());
  }

  @Override
  public void captureStartValues(@NonNull TransitionValues transitionValues) {
    transitionValues.values.put(VISIBILITY_KEY, transitionValues.view.getVisibility());
  }

  @Nullable
  @Override
  public Animator createAnimator(
      @NonNull ViewGroup sceneRoot, @Nullable TransitionValues startValues,
      @Nullable TransitionValues endValues) {
    // If either side lacks captured values, for example a view present in only one scene, the
    // custom animation is skipped.
    if (startValues == null
        || endValues == null
        || startValues.values.get(VISIBILITY_KEY) == null
        || endValues.values.get(VISIBILITY_KEY) == null) {
      return super.createAnimator(sceneRoot, startValues, endValues);
    }

    int startVisibility = (int) startValues.values.get(VISIBILITY_KEY);
    int endVisibility = (int) endValues.values.get(VISIBILITY_KEY);
    if (startVisibility == View.GONE && endVisibility == View.VISIBLE) {
      final View view = endValues.view;
      ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
      animator.addUpdateListener(
          animation -> applyTranslation(view, animation));
      return animator;
    }

    return super.createAnimator(sceneRoot, startValues, endValues);
  }
}
