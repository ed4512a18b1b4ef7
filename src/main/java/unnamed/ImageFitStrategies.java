package unnamed;

import android.graphics.RectF;
import androidx.annotation.RequiresApi;
import com.google.android.material.transition.platform.FitModeResult;

/**
 * Holds the width and height fit strategies and picks one for a fit mode.
 */
@RequiresApi(21)
public class ImageFitStrategies {

    public static final PathMaker fitWidth = new PathMaker() {
        @Override
        public FitModeResult createPath(
                float progress,
                float min,
                float max,
                float s0,
                float e0,
                float s1,
                float e1) {
            // Both ends share the interpolated width, and each height scales by its own factor.
            // For example, s0=100, e0=50, s1=200, e1=200 and imgW=100 give heights 50 and 100. s0
            // and s1 must be non-zero.
            float imgW = TransitionUtils.interpolateWithRange(s0, s1, min, max, progress, true);
            float scale0 = imgW / s0;
            float scale1 = imgW / s1;
            float imgH0 = e0 * scale0;
            float imgH1 = e1 * scale1;
            return new FitModeResult(scale0, scale1, imgW, imgH0, imgW, imgH1);
        }

        @Override
        public void fillBounds(RectF boundsF, float progress, FitModeResult result) {
            // Get the difference in height (we only care about vertical difference).
            float diffY = Math.abs(result.endHeight - result.startHeight);
            // Shrink / grow the bounds vertically by `diffY`.
            boundsF.bottom -= diffY * progress;
        }

        @Override
        public boolean isValidPath(FitModeResult result) {
            // Valid when the start height is larger than the end height.
            return result.startHeight > result.endHeight;
        }
    };

    public static final PathMaker fitHeight = new PathMaker() {
        @Override
        public FitModeResult createPath(
                float progress,
                float min,
                float max,
                float s0,
                float e0,
                float s1,
                float e1) {
            // Get result for height constrained scaling, then modify x direction.
            float imgH = TransitionUtils.interpolateWithRange(e0, e1, min, max, progress, true);
            // This mirrors fitWidth with the roles swapped: both ends share the height, and e0 and
            // e1 must be non-zero.
            float scale0 = imgH / e0;
            float scale1 = imgH / e1;
            float imgW0 = s0 * scale0;
            float imgW1 = s1 * scale1;
            return new FitModeResult(scale0, scale1, imgW0, imgH, imgW1, imgH);
        }

        @Override
        public void fillBounds(RectF boundsF, float progress, FitModeResult result) {
            float endScaledW = result.endWidth;
            float startScaledW = result.startWidth;

            // Get the difference in pixels (we only care about horizontal difference).
            float diffX = Math.abs(endScaledW - startScaledW);

            // Shrink / grow the bounds horizontally by `diffX`, half on each side.
            boundsF.left += (diffX / 2) * progress;
            boundsF.right -= (diffX / 2) * progress;
        }

        @Override
        public boolean isValidPath(FitModeResult result) {
            // Valid when the start width is larger than the end width.
            return result.startWidth > result.endWidth;
        }
    };

    /**
     * Any fitMode other than 0, 1 or 2 throws.
     */
    public static PathMaker chooseFitStrategy(
            int fitMode,
            boolean is_entering,
            RectF sharedRect1,
            RectF sharedRect2) {
        // 0: auto, 1: width, 2: height
        if (fitMode == 0) {
            // A true result from isHeightLimited selects fitWidth, and a false one selects
            // fitHeight.
            return isHeightLimited(is_entering, sharedRect1, sharedRect2)
                    ? fitWidth : fitHeight;
        } else if (fitMode == 1) {
            return fitWidth;
        } else if (fitMode == 2) {
            return fitHeight;
        } else {
            throw new IllegalArgumentException("Invalid fit mode: " + fitMode);
        }
    }

    /**
     * Compares the aspect ratios of the two rects, in the direction given by {@code is_entering}.
     */
    public static boolean isHeightLimited(boolean is_entering, RectF sharedRect1, RectF sharedRect2) {
        final float rect1Width = sharedRect1.width();
        final float rect1Height = sharedRect1.height();
        final float rect2Width = sharedRect2.width();
        final float rect2Height = sharedRect2.height();

        final boolean isWidthLimited;
        if (is_entering) {
            // With positive sizes, this is true when rect1's width/height ratio is at least
            // rect2's. For example, rect1 200x100 against rect2 100x100 gives 200 >= 100, so true.
            // Equal ratios are true in both branches.
            isWidthLimited = (rect2Height * rect1Width / rect2Width >= rect1Height);
        } else {
            // The comparison is reversed here: true when rect2's width/height ratio is at least
            // rect1's.
            isWidthLimited = (rect2Width * rect1Height / rect1Width >= rect2Height);
        }
        return isWidthLimited;
    }
}
