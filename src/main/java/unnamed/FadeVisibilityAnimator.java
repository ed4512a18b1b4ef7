/*
 * Builds fade animators for views entering and leaving a container. Both directions go through
 * createAlphaAnimator, which runs a 0-to-1 ValueAnimator, maps its fraction onto an alpha range
 * with Material's AnimationUtils.lerp, and pins a final alpha when the animation ends. The view's
 * own alpha is the level to fade to or from, and an alpha of 0 is read as 1.
 */
package unnamed;

import com.google.android.material.animation.AnimationUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.FloatRange;

public final class FadeVisibilityAnimator implements TransitionAnimatorFactory {
    public float alpha = 1.0f;

    /**
     * Alpha holds at the first value until the fraction reaches startFraction, ramps to fromAlpha
     * by endFraction, then holds there. For example, (0, 0.8, 0, 0.5) reaches 0.8 halfway through.
     * The end listener then sets endAlpha, so the view lands on that value even when the animator
     * is cancelled mid-run.
     */
    public static Animator createAlphaAnimator(final View view, final float alpha, final float fromAlpha, @FloatRange(from = 0.0d, to = 1.0d) final float startFraction, @FloatRange(from = 0.0d, to = 1.0d) final float endFraction, final float endAlpha) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                view.setAlpha(AnimationUtils.lerp(alpha, fromAlpha, startFraction, endFraction, ((Float) valueAnimator.getAnimatedValue()).floatValue()));
            }
        });
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                view.setAlpha(endAlpha);
            }
        });
        return alphaAnimator;
    }

    @Override // unnamed.TransitionAnimatorFactory
    @Nullable
    public Animator createAppearAnimator(@NonNull ViewGroup viewGroup, @NonNull View view) {
        // A view already at alpha 0 would fade from 0 to 0, so 1 becomes the target instead. A
        // view at 0.6 fades in from 0 to 0.6.
        float currentAlpha = view.getAlpha();
        float currentAlpha2 = currentAlpha;
        if (view.getAlpha() == 0.0f) {
            currentAlpha2 = 1.0f;
        }
        // The alpha field serves as the end fraction here. With the default of 1 the fade spans
        // the whole run; with 0.5 it finishes halfway and then holds.
        return createAlphaAnimator(view, 0.0f, currentAlpha2, 0.0f, this.alpha, currentAlpha2);
    }

    @Override // unnamed.TransitionAnimatorFactory
    @Nullable
    public Animator createDisappearAnimator(@NonNull ViewGroup viewGroup, @NonNull View view) {
        float currentAlpha = view.getAlpha();
        float currentAlpha2 = currentAlpha;
        if (view.getAlpha() == 0.0f) {
            currentAlpha2 = 1.0f;
        }
        // Fades from the view's level to 0 over the full run, then the end listener restores that
        // level. For example, 0.6 goes down to 0 and back to 0.6.
        return createAlphaAnimator(view, currentAlpha2, 0.0f, 0.0f, 1.0f, currentAlpha2);
    }

    public float getAlpha() {
        return this.alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
