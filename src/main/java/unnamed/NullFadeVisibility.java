/*
 * Visibility transition whose appear and disappear animators hold a single value, 0, and are tied
 * to no view property. Views therefore switch visibility with no visible animation while the
 * transition still supplies an animator.
 */
package unnamed;
import androidx.transition.TransitionValues;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Visibility;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NullFadeVisibility extends Visibility {
    @Override
    @NonNull
    public Animator onAppear(@NonNull ViewGroup sceneRoot, @NonNull View view,
            @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        // A new animator each call; it is not attached to the view and only takes part in the
        // transition's timing.
        return ValueAnimator.ofFloat(0.0f);
    }

    @Override
    @NonNull
    public Animator onDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view,
            @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        return ValueAnimator.ofFloat(0.0f);
    }
}
