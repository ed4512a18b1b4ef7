/*
 * Animates a bottom container view during a back gesture. Progress events shrink the view toward
 * its bottom edge and counter-scale its children. Cancelling scales the view and its children back
 * to 1, and committing slides the view down by its scaled height and then resets it.
 * onBackProgressed and cancelBackAnimation do nothing when the inherited updateBackEvent or
 * consumeBackEvent returns null. Durations come from the inherited hideDurationMax,
 * hideDurationMin and cancelDuration.
 */
package unnamed;

import com.google.android.material.animation.AnimationUtils;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BottomContainerBackAnimator extends BackAnimationHelper<View> {
    /**
     * Pixel amounts, read from dimension resources, by which the width and the height shrink at
     * full progress.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackAnimator(@NonNull View view) {
        super(view);
        Resources resources = view.getResources();
        maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public void startBackAnimation(@NonNull BackEventCompat backEventCompat,
                                   @Nullable Animator.AnimatorListener animatorListener) {
        Animator animator = createScaleAnimator();
        // The duration is interpolated from hideDurationMax toward hideDurationMin by the gesture
        // progress, so a gesture that has gone further gets a duration closer to the minimum.
        animator.setDuration(AnimationUtils.lerpInt(hideDurationMax, hideDurationMin, backEventCompat.getProgress()));
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }

    public void cancelBackAnimation() {
        // There is nothing to undo when no back event was held.
        if (super.consumeBackEvent() == null) return;

        Animator animator = createScaleAnimator();
        animator.setDuration(cancelDuration);
        animator.start();
    }

    public final Animator createScaleAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0F);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0F);
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // Children get only a Y animator, because applyProgress changes only their scaleY.
                ObjectAnimator childScaleAnimator = ObjectAnimator.ofFloat(child, View.SCALE_Y, 1.0F);
                animatorSet.playTogether(childScaleAnimator);
            }
        }

        animatorSet.setInterpolator(new FastOutSlowInInterpolator());

        return animatorSet;
    }

    public void startCommitAnimation(@NonNull BackEventCompat backEventCompat,
                                     @Nullable Animator.AnimatorListener animatorListener) {
        // The target is the current on-screen height, so a view already scaled to 0.9 slides down
        // 90 percent of its layout height.
        float targetY = view.getHeight() * view.getScaleY();
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, targetY);
        translateAnimator.setInterpolator(new FastOutSlowInInterpolator());
        translateAnimator.setDuration(AnimationUtils.lerpInt(hideDurationMax, hideDurationMin, backEventCompat.getProgress()));
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the slide ends, translation and scale are reset to their rest values.
                view.setTranslationY(0.0F);
                applyProgress(0.0F);
            }
        });
        if (animatorListener != null) {
            translateAnimator.addListener(animatorListener);
        }
        translateAnimator.start();
    }

    public void onBackStarted(@NonNull BackEventCompat backEventCompat) {
        super.startBackEvent(backEventCompat);
    }

    @ScaleFlags
    public void applyProgress(float progress) {
        // Progress is first eased by the inherited interpolateProgress.
        float easedProgress = interpolateProgress(progress);
        float width = view.getWidth();
        float height = view.getHeight();
        // A view that has not been laid out has zero size; returning here avoids dividing by zero
        // below.
        if (width <= 0.0F || height <= 0.0F) return;

        // Turns the pixel distance into a scale fraction: a 40 px maximum on a 400 px width
        // shrinks scaleX to 1 - 0.1 = 0.9 at full progress.
        float targetScaleX = maxScaleXDistance / width;
        float targetScaleY = maxScaleYDistance / height;

        float normalizedX = AnimationUtils.lerp(0.0F, targetScaleX, easedProgress);
        float normalizedY = AnimationUtils.lerp(0.0F, targetScaleY, easedProgress);

        float scaleX = 1.0F - normalizedX;
        float scaleY = 1.0F - normalizedY;

        if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
            view.setScaleX(scaleX);
            // A pivot at the bottom edge keeps the container anchored while it shrinks upward.
            view.setPivotY(height);
            view.setScaleY(scaleY);

            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    // Putting each child's pivot at the parent's top edge, in the child's own
                    // coordinates, keeps children lined up against the shrinking parent.
                    child.setPivotY(-child.getTop());
                    // The child scale scaleX / scaleY combines with the parent's scaleY into a net
                    // vertical factor of scaleX, so content shrinks evenly; for example, 0.9 /
                    // 0.95 gives about 0.947. A zero scaleY falls back to 1 to avoid dividing by
                    // zero.
                    float childScale = (scaleY == 0.0F) ? 1.0F : scaleX / scaleY;
                    child.setScaleY(childScale);
                }
            }
        }
    }

    public void onBackProgressed(@NonNull BackEventCompat backEventCompat) {
        if (super.updateBackEvent(backEventCompat) == null) return;
        applyProgress(backEventCompat.getProgress());
    }
}
