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
import androidx.annotation.RequiresApi;
import androidx.annotation.Dimension;

/**
 * Provides animators that slide a view in from, or out to, a given edge.
 */
@RequiresApi(21)
public final class SlideTransition implements TransitionAnimatorFactory {

    /**
     * Sentinel meaning no explicit distance was set, so resolveSlideDistance falls back to the
     * dimension resource. setSlideDistance rejects negatives and cannot store this value.
     */
    public static final int UNSET_DISTANCE = -1;

    /**
     * Expected to be one of Gravity LEFT, RIGHT, TOP, BOTTOM, START or END. Any other value makes
     * both create methods throw IllegalArgumentException when the animator is built.
     */
    public int slideEdge;
    @Dimension
    public int slideDistance = UNSET_DISTANCE;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface SlideEdge {
    }

    public SlideTransition(int slideEdge) {
        this.slideEdge = slideEdge;
    }

    /**
     * Animates from the child's current translation to current ± distance. The end listener then
     * puts the child back at its starting translation. Example: LEFT with translationX 0 and
     * distance 100 animates 0 → -100, then snaps back to 0. START and END are resolved from the
     * layout direction of `view`, not `child`.
     */
    public static Animator createSlideOutAnimator(
            View view,
            View child,
            int slideEdge,
            @Dimension int distance) {
        // Read once and used both as the animation base and as the value restored at the end.
        float originalTransitionX = child.getTranslationX();
        float originalTransitionY = child.getTranslationY();

        switch (slideEdge) {
            case Gravity.LEFT:
                return animateTranslationX(
                        child, originalTransitionX, originalTransitionX - distance, originalTransitionX);
            case Gravity.RIGHT:
                return animateTranslationX(
                        child, originalTransitionX, originalTransitionX + distance, originalTransitionX);
            case Gravity.START:
                return animateTranslationX(
                        child,
                        originalTransitionX,
                        isRtl(view) ? (originalTransitionX - distance) : (originalTransitionX + distance),
                        originalTransitionX);
            case Gravity.TOP:
                return animateTranslationY(
                        child, originalTransitionY, originalTransitionY + distance, originalTransitionY);
            case Gravity.END:
                return animateTranslationX(
                        child,
                        originalTransitionX,
                        isRtl(view) ? (originalTransitionX + distance) : (originalTransitionX - distance),
                        originalTransitionX);
            case Gravity.BOTTOM:
                return animateTranslationY(
                        child, originalTransitionY, originalTransitionY - distance, originalTransitionY);
            default:
                throw new IllegalArgumentException("Invalid slide direction: " + slideEdge);
        }
    }

    /**
     * Starts offset by distance and ends at the child's current translation, which is also the
     * restore value. Example: RIGHT with translationX 20 and distance 100 animates -80 → 20.
     */
    public static Animator createSlideInAnimator(
            View view,
            View child,
            int slideEdge,
            @Dimension int distance) {
        float originalTransitionX = child.getTranslationX();
        float originalTransitionY = child.getTranslationY();

        switch (slideEdge) {
            case Gravity.LEFT:
                return animateTranslationX(
                        child, originalTransitionX + distance, originalTransitionX, originalTransitionX);
            case Gravity.RIGHT:
                return animateTranslationX(
                        child, originalTransitionX - distance, originalTransitionX, originalTransitionX);
            case Gravity.START:
                return animateTranslationX(
                        child,
                        isRtl(view) ? (originalTransitionX + distance) : (originalTransitionX - distance),
                        originalTransitionX,
                        originalTransitionX);
            case Gravity.TOP:
                return animateTranslationY(
                        child, originalTransitionY - distance, originalTransitionY, originalTransitionY);
            case Gravity.END:
                return animateTranslationX(
                        child,
                        isRtl(view) ? (originalTransitionX - distance) : (originalTransitionX + distance),
                        originalTransitionX,
                        originalTransitionX);
            case Gravity.BOTTOM:
                return animateTranslationY(
                        child, originalTransitionY + distance, originalTransitionY, originalTransitionY);
            default:
                throw new IllegalArgumentException("Invalid slide direction: " + slideEdge);
        }
    }

