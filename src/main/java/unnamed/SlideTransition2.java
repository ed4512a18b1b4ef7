/*
 * Builds Animators that slide a view in from, or out toward, one screen edge by a pixel distance.
 * The instance methods pass the stored edge, a Gravity constant, and the resolved distance to the
 * static createAppearAnimator and createDisappearAnimator. These read the view's current
 * translation as its resting value and map START and END to a direction from the root's layout
 * direction. Each animator moves the translation between two values and, when it ends, sets the
 * translation back to the resting value. The distance comes from a shared dimension resource
 * unless a non-negative value has been stored.
 */
package unnamed;

import com.callerex.skwy.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.Dimension;

public final class SlideTransition2 implements TransitionAnimatorFactory {

    /**
     * Must be one of LEFT, TOP, RIGHT, BOTTOM, START or END from Gravity; any other value makes
     * both create methods throw IllegalArgumentException.
     */
    public int gravity;

    /**
     * Holds UNSET_DISTANCE until a distance is stored; setSlideDistance rejects negatives, so
     * through that setter the field cannot return to the sentinel.
     */
    public @Dimension int slideDistance = UNSET_DISTANCE;

    public static final int UNSET_DISTANCE = -1;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface SlideEdge {}

    public SlideTransition2(int gravity) {
        this.gravity = gravity;
    }

    public static Animator createAppearAnimator(View root,
                                                View view, int gravity, @Dimension int slideDistance) {
        // The current translation is treated as the resting position, so a view that is already
        // offset slides relative to that offset rather than to zero.
        float expectedTranslateX = view.getTranslationX();
        float expectedTranslateY = view.getTranslationY();
        switch (gravity) {
            case Gravity.LEFT:
                // With translationX 0 and distance 30, this animates from 30 to 0, arriving at
                // rest from the right.
                return createTranslationXAnimator(
                        view, expectedTranslateX + slideDistance, expectedTranslateX, expectedTranslateX);
            case Gravity.TOP:
                // With translationY 0 and distance 30, this animates from -30 to 0, dropping in
                // from above.
                return createTranslationYAnimator(
                        view, expectedTranslateY - slideDistance, expectedTranslateY, expectedTranslateY);
            case Gravity.RIGHT:
                return createTranslationXAnimator(
                        view, expectedTranslateX - slideDistance, expectedTranslateX, expectedTranslateX);
            case Gravity.BOTTOM:
                return createTranslationYAnimator(
                        view, expectedTranslateY + slideDistance, expectedTranslateY, expectedTranslateY);
            case Gravity.START:
                // The direction depends on the root's layout: with distance 30, left-to-right goes
                // from -30 to 0 and right-to-left from 30 to 0.
                boolean isRtl = isRtl(root);
                return createTranslationXAnimator(
                        view,
                        isRtl ? expectedTranslateX + slideDistance : expectedTranslateX - slideDistance,
                        expectedTranslateX,
                        expectedTranslateX);
            case Gravity.END:
                isRtl = isRtl(root);
                return createTranslationXAnimator(
                        view,
                        isRtl ? expectedTranslateX - slideDistance : expectedTranslateX + slideDistance,
                        expectedTranslateX,
                        expectedTranslateX);
            default:
                // Only the six listed constants are handled; a value such as Gravity.CENTER, or a
                // combined one, ends up here.
                throw new IllegalArgumentException("Invalid slide direction: " + gravity);
        }
    }

