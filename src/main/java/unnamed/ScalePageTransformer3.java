/*
 * A ViewPager2 page transformer that shrinks pages as they move away from the centre, down to
 * minScale. It shifts each page horizontally to close the gap that the shrinking leaves. Positions
 * are first corrected for the pager's horizontal padding. The parent checks require every page to
 * sit directly inside ViewPager2's RecyclerView.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;

public class ScalePageTransformer3 extends PagerTransformer {
    public float minScale = 0.85f;
    public static final float DEFAULT_MIN_SCALE = 0.85f;

    public ScalePageTransformer3() {
    }

    public ScalePageTransformer3(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        // Correct the position for the ViewPager2's horizontal padding.
        ViewPager2 viewPager = getViewPager(view);
        int paddingStart = viewPager.getPaddingLeft();
        int paddingEnd = viewPager.getPaddingRight();
        // Shifts position by left padding over the content width. For example, padding of 100 on
        // each side in a 1200-wide pager makes the offset 100/1000 = 0.1.
        position = position - ((float) paddingStart / (viewPager.getMeasuredWidth() - paddingStart - paddingEnd));

        // This is the empty margin on each side of a scaled page. With width 1000 and minScale
        // 0.85, it is 1000 × 0.15 / 2 = 75 px.
        float maxTranslateOffsetX = view.getWidth() * (1 - minScale) / 2;

        if (position <= -1F) { // (-Infinity,-1]
            // This page is way off-screen to the left.
            view.setTranslationX(maxTranslateOffsetX);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        } else if (position <= 1) { // (-1,1]
            // Scale changes linearly with distance from the centre. With minScale 0.85, position 0
            // gives 1.0, ±0.5 gives 0.925 and ±1 gives 0.85.
            float scaleFactor = minScale + (1 - minScale) * (1 - Math.abs(position));
            float horzMargin = -maxTranslateOffsetX * position;
            if (position <= -0.5) {
                // The added term |(|p| − 0.5)| / 0.5 runs from 0 at −0.5 toward 1 at −1, so the
                // translation grows by at most one pixel.
                view.setTranslationX(horzMargin + Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            } else if (position <= 0) {
                view.setTranslationX(horzMargin);
            } else if (position < 0.5) {
                view.setTranslationX(horzMargin);
            } else {
                // This mirrors the left side, taking off between 0 and 1 pixel for positions from
                // 0.5 up to 1.
                view.setTranslationX(horzMargin - Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else { // (1,+Infinity)
            // This page is way off-screen to the right.
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setTranslationX(-maxTranslateOffsetX);
        }
    }

    public final ViewPager2 getViewPager(@NonNull View view) {
        ViewParent parent = view.getParent();
        ViewParent parentParent = parent.getParent();
        // A page whose parent is not a RecyclerView inside a ViewPager2 makes the transform fail
        // with IllegalStateException.
        if (!(parent instanceof RecyclerView) || !(parentParent instanceof ViewPager2)) {
            throw new IllegalStateException(
                    "Expected the page view to be managed by a ViewPager2 instance.");
        }
        return (ViewPager2) parentParent;
    }
}
