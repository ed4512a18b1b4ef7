/*
 * Lays out a row's children as stacks: each next view goes directly above the last, starting from
 * the bottom border. The horizontal extent of the stack is tracked in mMyStartBound and
 * mMyEndBound. computeLayoutRect uses mCurrentBottom as the next rect's bottom edge and then moves
 * it up by the view's height. updateLayout starts a new column to the left when the next view
 * would cross the top border. shiftRects moves every row rect up so the topmost one meets the top
 * border.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import androidx.annotation.NonNull;

public class StackLayoutHelper extends FilterEvent {

    /**
     * Builder for StackLayoutHelper
     */
    public static final class Builder extends FilterEvent.RowHelperBuilder {

        public Builder() {

        }

        @NonNull
        @Override
        public StackLayoutHelper build() {
            return new StackLayoutHelper(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public StackLayoutHelper(Builder builder) {
        super(builder);
    }

    @Override
    public boolean isLayoutFixed() {
        return true;
    }

    @Override
    public Rect computeLayoutRect(View child) {
        // The right edge is mMyEndBound. For example, end bound 500, bottom 1000 and a 100 by 200
        // view give (400, 800, 500, 1000), leaving mCurrentBottom at 800.
        final int rectLeft = mMyEndBound - getCurrentViewWidth();
        final int rectTop = mCurrentBottom - getCurrentViewHeight();
        Rect rect = new Rect(rectLeft, rectTop, mMyEndBound, mCurrentBottom);
        mCurrentBottom = rect.top;
        return rect;
    }

    @Override
    public int getStartOffset() {
        return getStartEdge();
    }

    @Override
    public int getEndOffset() {
        return getEndEdge();
    }

    @Override
    public int getRemainingSpace() {
        // Vertical space left between the top of the stack and the top border.
        return mCurrentBottom - getTopBorder();
    }

    @Override
    public boolean isViewInRange(View view) {
        int bottom = getLayoutManager().getChildBottom(view);
        int right = getLayoutManager().getChildRight(view);

        // True only when the view's right edge is at or left of mMyStartBound and its bottom lies
        // below mCurrentBottom.
        return mMyStartBound >= right && bottom > mCurrentBottom;
    }

    @Override
    public void resetLayout() {
        // Resets to an empty column whose right edge is the current start bound.
        mCurrentBottom = getBottomBorder();
        mMyEndBound = mMyStartBound;
    }

    @Override
    public void updateLayout(View child) {
        // Wraps only when the column already holds a view, which is when mCurrentBottom has moved
        // off the bottom border. As a result, a first view taller than the row is still placed in
        // the current column. On a wrap, the new column's right edge is the old column's leftmost
        // edge.
        if (mCurrentBottom != getBottomBorder() && mCurrentBottom - getCurrentViewHeight() < getTopBorder()) {
            mCurrentBottom = getBottomBorder();
            mMyEndBound = mMyStartBound;
        } else {
            mCurrentBottom = getLayoutManager().getChildTop(child);
        }
        int left = getLayoutManager().getChildLeft(child);
        // mMyStartBound only shrinks, so it tracks the leftmost child edge seen so far.
        mMyStartBound = Math.min(mMyStartBound, left);
    }

    @Override
    public void shiftRects() {
        int delta = mCurrentBottom - getTopBorder();
        // Rebuilt from 0 as the lowest shifted bottom. The bounds are only widened by min and max
        // against their existing values.
        mCurrentBottom = 0;
        for (Pair pair : mRowViews) {
            Rect first = (Rect) pair.first;
            first.top -= delta;
            first.bottom -= delta;
            mCurrentBottom = Math.max(mCurrentBottom, first.bottom);
            mMyStartBound = Math.min(mMyStartBound, first.left);
            mMyEndBound = Math.max(mMyEndBound, first.right);
        }
    }
}