    public static Animator createDisappearAnimator(View root,
                                                   View view, int gravity, @Dimension int slideDistance) {
        float expectedTranslateX = view.getTranslationX();
        float expectedTranslateY = view.getTranslationY();
        switch (gravity) {
            case Gravity.LEFT:
                return createTranslationXAnimator(
                        view, expectedTranslateX, expectedTranslateX - slideDistance, expectedTranslateX);
            case Gravity.TOP:
                return createTranslationYAnimator(
                        view, expectedTranslateY, expectedTranslateY + slideDistance, expectedTranslateY);
            case Gravity.RIGHT:
                return createTranslationXAnimator(
                        view, expectedTranslateX, expectedTranslateX + slideDistance, expectedTranslateX);
            case Gravity.BOTTOM:
                return createTranslationYAnimator(
                        view, expectedTranslateY, expectedTranslateY - slideDistance, expectedTranslateY);
            case Gravity.START:
                boolean isRtl = isRtl(root);
                // With distance 30, left-to-right moves from 0 to 30 and right-to-left from 0 to
                // -30.
                return createTranslationXAnimator(
                        view,
                        expectedTranslateX,
                        isRtl ? expectedTranslateX - slideDistance : expectedTranslateX + slideDistance,
                        expectedTranslateX);
            case Gravity.END:
                isRtl = isRtl(root);
                return createTranslationXAnimator(
                        view,
                        expectedTranslateX,
                        isRtl ? expectedTranslateX + slideDistance : expectedTranslateX - slideDistance,
                        expectedTranslateX);
            default:
                throw new IllegalArgumentException("Invalid slide direction: " + gravity);
        }
    }

    public static Animator createTranslationXAnimator(
            View view, float startValue, float endValue, float expectedTranslation) {
        // The animator is only built, not started; the caller starts it and may add listeners of
        // its own.
        Animator animator =
                ObjectAnimator.ofPropertyValuesHolder(
                        view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startValue, endValue));
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Cancelling an Animator also calls onAnimationEnd, so the translation is
                        // restored whether the run finishes or is cancelled.
                        view.setTranslationX(expectedTranslation);
                    }
                });
        return animator;
    }

    public static Animator createTranslationYAnimator(
            View view, float startValue, float endValue, float expectedTranslation) {
        Animator animator =
                ObjectAnimator.ofPropertyValuesHolder(
                        view, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startValue, endValue));
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setTranslationY(expectedTranslation);
                    }
                });
        return animator;
    }

    public static boolean isRtl(View view) {
        // The caller passes the root, so layout direction comes from the container rather than the
        // animated view.
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public @Nullable Animator createAppearAnimator(@NonNull ViewGroup rootView, @NonNull View view) {
        // The distance is resolved on every call from the view's context, so a later
        // setSlideDistance affects only animators built afterwards.
        return createAppearAnimator(rootView, view, gravity, resolveSlideDistance(view.getContext()));
    }

    @Override
    public @Nullable Animator createDisappearAnimator(@NonNull ViewGroup rootView, @NonNull View view) {
        return createDisappearAnimator(
                rootView, view, gravity, resolveSlideDistance(view.getContext()));
    }

    /**
     * Returns the slide distance to start / end the transition.
     */
    public @Dimension int getSlideDistance() {
        return slideDistance;
    }

    // Falls back to the shared axis default when no distance has been set.
    public final int resolveSlideDistance(Context context) {
        // Any stored value other than -1 is used as is, including zero.
        if (slideDistance != UNSET_DISTANCE) {
            return slideDistance;
        }
        // getDimensionPixelSize rounds the dimension to whole pixels for the current density.
        return context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
    }

    /**
     * Sets the slide distance to start / end the transition.
     *
     * <p>Will use the shared axis slide distance defined in dimen.xml as the default.
     */
    public void setSlideDistance(@Dimension int slideDistance) {
        // Zero passes this check and gives animators that do not move the view.
        if (slideDistance < 0) {
            throw new IllegalArgumentException(
                    "Slide distance must be positive. If attempting to reverse the direction of the slide,"
                            + " use setSlideEdge(int) instead.");
        }
        this.slideDistance = slideDistance;
    }

    /**
     * Returns the slide edge used to determine the enter / exit animation.
     */
    public int getSlideEdge() {
        return gravity;
    }

    /**
     * Sets the slide edge used to determine the enter / exit animation.
     *
     * @param slideDirection One of the {@link Gravity} edge constants
     */
    public void setSlideEdge(int slideDirection) {
        // Not validated here; a bad value only fails when an animator is built.
        this.gravity = slideDirection;
    }
}
