/*
 * Adapts a content view for an overscroll container. It finds the inner scrollable view, reports
 * whether scrolling is possible in each direction, moves a header, a footer or the whole content
 * by translation for an overscroll offset, and scrolls the inner view while an animation runs.
 * bind can wrap the host in a FrameLayout together with fixed top and bottom views, leaving Space
 * placeholders where those views were. handleTouch picks the scroll target under each touch again.
 * touchState holds the swipe flag, touch point and callback that the direction checks use.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedList;
import java.util.Queue;
import androidx.annotation.NonNull;

public class ScrollContentWrapper implements NestedScrollDelegate, ScrollChainListener, ValueAnimator.AnimatorUpdateListener {
    /**
     * Holds the previous animator value, so each update scrolls only by the difference.
     */
    public int lastAnimatedValue = 0;
    /**
     * rootView stays the original view, hostView becomes the FrameLayout wrapper after bind, and
     * scrollTarget is the innermost scrollable view found.
     */
    public View rootView;
    public View scrollTarget;
    public View hostView;
    /** 下滑启用 */
    public boolean downEnabled = true;
    /** 上滑启用 */
    public boolean upEnabled = true;
    /** 向底部移动的固定视图 */
    public View fixedBottomView;
    /** 向顶部移动的固定视图 */
    public View fixedTopView;
    /** 触摸滚动代理 */
    public TouchScrollDelegate touchState = new TouchScrollDelegate();

    public ScrollContentWrapper(@NonNull View view) {
        this.scrollTarget = view;
        this.rootView = view;
        this.hostView = view;
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        this.touchState.allowScroll = enabled;
    }

    /** 向下滑动启用 */
    @Override
    public boolean isAnimating() {
        return this.downEnabled && this.touchState.canScrollBackward(this.hostView);
    }

    @Override
    public void bind(ParentHolder parentView, View topView, View bottomView) {
        // The scroll target is resolved even when no fixed views are given.
        resolveScrollTarget(hostView, parentView);
        if (topView == null && bottomView == null) {
            return;
        }

        this.fixedTopView = topView;
        this.fixedBottomView = bottomView;

        // The wrapper takes the host's index and layout params in the parent while the host fills
        // it; from then on, hostView is the wrapper, so getView and touch offsets use it.
        ViewGroup container = new FrameLayout(hostView.getContext());
        int position = parentView.getContainer().getLayout().indexOfChild(hostView);
        parentView.getContainer().getLayout().removeView(hostView);
        container.addView(hostView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup.LayoutParams params = hostView.getLayoutParams();
        parentView.getContainer().getLayout().addView(container, position, params);
        hostView = container;

        // handling header view
        if (topView != null) {
            topView.setTag("fixed-top");
            ViewGroup.LayoutParams topParams = topView.getLayoutParams();
            ViewGroup topViewParent = ((ViewGroup) topView.getParent());
            position = topViewParent.indexOfChild(topView);
            topViewParent.removeView(topView);
            // The header's height is fixed to its measured value so that the Space placeholder
            // keeps its room in the old parent.
            topParams.height = OverscrollInterpolator.measureHeight(topView);
            topViewParent.addView(new Space(hostView.getContext()), position, topParams);
            container.addView(topView, 1, topParams);
        }

        // handling footer view
        if (bottomView != null) {
            bottomView.setTag("fixed-bottom");
            ViewGroup.LayoutParams bottomParams = bottomView.getLayoutParams();
            ViewGroup bottomViewParent = ((ViewGroup) bottomView.getParent());
            position = bottomViewParent.indexOfChild(bottomView);
            bottomViewParent.removeView(bottomView);
            // The params are copied before the height changes, so the footer in the wrapper keeps
            // its original height while the placeholder gets the measured one.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bottomParams);
            bottomParams.height = OverscrollInterpolator.measureHeight(bottomView);
            bottomViewParent.addView(new Space(hostView.getContext()), position, bottomParams);
            layoutParams.gravity = Gravity.BOTTOM;
            // Index 1 draws the footer above the host at index 0; if a header was added, it moves
            // to index 2.
            container.addView(bottomView, 1, layoutParams);
        }
    }

    @Override
    public boolean isExpanded() {
        return this.upEnabled && this.touchState.canScrollForward(this.hostView);
    }

    @Override
    public void onToggle(boolean down, boolean up) {
        this.downEnabled = down;
        this.upEnabled = up;
    }

    @Override
    public void animateOffset(int offset, int location, int edge) {
        // A positive offset moves the view with id location down and a negative one moves the view
        // with id edge up; if either moved, the root stays at 0, otherwise the root itself is
        // shifted.
        boolean triggered = false;
        View headerView;
        if (location != View.NO_ID && (headerView = rootView.findViewById(location)) != null) {
            if (offset > 0) {
                triggered = true;
                headerView.setTranslationY(offset);
            } else {
                // A header left shifted down by an earlier positive offset is put back once the
                // offset is no longer positive.
                if (headerView.getTranslationY() > 0) {
                    headerView.setTranslationY(0);
                }
            }
        }

        View footerView;
        if (edge != View.NO_ID && (footerView = rootView.findViewById(edge)) != null) {
            if (offset < 0) {
                triggered = true;
                footerView.setTranslationY(offset);
            } else {
                if (footerView.getTranslationY() < 0) {
                    footerView.setTranslationY(0);
                }
            }
        }

        if (!triggered) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0);
        }

        if (fixedTopView != null) {
            // Fixed views follow only their own sign: an offset of 30 moves the top view by 30 and
            // the bottom view by 0.
            fixedTopView.setTranslationY(Math.max(0, offset));
        }
        if (fixedBottomView != null) {
            fixedBottomView.setTranslationY(Math.min(0, offset));
        }
    }

    @Override
    public void setCallback(ScrollStateListener delegate) {
        // A TouchScrollDelegate replaces touchState entirely; any other listener becomes the
        // current touchState's delegate.
        if (delegate instanceof TouchScrollDelegate) {
            this.touchState = ((TouchScrollDelegate) delegate);
        } else {
            this.touchState.delegate = delegate;
        }
    }

    /**
     * Searches repeatedly deeper: the first pass may accept root itself, while later passes only
     * accept descendants, and a listener is attached to each view found outside edit mode. The
     * loop goes on while the found view is a nested scrolling parent but not a nested scrolling
     * child, and stops when the search returns the same view because nothing deeper exists.
     */
    public void resolveScrollTarget(View root, ParentHolder parent) {
        View lastTarget = null;
        boolean editMode = hostView.isInEditMode();

        do {
            root = findScrollableChild(root, lastTarget == null);
            if (root == lastTarget) {
                break;
            }

            if (!editMode) {
                ScrollChainHelper.attachListener(root, parent, this);
            }
            lastTarget = root;
        } while (lastTarget == null || lastTarget instanceof NestedScrollingParent && !(lastTarget instanceof NestedScrollingChild));

        if (lastTarget != null) {
            scrollTarget = lastTarget;
        }
    }

    @Override
    @NonNull
    public View getView() {
        return hostView;
    }

    @Override
    public void handleTouch(MotionEvent event) {
        PointF scrollOffset = new PointF(event.getX(), event.getY());
        // Shifts the point into the host's coordinates.
        scrollOffset.offset(-hostView.getLeft(), -hostView.getTop());

        if (scrollTarget != hostView) {
            // 对于带有标题视图、页脚视图等的容器，内容视图可以在触摸位置改变。
            scrollTarget = findViewUnder(hostView, scrollOffset, scrollTarget);
        }

        // A null touch point marks that the target is the host itself.
        if (scrollTarget == hostView) {
            // 我们实际上是在命中目标
            this.touchState.touchPoint = null;
        } else {
            this.touchState.touchPoint = scrollOffset;
        }
    }

    /**
     * Children are checked from last to first, so the one drawn on top wins. A hit scroll
     * container that is not a ViewPager is returned; otherwise the search recurses into the hit
     * child and can end with defaultView.
     */
    public View findViewUnder(View target, PointF location, View defaultView) {
        if (!(target instanceof ViewGroup) || location == null) {
            return defaultView;
        }
        ViewGroup group = (ViewGroup) target;
        int idx = group.getChildCount();
        PointF offsetLocation = new PointF();
        while (idx > 0) {
            View child = group.getChildAt(idx - 1);
            if (OverscrollInterpolator.isPointInChild(group, child, location.x, location.y, offsetLocation)) {
                // 从下到上检查子级，而不是从上而下
                if (!(child instanceof ViewPager) &&
                        OverscrollInterpolator.isScrollContainer(child)) {
                    return child;
                }
                // The point is shifted into the child's coordinates and shifted back afterwards,
                // so the caller's PointF is left unchanged.
                location.offset(offsetLocation.x, offsetLocation.y);
                child = findViewUnder(child, location, defaultView);
                location.offset(-offsetLocation.x, -offsetLocation.y);
                return child;
            }
            idx -= 1;
        }
        return defaultView;
    }

    @Override
    @NonNull
    public View getContentView() {
        return scrollTarget;
    }

    /**
     * The search is breadth-first, so the shallowest scroll container wins. target itself counts
     * only when isTopDown is true, and target is returned when nothing is found, which
     * resolveScrollTarget uses to stop.
     */
    public View findScrollableChild(View target, boolean isTopDown) {
        // 使用 BFS 广度优先搜索
        Queue<View> queue = new LinkedList<>();
        queue.add(target);
        View ret = null;
        while (queue.size() > 0 && ret == null) {
            View child = queue.poll();
            if (child == null) {
                continue;
            }
            if ((isTopDown || child != target) && OverscrollInterpolator.isScrollContainer(child)) {
                ret = child;
            } else if (child instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) child;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    queue.add(parent.getChildAt(i));
                }
            }
        }
        return ret != null ? ret : target;
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener createUpdateListener(int offset) {
        if (scrollTarget == null || offset == 0) {
            return null;
        }
        // A negative offset needs canScrollVertically(target, 1) and a positive one needs
        // direction -1; otherwise no listener is returned.
        if (offset < 0 && !OverscrollInterpolator.canScrollVertically(scrollTarget, 1)) {
            return null;
        }
        if (offset > 0 && !OverscrollInterpolator.canScrollVertically(scrollTarget, -1)) {
            return null;
        }
        lastAnimatedValue = offset;
        return this;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (Integer) valueAnimator.getAnimatedValue();
        try {
            // The delta is scaled by scaleY: with the previous value 100, the new value 80 and
            // scale 1, the view scrolls by -20.
            float delta = (value - lastAnimatedValue) * scrollTarget.getScaleY();
            if (scrollTarget instanceof AbsListView) {
                OverscrollInterpolator.scrollAbsListBy(((AbsListView) scrollTarget), (int) delta);
            } else {
                scrollTarget.scrollBy(0, (int) delta);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // The value advances even when scrolling threw, so the next delta is not doubled.
        lastAnimatedValue = value;
    }
}
