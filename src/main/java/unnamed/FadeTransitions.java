/*
 * Four fade curves, each turning the elapsed fraction into an Extent of two alpha values between 0
 * and 255. Each value comes from TransitionUtils.lerpInt across a window bounded by properties0
 * and properties1. getFadeMode picks a curve from the mode and direction.
 */
package unnamed;

import androidx.annotation.RequiresApi;

/**
 * Factories for common fade transitions.
 */
@RequiresApi(21)
public  class FadeTransitions {

    public static final RectFactory FADE_IN = new RectFactory() {
        @Override
        public Extent createRect(float elapsedFraction, float properties0, float properties1,
                float progress) {
            // Pairs a constant 255 with an alpha that rises from 0 to 255, and is the only factory
            // built with ofInclusive.
            int alpha = TransitionUtils.lerpInt(0, 255, properties0, properties1, elapsedFraction);
            return Extent.ofInclusive(255, alpha);
        }
    };

    public static final RectFactory FADE_OUT = new RectFactory() {
        @Override
        public Extent createRect(float elapsedFraction, float properties0, float properties1,
                float progress) {
            // Puts the alpha falling from 255 to 0 first and the constant 255 second, built with
            // ofExclusive.
            int alpha = TransitionUtils.lerpInt(255, 0, properties0, properties1, elapsedFraction);
            return Extent.ofExclusive(alpha, 255);
        }
    };

    public static final RectFactory CROSS_FADE = new RectFactory() {
        @Override
        public Extent createRect(float elapsedFraction, float properties0, float properties1,
                float progress) {
            // The outgoing value falls from 255 to 0 while the incoming value rises from 0 to 255
            // over the same window, so both change at once.
            int instPartialExtent = TransitionUtils.lerpInt(255, 0, properties0, properties1, elapsedFraction);
            int eventPartialExtent = TransitionUtils.lerpInt(0, 255, properties0, properties1, elapsedFraction);
            return Extent.ofExclusive(instPartialExtent, eventPartialExtent);
        }
    };

    public static final RectFactory THROUGH_FADE = new RectFactory() {
        @Override
        public Extent createRect(float elapsedFraction, float properties0, float properties1,
                float progress) {
            // Splits the window at a point set by progress: properties0 0.2, properties1 0.6 and
            // progress 0.5 give 0.2 + 0.5 × 0.4 = 0.4, so the outgoing value fades over 0.2–0.4
            // and the incoming value over 0.4–0.6.
            final float delayRelativePoint =
                    properties0 + progress * (properties1 - properties0);
            final int instPartialExtent = TransitionUtils.lerpInt(255, 0, properties0, delayRelativePoint,
                    elapsedFraction);
            final int eventPartialExtent = TransitionUtils.lerpInt(0, 255, delayRelativePoint, properties1,
                    elapsedFraction);
            return Extent.ofExclusive(instPartialExtent, eventPartialExtent);
        }
    };

    /**
     * Returns the fade transition for the given fade mode (0 to 3).
     * Modes 0 and 1 depend on {@code isEntering}; other modes throw.
     */
    public static RectFactory getFadeMode(int fadeMode, boolean isEntering) {
        // Mode 1 reverses mode 0, so entering gets FADE_OUT and leaving gets FADE_IN. Modes 2 and
        // 3 ignore isEntering.
        switch (fadeMode) {
            case 0:
                return isEntering ? FADE_IN : FADE_OUT;
            case 1:
                return isEntering ? FADE_OUT : FADE_IN;
            case 2:
                return CROSS_FADE;
            case 3:
                return THROUGH_FADE;
            default: {
                throw new IllegalArgumentException("Invalid fade mode: " + fadeMode);
            }
        }
    }
}
