/*
 * Fade-through visibility animation for BaseVisibilityAnimator: the primary spec is a
 * FadeVisibilityAnimator configured with setAlpha(0.3F), and the secondary is a material
 * ScaleProvider with scaling turned off, adapted to TransitionAnimatorFactory by forwarding its
 * two calls. Duration and easing are reported as theme attribute ids chosen by the isEntrance
 * flag, while the interpolator is the material default in both directions.
 */
package unnamed;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.transition.ScaleProvider;
import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.AttrRes;

public final class FadeThroughVisibilityAnimator extends BaseVisibilityAnimator<FadeVisibilityAnimator> {
   /**
    * These hold R.attr ids, not durations or curves; the static initializer at the end assigns
    * them.
    */
   @AttrRes
   public static final int ENTER_DURATION;
   @AttrRes
   public static final int EXIT_DURATION;
   @AttrRes
   public static final int ENTER_EASING;
   @AttrRes
   public static final int EXIT_EASING;
   public static final float SCALE_START = 0.8F;
   public static final float PROGRESS_THRESHOLD = 0.3F;

   @Override
   @NonNull
   public TimeInterpolator getInterpolator(boolean isEntrance) {
      return AnimationUtils.DEFAULT_INTERPOLATOR;
   }

   @Override
   @AttrRes
   public int getDurationRes(boolean isEntrance) {
      // true selects the enter attribute and false the exit one; getEasingRes picks the same way.
      return isEntrance ? ENTER_DURATION : EXIT_DURATION;
   }

   @Override
   @AttrRes
   public int getEasingRes(boolean isEntrance) {
      return isEntrance ? ENTER_EASING : EXIT_EASING;
   }

   private static TransitionAnimatorFactory createExitSpec() {
      ScaleProvider exitSpec = new ScaleProvider();
      exitSpec.setScaleEnabled(false);
      exitSpec.setScaleStart(0.8F);
      // The library provider does not implement TransitionAnimatorFactory, so calls are passed on to it.
      return new TransitionAnimatorFactory() {
         @Override
         public Animator createAppearAnimator(@NonNull ViewGroup view, @NonNull View child) {
            return exitSpec.createAppear(view, child);
         }

         @Override
         public Animator createDisappearAnimator(@NonNull ViewGroup view, @NonNull View child) {
            return exitSpec.createDisappear(view, child);
         }
      };
   }

   public static FadeVisibilityAnimator createEnterSpec() {
      FadeVisibilityAnimator enterSpec = new FadeVisibilityAnimator();
      enterSpec.setAlpha(0.3F);
      return enterSpec;
   }

   public FadeThroughVisibilityAnimator() {
      // Both specs are made anew for each instance, so instances share no provider or animator
      // state.
      super(createEnterSpec(), createExitSpec());
   }

   static {
      ENTER_DURATION = R.attr.motionDurationMedium4;
      EXIT_DURATION = R.attr.motionDurationShort3;
      ENTER_EASING = R.attr.motionEasingEmphasizedDecelerateInterpolator;
      EXIT_EASING = R.attr.motionEasingEmphasizedAccelerateInterpolator;
   }
}
