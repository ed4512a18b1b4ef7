/*
 * Supplies fade animators for a Material platform transition when views appear or disappear. Both
 * directions call createAnimator, which runs a 0-to-1 ValueAnimator and maps each fraction to
 * alpha through TransitionUtils.interpolate, using mDisappearedAlpha as a split point. It sets a
 * final alpha when the animation ends.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.FloatRange;
import androidx.annotation.RequiresApi;
import com.google.android.material.transition.platform.VisibilityAnimatorProvider;

//淡入淡出场景过渡效果
@RequiresApi(21)
public final class FadeTransition implements VisibilityAnimatorProvider {

    //默认淡出透明度
    public static final float DEFAULT_DISAPPEARED_ALPHA = 0.35f;

    //消失时透明度
    public float mDisappearedAlpha = DEFAULT_DISAPPEARED_ALPHA;

    @Nullable
    @Override
    public Animator createDisappear(@NonNull ViewGroup sceneRoot, @NonNull final View view) {
        // An alpha of 0 is treated as fully opaque, so an already hidden view still fades from 1,
        // while a view at 0.8 fades from 0.8.
        final float intoAlpha = view.getAlpha() == 0 ? 1F : view.getAlpha();
        // Fades from the start alpha to 0 between split points 0 and mDisappearedAlpha, then puts
        // the start alpha back once the animation ends.
        return createAnimator(view, intoAlpha, 0F, 0, mDisappearedAlpha, intoAlpha);
    }

    @Nullable
    @Override
    public Animator createAppear(@NonNull ViewGroup sceneRoot, @NonNull final View view) {
        final float outOfAlpha = view.getAlpha() == 0 ? 1F : view.getAlpha();
        // Mirrors the disappear case: fades from 0 up to the captured alpha between split points
        // mDisappearedAlpha and 1, then sets that alpha.
        return createAnimator(view, 0F, outOfAlpha, mDisappearedAlpha, 1, outOfAlpha);
    }

    /**
     * 创建动画.
     *
     * @param view           目标view
     * @param beginAlpha     开始alpha值
     * @param endAlpha       结束alpha值
     * @param betweenStart   动画分割点起点
     * @param betweenEnd     动画分割点终点
     * @param outOfAllAlpha  动画结束时设置的alpha值
     */
    public static Animator createAnimator(final View view, final float beginAlpha, final float endAlpha,
            @FloatRange(from = 0.0, to = 1.0) float betweenStart, @FloatRange(from = 0.0, to = 1.0) float betweenEnd,
            final float outOfAllAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float value = (Float) animation.getAnimatedValue();
                final float solvedAlpha = TransitionUtils.interpolate(beginAlpha, endAlpha, betweenStart, betweenEnd, value);
                view.setAlpha(solvedAlpha);
            }
        });
        // onAnimationEnd also runs after a cancel, so the final alpha is applied even when the
        // transition is interrupted.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(outOfAllAlpha);
            }
        });
        return animator;
    }

    public float getDisappearedAlpha() {
        return mDisappearedAlpha;
    }

    public void setDisappearedAlpha(@FloatRange(from = 0.0, to = 1.0) float disappearedAlpha) {
        mDisappearedAlpha = disappearedAlpha;
    }

}
