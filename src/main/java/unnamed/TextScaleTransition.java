/*
 * Transition that animates a TextView's uniform scale. Both capture passes record `scaleX` under
 * `PROPNAME_TEXT_SCALE`, and `createAnimator` drives `scaleX` and `scaleY` together from the start
 * value to the end value.
 */
package unnamed;
import androidx.transition.TransitionValues;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * This transition captures scale information of TextView and its subclasses (ie, Button).
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextScaleTransition extends Transition {


    public static final String PROPNAME_TEXT_SCALE = "android:textscale:scale";

    private void captureTextScale(@NonNull TransitionValues transitionValues) {
        if (transitionValues.view instanceof TextView) {
            TextView view = (TextView) transitionValues.view;
            // Only `scaleX` is recorded. The animator writes the same value to both axes, so a
            // different `scaleY` is overwritten while the animation runs.
            transitionValues.values.put(PROPNAME_TEXT_SCALE, view.getScaleX());
        }
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        captureTextScale(transitionValues);
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
        captureTextScale(transitionValues);
    }

    @Override
    public Animator createAnimator(@NonNull final ViewGroup sceneRoot,
                                   @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        // No animator is made when either side is missing, when either view is not a TextView, or,
        // below, when the scale did not change.
        if (startValues == null || endValues == null) {
            return null;
        }
        if (!(startValues.view instanceof TextView) || !(endValues.view instanceof TextView)) {
            return null;
        }
        final TextView textView = (TextView) endValues.view;
        Map<String, Object> startVals = startValues.values;
        Map<String, Object> endVals = endValues.values;
        // A missing entry is read as scale 1.0.
        final float startSize = startVals.get(PROPNAME_TEXT_SCALE) != null
                ? (Float) startVals.get(PROPNAME_TEXT_SCALE) : 1.0f;
        final float endSize = endVals.get(PROPNAME_TEXT_SCALE) != null
                ? (Float) endVals.get(PROPNAME_TEXT_SCALE) : 1.0f;
        // Exact float comparison: equal scales, such as 1.0 to 1.0, produce no animator.
        if (startSize == endSize) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                // Writes go to the end view, the one present after the scene change.
                textView.setScaleX(animatedValue);
                textView.setScaleY(animatedValue);
            }
        });
        return animator;
    }
}
