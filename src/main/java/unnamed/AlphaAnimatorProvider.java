/*
 * Builds one fade-in animator that moves a view's alpha from startAlpha up to 1 over 300 ms at a
 * constant rate. The no-arg constructor passes through the masked constructor with bit 1 set, so
 * startAlpha defaults to 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;

public final class AlphaAnimatorProvider implements AnimatorProvider {
   public static final float DEFAULT_ALPHA = 0.0F;
   /**
    * The Companion declares no members beyond its constructors.
    */
   public static final AlphaAnimatorProvider.Companion Companion = new AlphaAnimatorProvider.Companion((DefaultConstructorMarker)null);
   public final float startAlpha;

   @JvmOverloads
   public AlphaAnimatorProvider(float startAlpha) {
      this.startAlpha = startAlpha;
   }

   // Default-argument constructor: mask bit 1 defaults the start alpha to 0
   public AlphaAnimatorProvider(float startAlpha, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.0F : startAlpha);
   }

   @JvmOverloads
   public AlphaAnimatorProvider() {
      // With mask 1 the masked constructor ignores the passed 0.0F and uses its own default, which
      // is also 0.
      this(0.0F, 1, (DefaultConstructorMarker)null);
   }

   @Override
   @NotNull
   public Animator[] createAnimators(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Drives the view's alpha property by name. Example: startAlpha 0.3 fades from 0.3 to 1.0.
      // The animator is returned without being started, so the caller must start it.
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{this.startAlpha, 1.0F});
      Intrinsics.checkNotNullExpressionValue(animator, "animator");
      animator.setDuration(300L);
      animator.setInterpolator(new LinearInterpolator());
      return new Animator[]{animator};
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
