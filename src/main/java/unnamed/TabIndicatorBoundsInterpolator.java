/*
 * Moves a tab indicator between two tab titles by interpolating its left and right edges with
 * different sine easings, keeping its current top and bottom. The edge on the side of travel uses
 * ease-out and leads, and the trailing edge uses ease-in and follows. The indicator therefore
 * stretches mid-move and regains its target width at the end.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.FloatRange;
import com.google.android.material.animation.AnimationUtils;

/**
 * A TabIndicatorInterpolator extension adding easing interpolation to the position and width of
 * a tab's indicator.
 */
public class TabIndicatorBoundsInterpolator extends TabIndicatorInterpolator {

    /**
     * Maps 0 to 0 and 1 to 1, rising fast early; at 0.5 it gives about 0.707.
     */
    public static float easeOutSine(@FloatRange(from = 0.0, to = 1.0) float fraction) {
        return (float) Math.sin((fraction * Math.PI) / 2);
    }

    /**
     * Maps 0 to 0 and 1 to 1, rising slowly early; at 0.5 it gives about 0.293.
     */
    public static float easeInSine(@FloatRange(from = 0.0, to = 1.0) float fraction) {
        return (float) (1 - Math.cos((fraction * Math.PI) / 2));
    }

    @Override
    public void updateIndicatorForOffset(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float fraction,
            @NonNull Drawable indicator) {
        RectF startBounds = TabIndicatorInterpolator.OooO00o(tabLayout, startTitle);
        RectF endBounds = TabIndicatorInterpolator.OooO00o(tabLayout, endTitle);

        float leftFraction, rightFraction;
        // Example moving right from [0, 100] to [200, 300] at fraction 0.5: the left edge lerps by
        // 0.293 to about 59 and the right edge by 0.707 to about 241, a width of about 182 versus
        // 100 at either end.
        if (startBounds.left < endBounds.left) {
            // Moving to the right...
            leftFraction = easeInSine(fraction);
            rightFraction = easeOutSine(fraction);
        } else {
            // Moving to the left...
            leftFraction = easeOutSine(fraction);
            rightFraction = easeInSine(fraction);
        }

        indicator.setBounds(
                AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, leftFraction),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, rightFraction),
                indicator.getBounds().bottom);
    }
}
