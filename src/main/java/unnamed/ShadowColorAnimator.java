/*
 * Animates a view's background color between baseColor and shadowColor by ARGB interpolation on a
 * fast-out-slow-in curve. show fades in and hide fades out, and setting instant gives either one
 * zero duration. cancel snaps back to baseColor, and setProgress paints an intermediate color
 * directly.
 */
package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Description: 背景渐变透明的动画
 */
public class ShadowColorAnimator extends BasePopupAnimator {
    public ArgbEvaluator evaluator = new ArgbEvaluator();
    public int baseColor = 0;
    public boolean instant = false;
    public int shadowColor;

    public ShadowColorAnimator(View target, int duration, int color) {
        super(target, duration);
        this.shadowColor = color;
    }

    @Override
    public void show() {
        // Skips a second fade-in while the base class reports an animation in progress; hide has
        // no such guard.
        if(isAnimating)return;
        // Fades from baseColor to shadowColor. A baseColor of 0 is fully transparent ARGB.
        ValueAnimator anim = ValueAnimator.ofObject(evaluator, baseColor, shadowColor);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                target.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        // Only the fade-in is passed to applyListener; the fade-out gets no base-class listener.
        applyListener(anim);
        anim.setInterpolator(new FastOutSlowInInterpolator());
        anim.setDuration(instant?0:animationDuration).start();
    }

    @Override
    public void hide() {
        ValueAnimator anim = ValueAnimator.ofObject(evaluator, shadowColor, baseColor);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                target.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        anim.setInterpolator(new FastOutSlowInInterpolator());
        anim.setDuration(instant?0:animationDuration).start();
    }

    @Override
    public void cancel(){
        target.setBackgroundColor(baseColor);
    }

    public void setProgress(float progress) {
        target.setBackgroundColor(evaluateColor(progress));
    }

    /**
     * Interpolates each ARGB channel between baseColor and shadowColor: fraction 0 gives
     * baseColor, 1 gives shadowColor, and 0.5 gives the per-channel midpoint.
     */
    public int evaluateColor(float fraction){
        return  (Integer)evaluator.evaluate(fraction, baseColor, shadowColor);
    }

    public ShadowColorAnimator() {}
}
