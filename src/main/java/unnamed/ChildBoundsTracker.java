package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides the functionality to compute the bounds of child RecyclerView items.
 */
public abstract class ChildBoundsTracker implements BoundsProvider {
    public RecyclerView.LayoutManager layoutManager;
    public ChildViewIterable children;
    public Integer firstPosition;
    public Integer lastPosition;
    public boolean containsFirstItem;
    public View topView;
    public View bottomView;
    public View leftView;
    public View rightView;

    public ChildBoundsTracker(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.children = new ChildViewIterable(layoutManager);
    }

    /**
     * Computes where all of the children are within the RecyclerView and updates the fields
     * that measure the extremes of the view.
     */
    @Override
    public void updateBounds() {
        // Everything is reset on each call. With no children, views stay null, positions stay -1
        // and containsFirstItem stays false.
        topView = null;
        bottomView = null;
        leftView = null;
        rightView = null;
        firstPosition = -1;
        lastPosition = -1;
        containsFirstItem = false;

        if (layoutManager.getChildCount() > 0) {
            // The four extreme views start as child 0 even if it is not visible. So when no child
            // is visible, all four are child 0 while both positions stay -1.
            View first = layoutManager.getChildAt(0);

            topView = first;
            bottomView = first;
            leftView = first;
            rightView = first;

            for (View child : children) {
                int position = layoutManager.getPosition(child);

                if (isViewVisible(child)) {
                    if (firstPosition == -1) {
                        topView = child;
                        bottomView = child;
                        leftView = child;
                        rightView = child;
                    }
                    // The comparisons are strict, so on a tie the child met earlier keeps the
                    // slot.
                    if (layoutManager.getDecoratedTop(child) < layoutManager.getDecoratedTop(topView)) {
                        topView = child;
                    }
                    if (layoutManager.getDecoratedBottom(child) > layoutManager.getDecoratedBottom(bottomView)) {
                        bottomView = child;
                    }
                    if (layoutManager.getDecoratedLeft(child) < layoutManager.getDecoratedLeft(leftView)) {
                        leftView = child;
                    }
                    if (layoutManager.getDecoratedRight(child) > layoutManager.getDecoratedRight(rightView)) {
                        rightView = child;
                    }
                    // -1 means no visible child has been seen yet.
                    if (firstPosition == -1 || position < firstPosition) {
                        firstPosition = position;
                    }
                    if (lastPosition == -1 || position > lastPosition) {
                        lastPosition = position;
                    }
                    // This is set only when adapter position 0 intersects the visible area.
                    if (position == 0) {
                        containsFirstItem = true;
                    }
                }
            }
        }
    }

    /**
     * Returns the position of the child view that appears first in the RecyclerView,
     * This should be equal to the adapter position of the view.
     */
    @Override
    public Integer getFirstPosition() {
        return firstPosition;
    }

    /**
     * Returns the position of the last child view that appears last in the RecyclerView.
     * This should be equal to the adapter position of the view.
     */
    @Override
    public Integer getLastPosition() {
        return lastPosition;
    }

    /**
     * Returns true if the first item in the list is visible to the user. If there are no items this
     * is false.
     */
    @Override
    public boolean getContainsFirstItem() {
        return containsFirstItem;
    }

    /**
     * Returns true if the view intersects the visible bounds returned by {@link #getVisibleRect()}.
     */
    @Override
    public boolean isViewVisible(View view) {
        return intersects(getViewBounds(view));
    }

    @Override
    public boolean isViewFullyVisible(View view) {
        return isFullyVisible(getViewBounds(view));
    }

    /**
     * Returns true if the given bounding box intersects the visible bounds returned by {@link #getVisibleRect()}.
     */
    @Override
    public boolean intersects(Rect rect) {
        Rect intersection = new Rect(rect);
        // Rect.intersect modifies its receiver, which here is a freshly built visible rect. Edges
        // that only touch do not count as intersecting.
        return getVisibleRect().intersect(intersection);
    }

    /**
     * Returns true if the view bounds are contained within the visible rect returned by
     * {@link #getVisibleRect()}
     */
    @Override
    public boolean isFullyVisible(Rect rect) {
        // The bounds are inclusive, so a view flush with a visible edge still counts as fully
        // visible.
        return rect.top >= getVisibleTop() &&
                rect.bottom <= getVisibleBottom() &&
                rect.left >= getVisibleLeft() &&
                rect.right <= getVisibleRight();
    }

    /**
     * Returns the bounds of the given view, including decoration.
     */
    @Override
    public Rect getViewBounds(View view) {
        // Decorated bounds include the item decoration insets, so the rect can be larger than the
        // view itself.
        int left = layoutManager.getDecoratedLeft(view);
        int top = layoutManager.getDecoratedTop(view);
        int right = layoutManager.getDecoratedRight(view);
        int bottom = layoutManager.getDecoratedBottom(view);
        return new Rect(left, top, right, bottom);
    }

    @Override
    public Rect getVisibleRect() {
        return new Rect(getVisibleLeft(), getVisibleTop(), getVisibleRight(), getVisibleBottom());
    }

    /**
     * Returns the view displayed the farthest in the left.
     */
    @Override
    public View getLeftView() {
        return leftView;
    }

    /**
     * Returns the view displayed the farthest to the right.
     */
    @Override
    public View getRightView() {
        return rightView;
    }

    /**
     * Returns the view displayed the farthest down.
     */
    @Override
    public View getBottomView() {
        return bottomView;
    }

    /**
     * Returns the view displayed the farthest up.
     */
    @Override
    public View getTopView() {
        return topView;
    }
}
