/*
 * Animates a view's outline corner radius between the two radii given to the constructor, whatever
 * the view's radius was before. The start and end captures store those fixed radii under one key,
 * and createAnimator builds an animator only when both are present and differ. The animator sets
 * values on a RadiusProperty, which skips small values and otherwise pushes each radius into a
 * shared RoundRectOutlineProvider. That provider draws a rounded rectangle over the view's full
 * bounds.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Outline;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.transition.Transition;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.transition.TransitionValues;

/**
 * Animates the outline corner radius of the transitioning view between two values.
 */
public class ChangeShapeTransition extends Transition {

    /**
     * Radii are in pixels, as passed to Outline.setRoundRect.
     */
    public final float startRadius;
    public final float endRadius;

    public ChangeShapeTransition(float startRadius, float endRadius) {
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    public static final String PROP_RADIUS = "android:ChangeShape:radius";

    public static final String[] TRANSITION_PROPERTIES = new String[]{PROP_RADIUS};

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
        // The start capture stores startRadius and the end capture stores endRadius, so the
        // animator runs from startRadius to endRadius.
        transitionValues.values.put(PROP_RADIUS, startRadius);
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        transitionValues.values.put(PROP_RADIUS, endRadius);
    }

    @Nullable
    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot,
                                   @Nullable TransitionValues startValues,
                                   @Nullable TransitionValues endValues) {
        // A missing capture means the view is only in one scene, so nothing is animated.
        if (startValues == null || endValues == null) {
            return null;
        }
        Float startRadius = (Float) startValues.values.get(PROP_RADIUS);
        Float endRadius = (Float) endValues.values.get(PROP_RADIUS);
        // Equal radii give no animator, so an unchanged shape costs nothing.
        if (startRadius == null || endRadius == null || startRadius.equals(endRadius)) {
            return null;
        }
        // The end view is animated because it is the one that stays in the scene.
        final View transitionView = endValues.view;
        return createRadiusAnimator(transitionView, startRadius, endRadius);
    }

    @Nullable
    @Override
    public String[] getTransitionProperties() {
        return TRANSITION_PROPERTIES;
    }

    public final ObjectAnimator createRadiusAnimator(final View view, float startRadius, float endRadius) {
        // Clipping to the outline makes the rounded outline cut the view's drawing, not just its
        // shadow.
        view.setClipToOutline(true);
        return ObjectAnimator.ofFloat(view,
                new RadiusProperty(startRadius, endRadius),
                startRadius,
                endRadius);
    }

    public static class RadiusProperty extends Property<View, Float> {

        public RoundRectOutlineProvider outlineProvider;

        public final float startRadius;
        public final float endRadius;
        public float factor;

        public RadiusProperty(float startRadius, float endRadius) {
            super(Float.class, "radius");
            this.startRadius = startRadius;
            this.endRadius = endRadius;

            // Sets the skip threshold as a fraction of the larger radius; for radii 0 to 25,
            // factor = 0.01 + (30 - 25) * 0.001 + 0.005 = 0.02, and any max outside 20 to 30, such
            // as 100, gives 0.2.
            float max = Math.max(startRadius, endRadius);
            this.factor = 0.01f;
            if (max >= 20 && max <= 30) {
                float value = (30 - max) * 0.001f + 0.005f;
                this.factor = 0.01f + value;
            } else {
                this.factor = 0.2f;
            }
        }

        @Override
        public Float get(View object) {
            return null;
        }

        // Skips radii below a fraction of the larger end value.
        @Override
        public void set(View view, Float value) {
            if (value != null) {
                // Both checks compare against the larger radius times factor; animating 0 to 100
                // skips every value under 20, leaving the outline as it was.
                if (startRadius <= endRadius && value < endRadius * factor) {
                    return;
                }
                if (startRadius > endRadius && value < startRadius * factor) {
                    return;
                }
                // One provider is made on first use and reused for every frame of this animator.
                if (outlineProvider == null) {
                    outlineProvider = new RoundRectOutlineProvider();
                }
                outlineProvider.setRadius(value);
                // Reassigning the provider each frame makes the view rebuild its outline with the
                // new radius.
                view.setOutlineProvider(outlineProvider);
            }
        }
    }

    @RequiresApi(api = 21)
    public static class RoundRectOutlineProvider extends ViewOutlineProvider {
        public float radius = 0;

        public void setRadius(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            int left = 0;
            int top = 0;
            // The rectangle starts at the view's own origin and spans its current width and
            // height.
            outline.setRoundRect(left, top,
                    left + view.getWidth(),
                    top + view.getHeight(),
                    radius);
        }
    }
}
