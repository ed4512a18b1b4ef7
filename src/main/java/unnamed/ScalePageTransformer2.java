/*
 * Scales and shifts ViewPager2 pages so the centered page is full size and its neighbors shrink
 * toward minScale, each offset by a 10dp margin per page of position. transformPage finds the
 * pager through the view tree and translates along the pager's axis. It then sets a bottom pivot
 * and picks a horizontal pivot and scale by position band.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScalePageTransformer2 implements ViewPager2.PageTransformer {

    public final int pageMarginPx;
    public final float pivotRatio; // 0.5f = center

    /**
     * 当前的最小缩放比例
     */
    public float minScale;

    /**
     * Bit 0 of mask replaces the passed scale with 0.8, so the no-argument constructor gives
     * minScale 0.8.
     */
    public ScalePageTransformer2(float minScale, int mask, DefaultConstructorMarker marker) {

        this((mask & 1) != 0 ? 0.8F : minScale);
    }

    public ScalePageTransformer2() {
        this(0, 1, null);
    }

    public ScalePageTransformer2(float minScale) {

        this.minScale = minScale;
        this.pivotRatio = 0.5F;
        this.pageMarginPx = ScreenUtils.dp2px(10.0F);
    }

    /**
     * 获取 ViewPager2
     */
    private ViewPager2 getPagerOf(View view) {
        ViewParent recyclerView = view.getParent();
        ViewParent viewPager2 = recyclerView.getParent();
        // The page must sit in a RecyclerView directly inside a ViewPager2, or an
        // IllegalStateException is thrown, so this method never returns null.
        if (recyclerView instanceof RecyclerView && viewPager2 instanceof ViewPager2) {
            return (ViewPager2) viewPager2;
        } else {
            String message = "Expected the page view to be managed by a ViewPager2 instance.";
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public void transformPage(@NotNull View view, float position) {
        Intrinsics.checkNotNullParameter(view, "page");
        ViewPager2 viewPager = this.getPagerOf(view);
        // The offset grows with position: at -1 the page moves one margin toward negative;
        // orientation 0 moves it on X, any other value on Y.
        float position2 = (float) this.pageMarginPx * position;
        if (viewPager != null && viewPager.getOrientation() == 0) {
            view.setTranslationX(position2);
        } else {
            view.setTranslationY(position2);
        }

        int pageWidth = view.getWidth();
        // A bottom pivot keeps shrinking pages anchored to the bottom edge.
        view.setPivotY((float) view.getHeight());
        view.setPivotX((float) (pageWidth / 2));
        if (position < -1.0F) {

            ViewExtraKt.setScaleXIfValid(view, this.minScale);
            ViewExtraKt.setScaleYIfValid(view, this.minScale);
            view.setPivotX((float) pageWidth);
        } else if (position <= 1.0F) {
            float scaleFactor;
            if (position < (float) 0) {
                // Linear from minScale at -1 to 1 at 0; with minScale 0.8, position -0.5 gives 0.5
                // * 0.2 + 0.8 = 0.9.
                scaleFactor = ((float) 1 + position) * (1.0F - this.minScale) + this.minScale;
                ViewExtraKt.setScaleXIfValid(view, scaleFactor);
                ViewExtraKt.setScaleYIfValid(view, scaleFactor);
                float ratio = this.pivotRatio;
                // The pivot slides from the center at 0 to the right edge at -1, matching the
                // far-left branch; at -0.5 it sits at 0.75 of the width.
                view.setPivotX((float) pageWidth * (ratio + -position * ratio));
            } else {
                scaleFactor = ((float) 1 - position) * (1.0F - this.minScale);
                float minScaleValue = this.minScale;
                scaleFactor += minScaleValue;
                ViewExtraKt.setScaleXIfValid(view, scaleFactor);
                ViewExtraKt.setScaleYIfValid(view, scaleFactor);
                // Mirror case: the pivot moves from the center at 0 to the left edge at 1, where
                // the scale reaches minScale.
                view.setPivotX((float) pageWidth * (((float) 1 - position) * this.pivotRatio));
            }
        } else {
            view.setPivotX(0.0F);
            ViewExtraKt.setScaleXIfValid(view, this.minScale);
            ViewExtraKt.setScaleYIfValid(view, this.minScale);
        }
    }

    public final float getPivotRatio() {
        return this.pivotRatio;
    }

    public final float getMinScale() {

        return this.minScale;
    }

    public final int getPageMarginPx() {
        return this.pageMarginPx;
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
