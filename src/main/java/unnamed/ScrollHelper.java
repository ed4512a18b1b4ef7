/*
 * Lays out views in rows that fill from the left canvas border rightward and stack upward,
 * reporting reverse order to the caller. It keeps a cursor in the inherited viewLeft, viewTop and
 * viewBottom fields: createViewRect places each view at the cursor and advances it,
 * onInterceptAttachView and startNewRow decide when a row wraps, and alignRowViews shifts a
 * finished row to the right border.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import androidx.annotation.NonNull;

public class ScrollHelper extends FilterEvent implements Layouter {


    public static final String TAG = "ly5";

    @Override
    public boolean isAttachedViewFromNewRow(View view) {
        // A view starts a new row when the current top is at or below its bottom and it sits left
        // of the cursor.
        int bottom = getLayoutManager().getDecoratedBottom(view);
        int left = getLayoutManager().getDecoratedLeft(view);

        return (viewTop >= bottom && left < viewLeft);
    }

    public static Builder builder() {
        return new Builder();
    }

    public ScrollHelper(Builder builder) {
        super(builder);
    }

    @Override
    public Rect createViewRect(View view) {
        // The rect extends the current view's width rightward from the cursor and its height
        // upward from the row bottom: cursor 0, bottom 500, size 100x40 gives (0,460,100,500) and
        // moves the cursor to 100.
        int right = viewLeft + getCurrentViewWidth();
        int top = viewBottom - getCurrentViewHeight();
        Rect rect = new Rect(viewLeft, top, right, viewBottom);
        viewLeft = rect.right;
        return rect;
    }

    @Override
    public boolean isReverseOrder() {
        return true;
    }

    @Override
    public void onInterceptAttachView(View view) {
        // The view stays in the row if the row is empty or it still fits before the right border;
        // otherwise the cursor returns to the left border and the row bottom moves up to the
        // previous top.
        if (viewLeft == getCanvasLeftBorder() || viewLeft + getCurrentViewWidth() <= getCanvasRightBorder()) {
            viewLeft = getLayoutManager().getDecoratedRight(view);
        } else {
            viewLeft = getCanvasLeftBorder();
            viewBottom = viewTop;
        }
        // viewTop keeps the highest top seen, which becomes the next row's bottom.
        viewTop = Math.min(viewTop, getLayoutManager().getDecoratedTop(view));
    }

    @Override
    public void startNewRow() {
        viewLeft = getCanvasLeftBorder();
        viewBottom = viewTop;
    }

    @Override
    public int getEndRowBorder() {
        return getEndBorder();
    }

    @Override
    public int getStartRowBorder() {
        return getStartBorder();
    }

    @Override
    public int getRowRemainingSpace() {
        return getCanvasRightBorder() - viewLeft;
    }

    @Override
    public void alignRowViews() {
        // dx is zero or negative, so subtracting it moves each rect right by the free space: right
        // border 1000 and cursor 800 give dx -200, shifting every view 200 right.
        int dx = -(getCanvasRightBorder() - viewLeft);
        // Starting at MAX_VALUE lets the loop take the smallest shifted left; an empty row leaves
        // the cursor at 0.
        viewLeft = rowViews.size() > 0 ? Integer.MAX_VALUE : 0;
        for (Pair<Rect, View> rect : rowViews) {
            rect.first.left -= dx;
            rect.first.right -= dx;
            viewLeft = Math.min(viewLeft, rect.first.left);
            viewTop = Math.min(viewTop, rect.first.top);
            viewBottom = Math.max(viewBottom, rect.first.bottom);
        }
    }

    public static final class Builder extends FilterEvent.RowHelperBuilder {
        public Builder() {
        }

        @NonNull
        @Override
        public ScrollHelper build() {
            return new ScrollHelper(this);
        }
    }
}
