/*
 * Shifts and shrinks ViewPager2 pages according to their offset from the current position. Each
 * call translates the page by the margin times the position along the pager's orientation and pins
 * the vertical pivot to the bottom. It scales the page from minScale at one page away up to full
 * size when centred. It also moves the horizontal pivot so that side pages shrink towards the
 * centre page.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import org.jetbrains.annotations.NotNull;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    /**
     * 缩放的中心点默认为中间位置.
     */
    public final float pivotRatio = 0.5f;
    /**
     * 缩放的最小比例.
     */
    public final float minScale = 0.8f;
    /**
     * 页面间距（像素）.
     */
    public final int pageMarginPx = ScreenUtils.dp2px(10.0F);

    /**
     * Accepts only a page whose parent is a RecyclerView and whose grandparent is a ViewPager2;
     * anything else throws IllegalStateException.
     */
    private ViewPager2 findViewPager2(View page) {
        ViewParent parent = page.getParent();
        ViewParent parentParent = parent.getParent();
        if (parent instanceof RecyclerView && parentParent instanceof ViewPager2) {
            ViewPager2 pager2 = (ViewPager2) parentParent;
            return pager2;
        } else {
            throw new IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.");
        }
    }

    @Override
    public void transformPage(@NotNull View page, float position) {
        ViewPager2 pager2 = findViewPager2(page);
        // With the 10 dp margin in pixels, position 1 shifts the page by the full margin and -0.5
        // shifts it by half the margin the other way.
        float offset = pageMarginPx * position;
        if (pager2 != null && pager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(offset);
        } else {
            page.setTranslationY(offset);
        }
        int width = page.getWidth();
        page.setPivotY(page.getHeight());
        // Every branch below overwrites this pivot, so only the pivotY setting survives.
        page.setPivotX(width / 2);
        if (position < -1F) { // [-Infinity,-1) 每頁左側
            ViewExtraKt.setScaleXIfValid(page, minScale);
            ViewExtraKt.setScaleYIfValid(page, minScale);
            page.setPivotX(width);
        } else if (position <= 1F) { //[-1,1]
            if (position < 0F) {
                // Scale grows linearly from 0.8 at -1 to 1 at 0. At -0.5 it is 0.9, with the pivot
                // at 0.75 of the width, and the pivot slides from the right edge to the middle.
                float scaleFactor = minScale + (1F + position) * (1F - minScale);
                ViewExtraKt.setScaleXIfValid(page, scaleFactor);
                ViewExtraKt.setScaleYIfValid(page, scaleFactor);
                page.setPivotX(width * (pivotRatio + -position * pivotRatio));
            } else {
                // Mirror case: at 0.5 the scale is 0.9 and the pivot sits at 0.25 of the width,
                // reaching the left edge at 1.
                float scaleFactor = minScale + (1F - position) * (1F - minScale);
                ViewExtraKt.setScaleXIfValid(page, scaleFactor);
                ViewExtraKt.setScaleYIfValid(page, scaleFactor);
                page.setPivotX(width * ((1F - position) * pivotRatio));
            }
        } else { // (1,+Infinity] 每頁右側
            page.setPivotX(0F);
            ViewExtraKt.setScaleXIfValid(page, minScale);
            ViewExtraKt.setScaleYIfValid(page, minScale);
        }
    }

    public final float getPivotRatio() {
        return pivotRatio;
    }

    public final float getMinScale() {
        return minScale;
    }

    public final int getPageMarginPx() {
        return pageMarginPx;
    }
}
