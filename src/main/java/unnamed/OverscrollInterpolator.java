/*
 * Combines an animation curve with static helpers for nested scrolling. An instance maps progress
 * through either a simple decelerate curve or an exponential overscroll curve that is normalised
 * so input 1 lands at 1. The static helpers measure views, sort scroll containers by type, convert
 * between dp and px with the system density, and fling supported views. They also walk the view
 * tree under a touch point to decide whether a vertical scroll may pass on up or down the chain.
 * Those chain checks share one PointF, shifting it into each child's coordinates on the way down
 * and back on return.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.NonNull;

public class OverscrollInterpolator implements Interpolator {

    public static final float SCROLL_SCALE = 8.0f;
    /**
     * Read once from the system resources when the class loads; dpToPx and pxToDp both use it.
     */
    public static float sDensity = Resources.getSystem().getDisplayMetrics().density;
    public static int MODE_DECELERATE = 1;
    public int mode;

    public OverscrollInterpolator(int mode) {
        this.mode = mode;
    }

    /**
     * Width is measured against a spec of 0 with no padding, so the child chooses its own width.
     * Height is exact only for a positive fixed height; otherwise it is unspecified, so the result
     * is the content's natural height.
     */
    public static int measureHeight(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // Views without layout params are measured as match-parent width and wrap-content height.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int heightSpec;
        // WRAP_CONTENT and MATCH_PARENT are negative constants, so both fall through to an
        // unspecified height.
        if (lp.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(widthSpec, heightSpec);
        return child.getMeasuredHeight();
    }

    public static boolean isScrollable(View v) {
        if (v instanceof AbsListView
                || v instanceof ScrollView
                || v instanceof ScrollingView
                || v instanceof WebView
                || v instanceof NestedScrollingChild) {
            return true;
        }
        return false;
    }

    /**
     * Returns false at once when this view is visible and can still scroll in direction 1.
     * Otherwise, for a group that is not scrollable, it defers to the visible child under
     * targetPoint. A child tagged fixed or fixed-top blocks the chain. When no child is hit, the
     * result is skipChildCheck, or else whether the view can scroll in direction -1.
     */
    public static boolean canChainScrollUp(@NonNull View view, PointF targetPoint, boolean skipChildCheck) {
        if (canScrollVertically(view, 1) && view.getVisibility() == View.VISIBLE) {
            return false;
        } else if (view instanceof ViewGroup && targetPoint != null && !isScrollable(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF childPoint = new PointF();
            // Walking from the last child tests the child drawn on top first, so where children
            // overlap the topmost one wins.
            while (childCount > 0) {
                View child = viewGroup.getChildAt(childCount - 1);
                if (isPointInChild(viewGroup, child, targetPoint.x, targetPoint.y, childPoint)) {
                    if ("fixed".equals(child.getTag()) || "fixed-top".equals(child.getTag())) {
                        return false;
                    }
                    // The point is shifted into the child's coordinates for the recursion and
                    // shifted back afterwards, so the caller sees it unchanged on return.
                    targetPoint.offset(childPoint.x, childPoint.y);
                    boolean result = canChainScrollUp(child, targetPoint, skipChildCheck);
                    targetPoint.offset(-childPoint.x, -childPoint.y);
                    return result;
                }
                childCount--;
            }
        }
        return skipChildCheck || canScrollVertically(view, -1);
    }

    /**
     * Mirrors canChainScrollUp for the opposite direction, with two differences. Scrollable groups
     * are searched for a hit child as well. When nothing blocks the chain, the result is always
     * true.
     */
    public static boolean canChainScrollDown(@NonNull View view, PointF targetPoint) {
        if (canScrollVertically(view, -1) && view.getVisibility() == View.VISIBLE) {
            return false;
        } else if (view instanceof ViewGroup && targetPoint != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF childPoint = new PointF();
            while (childCount > 0) {
                View child = viewGroup.getChildAt(childCount - 1);
                if (isPointInChild(viewGroup, child, targetPoint.x, targetPoint.y, childPoint)) {
                    // Here fixed-bottom blocks instead of fixed-top.
                    if ("fixed".equals(child.getTag()) || "fixed-bottom".equals(child.getTag())) {
                        return false;
                    }
                    targetPoint.offset(childPoint.x, childPoint.y);
                    boolean result = canChainScrollDown(child, targetPoint);
                    targetPoint.offset(-childPoint.x, -childPoint.y);
                    return result;
                }
                childCount--;
            }
        }
        return true;
    }

    public static boolean canScrollVertically(@NonNull View view, int direction) {
        return view.canScrollVertically(direction);
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 1.5 dp at
        // density 2.75 gives 4.125 + 0.5, truncated to 4.
        return (int) (dp * sDensity + 0.5f);
    }

    public static boolean isScrollContainer(View v) {
        return isScrollable(v)
                || v instanceof ViewPager
                || v instanceof NestedScrollingParent;
    }

    /**
     * View types not listed are left untouched; WebView and RecyclerView get zero horizontal
     * velocity.
     */
    public static void flingView(View view, int vy) {
        if (view instanceof ScrollView) {

            ((ScrollView) view).fling(vy);
        } else if (view instanceof AbsListView) {

            ((AbsListView) view).fling(vy);
        } else if (view instanceof WebView) {

            ((WebView) view).flingScroll(0, vy);
        } else if (view instanceof NestedScrollView) {

            ((NestedScrollView) view).fling(vy);
        } else if (view instanceof RecyclerView) {

            ((RecyclerView) view).fling(0, vy);
        }
    }

    public static float pxToDp(int px) {
        return px / sDensity;
    }

    public static void scrollAbsListBy(@NonNull AbsListView absListView, int distance) {
        absListView.scrollListBy(distance);
    }

    public static int sLastScrollDirection;

    /**
     * Moves the parent-space point into child space by adding the parent's scroll and subtracting
     * the child's left and top. The bounds test is half-open, so x equal to the width misses.
     * childPoint receives only the offset, not the local point. For example, x 50, scrollX 0 and
     * child left 20 give local x 30 and offset -20.
     */
    public static boolean isPointInChild(@NonNull View viewGroup, @NonNull View child, float x, float y, PointF childPoint) {
        // Children that are invisible or gone never take the point.
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] localXY = new float[]{x, y};
        localXY[0] += viewGroup.getScrollX() - child.getLeft();
        localXY[1] += viewGroup.getScrollY() - child.getTop();
        boolean inBounds = localXY[0] >= 0 && localXY[1] >= 0 && localXY[0] < child.getWidth() && localXY[1] < child.getHeight();
        if (inBounds && childPoint != null) {
            childPoint.set(localXY[0] - x, localXY[1] - y);
        }
        return inBounds;
    }

    /**
     * Scales the input by 8. Below 1 (input under 0.125) the result is x - 1 + e^-x, which starts
     * at 0 with zero slope. From 1 upward the curve 1 - e^(1-x) is rescaled to start at
     * 0.36787944117, the value the first branch reaches at 1, and rises toward 1. For example,
     * input 1 gives about 0.3679 + 0.9991 × 0.6321, which is about 0.9994.
     */
    public static float overScrollCurve(float x) {
        x *= SCROLL_SCALE;
        if (x < 1.f) {
            x -= (1.f - (float) Math.exp(-x));
        } else {
            float start = 0.36787944117f;
            x = 1.f - (float) Math.exp(1.f - x);
            x = start + x * (1.f - start);
        }
        return x;
    }

    /**
     * Scales the curve so that input 1 maps to 1.
     */
    public static final float sNormalization = 1 / overScrollCurve(1);
    /**
     * Since this is 1 - (1/c)·c, it is zero up to float rounding; it is added only to positive
     * outputs.
     */
    public static final float sOvershootOffset = 1 - sNormalization * overScrollCurve(1);

    @Override
    public float getInterpolation(float input) {
        if (mode == MODE_DECELERATE) {
            // 1 - (1 - t)^2; for example, t = 0.5 gives 0.75.
            return 1.0f - (1.0f - input) * (1.0f - input);
        }
        float normalized = sNormalization * overScrollCurve(input);
        return normalized > 0 ? normalized + sOvershootOffset : normalized;
    }

}
