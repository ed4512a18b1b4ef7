/*
 * Base MotionStrategy for an ExtendedFloatingActionButton that turns a MotionSpec into one
 * AnimatorSet over the button's opacity, scale, size, padding and label opacity. The spec in use
 * is the one set through setMotionSpec, or else a default loaded once from the resource that
 * getDefaultMotionSpecResource names and then cached. Animation start, cancel and end are
 * forwarded to the AnimatorTracker, and registered listeners are kept in a list that callers read
 * through getListeners.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Property;
import android.view.View;

import androidx.core.util.Preconditions;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.MotionStrategy;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.google.android.material.animation.MotionSpec;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.floatingactionbutton.AnimatorTracker;

public abstract class ExtendedFabAnimator implements MotionStrategy {
    @NonNull
    public final ExtendedFloatingActionButton fab;
    public final AnimatorTracker callback;
    /**
     * Listeners in insertion order; duplicates are allowed and removal drops only the first equal
     * entry.
     */
    public final ArrayList<Animator.AnimatorListener> listeners;
    public final Context context;

    @Nullable
    public MotionSpec defaultMotionSpec;

    @Nullable
    public MotionSpec currentMotionSpec;

    public ExtendedFabAnimator(@NonNull ExtendedFloatingActionButton fab, AnimatorTracker callback) {
        this.listeners = new ArrayList<>();
        this.fab = fab;
        this.context = fab.getContext();
        this.callback = callback;
    }

    @Override
    @ApiMarker4
    public void onAnimationStart(Animator animator) {
        this.callback.onStart(animator);
    }

    @Override
    public final void addAnimationListener(@NonNull Animator.AnimatorListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final MotionSpec getCurrentMotionSpec() {
        MotionSpec motionSpec = currentMotionSpec;
        // An explicit spec wins over the default, so setting one before the first call skips the
        // resource load.
        if (motionSpec != null) {
            return motionSpec;
        }
        if (this.defaultMotionSpec == null) {
            this.defaultMotionSpec = MotionSpec.createFromResource(this.context, getDefaultMotionSpecResource());
        }
        // checkNotNull throws if the resource load yielded null, so callers never receive null
        // here.
        return Preconditions.checkNotNull(this.defaultMotionSpec);
    }

    @Override
    @Nullable
    public MotionSpec getMotionSpec() {
        // Unlike getCurrentMotionSpec, this returns null when no explicit spec is set and never
        // loads the default.
        return this.currentMotionSpec;
    }

    @Override
    public final void setMotionSpec(@Nullable MotionSpec motionSpec) {
        this.currentMotionSpec = motionSpec;
    }

    @Override
    public final void removeAnimationListener(@NonNull Animator.AnimatorListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    @ApiMarker4
    public void onAnimationCancel() {
        // Cancel reports the same onEnd to the tracker as a normal end.
        this.callback.onEnd();
    }

    @Override
    public AnimatorSet createAnimator() {
        return createAnimator(getCurrentMotionSpec());
    }

    @Override
    @NonNull
    public final List<Animator.AnimatorListener> getListeners() {
        // Returns the backing list itself, so changes made through it affect the registered
        // listeners.
        return this.listeners;
    }

    @NonNull
    public AnimatorSet createAnimator(@NonNull MotionSpec motionSpec) {
        // Each property the spec defines adds its own animator; properties absent from the spec
        // add none and stay untouched.
        List<Animator> arrayList = new ArrayList<>();
        if (motionSpec.hasPropertyValues("opacity")) {
            arrayList.add(motionSpec.getAnimator("opacity", this.fab, View.ALPHA));
        }
        if (motionSpec.hasPropertyValues("scale")) {
            // The single scale entry drives both axes, so X and Y scale stay equal.
            arrayList.add(motionSpec.getAnimator("scale", this.fab, View.SCALE_Y));
            arrayList.add(motionSpec.getAnimator("scale", this.fab, View.SCALE_X));
        }
        if (motionSpec.hasPropertyValues("width")) {
            arrayList.add(motionSpec.getAnimator("width", this.fab, ExtendedFloatingActionButton.WIDTH));
        }
        if (motionSpec.hasPropertyValues("height")) {
            arrayList.add(motionSpec.getAnimator("height", this.fab, ExtendedFloatingActionButton.HEIGHT));
        }
        if (motionSpec.hasPropertyValues("paddingStart")) {
            arrayList.add(motionSpec.getAnimator("paddingStart", this.fab, ExtendedFloatingActionButton.PADDING_START));
        }
        if (motionSpec.hasPropertyValues("paddingEnd")) {
            arrayList.add(motionSpec.getAnimator("paddingEnd", this.fab, ExtendedFloatingActionButton.PADDING_END));
        }
        if (motionSpec.hasPropertyValues("labelOpacity")) {

            ExtendedFloatingActionButton PROPERTY = this.fab;
            ExtendedFabAnimator that = this;

            // Animates label visibility through the text color, from 0 for a transparent label to
            // 1 for the original color.
            Property<ExtendedFloatingActionButton, Float> property = new Property<ExtendedFloatingActionButton, Float>(Float.class, "LABEL_OPACITY_PROPERTY") {
                @Override
                public Float get(ExtendedFloatingActionButton view) {
                    // Progress comes from the alpha of the current text color set against the
                    // alpha of the original list's color for the current drawable state, falling
                    // back to that list's default color.
                    int defaultTextColor = view.originalTextCsl.getColorForState(view.getDrawableState(), ExtendedFabAnimator.getFab(that).originalTextCsl.getDefaultColor());
                    int textColor = view.getCurrentTextColor();
                    int alpha = Color.alpha(defaultTextColor);
                    return AnimationUtils.lerp(0.0f, 1.0f, (((float) Color.alpha(textColor)) / 255.0f) / ((float) alpha));
                }

                @Override
                public void set(ExtendedFloatingActionButton view, Float value) {
                    int defaultTextColor = view.originalTextCsl.getColorForState(view.getDrawableState(), ExtendedFabAnimator.getFab(that).originalTextCsl.getDefaultColor());
                    // Keeps the original RGB and scales alpha toward the original alpha: with an
                    // opaque original and value 0.5, lerp gives 0.5 and the alpha becomes 127.
                    ColorStateList tintList = ColorStateList.valueOf(Color.argb((int) (AnimationUtils.lerp(0.0f, ((float) Color.alpha(defaultTextColor)) / 255.0f, value) * 255.0f), Color.red(defaultTextColor), Color.green(defaultTextColor), Color.blue(defaultTextColor)));
                    // At exactly 1 the original ColorStateList is put back, so state-dependent
                    // colors apply again instead of one fixed tint.
                    if (value == 1.0f) {
                        view.silentlySetTextColor(view.originalTextCsl);
                    } else {
                        view.silentlySetTextColor(tintList);
                    }
                }
            };
            arrayList.add(motionSpec.getAnimator("labelOpacity", PROPERTY, property));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorUtils.playTogetherWithPadding(animatorSet, arrayList);
        return animatorSet;
    }

    @Override
    @ApiMarker4
    public void onAnimationEnd() {
        this.callback.onEnd();
    }

    public static ExtendedFloatingActionButton getFab(ExtendedFabAnimator instance) {
        return instance.fab;
    }
}