    /**
     * Animates the translationY property from {@code startY} to {@code endY} in the provided
     * {@link View}.
     *
     * @param view                 The view to animate.
     * @param startY               The starting value for the translationY animator.
     * @param endY                 The ending value for the translationY animator.
     * @param finalTranslationYValue The final translationY value at the end of the animation.
     * @return The configured translationY {@link Animator}.
     */
    public static Animator animateTranslationY(
            final View view, float startY, float endY, final float finalTranslationYValue) {
        // The end listener also runs when the animator is cancelled, so a cancelled animation
        // still snaps to finalTranslationYValue.
        Animator animator =
                ObjectAnimator.ofPropertyValuesHolder(
                        view, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY));
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setTranslationY(finalTranslationYValue);
                    }
                });
        return animator;
    }

    /**
     * Animates the translationX property from {@code startX} to {@code endX} in the provided
     * {@link View}.
     *
     * @param view                 The view to animate.
     * @param startX               The starting value for the translationX animator.
     * @param endX                 The ending value for the translationX animator.
     * @param finalTranslationXValue The final translationX value at the end of the animation.
     * @return The configured translationX {@link Animator}.
     */
    public static Animator animateTranslationX(
            final View view, float startX, float endX, final float finalTranslationXValue) {
        // The end listener also runs when the animator is cancelled, so a cancelled animation
        // still snaps to finalTranslationXValue.
        Animator animator =
                ObjectAnimator.ofPropertyValuesHolder(
                        view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX));
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setTranslationX(finalTranslationXValue);
                    }
                });
        return animator;
    }

    /**
     * Returns whether or not the provided {@link View} is laid out in an RTL direction.
     */
    public static boolean isRtl(View view) {
        // The create methods pass the scene root here, so START and END follow the container's
        // direction.
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Returns the slide edge currently set.
     */
    public int getSlideEdge() {
        return slideEdge;
    }

    @Nullable
    @Override
    public Animator createAppearAnimator(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        // createAppearAnimator uses the slide-in animator, and createDisappearAnimator below uses the slide-out one.
        return createSlideInAnimator(
                sceneRoot, view, slideEdge, resolveSlideDistance(view.getContext()));
    }

    @Nullable
    @Override
    public Animator createDisappearAnimator(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        return createSlideOutAnimator(
                sceneRoot, view, slideEdge, resolveSlideDistance(view.getContext()));
    }

    @Dimension
    public int getSlideDistance() {
        return slideDistance;
    }

    /**
     * An explicit distance wins, including 0, which produces no movement. Otherwise the resource
     * dimension is used, converted to whole pixels.
     */
    public final int resolveSlideDistance(Context context) {
        return slideDistance != UNSET_DISTANCE
                ? slideDistance
                : context.getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
    }

    /**
     * Sets the distance that the view's enter/exit should travel.
     *
     * @param slideDistance The distance for views to slide in from/out to, in pixels. Positive values
     *                      only; for directions relative to slideEdge, see {@link
     *                      #setSlideEdge2(int)}.
     */
    public void setSlideDistance(@Dimension int slideDistance) {
        // Zero is accepted; only negative values are rejected.
        if (slideDistance < 0) {
            throw new IllegalArgumentException(
                    "Slide distance must be positive. If attempting to"
                            + " reverse the direction of the slide, use setSlideEdge(int)"
                            + " instead.");
        }
        this.slideDistance = slideDistance;
    }

    /**
     * Sets the slide edge that will be used to calculate the view's enter/exit vector.
     *
     * @param slideEdge A {@link Gravity} edge: LEFT, RIGHT, TOP, BOTTOM, START or END.
     */
    public void setSlideEdge2(int slideEdge) {
        // No validation here; an invalid edge only fails later, when an animator is created.
        this.slideEdge = slideEdge;
    }
}
