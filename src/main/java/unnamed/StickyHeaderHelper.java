/*
 * Lays out sticky section headers over a RecyclerView. getItemOffsets places a header against the
 * first child with getHeaderBounds. When asked, it then checks whether the next section's header
 * is pushing into it: isHeaderOverlapping uses findTopChild and shouldPinHeader, and
 * applyPushOffset shifts the bounds. Every method overwrites the shared scratch rects headerRect
 * and childRect, so a value read from them holds only until the next helper call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderHelper {
    /**
     * Supplies header ids and the item count; a negative id means the position has no header.
     */
    public final ItemAdapter itemIdProvider;
    public final HeaderViewProvider headerViewProvider;
    /**
     * isHeaderView's result serves as the reverse-layout flag, and getHeaderPosition's as the
     * orientation compared with RecyclerView.VERTICAL.
     */
    public final StickyHeaderCallback headerCallback;
    public final DecorationBoundsHelper decorationBoundsHelper;

    /**
     * Filled by getDecoratedBounds, and read below as per-side insets added around headers.
     */
    public final Rect headerRect = new Rect();
    public final Rect childRect = new Rect();

    public StickyHeaderHelper(ItemAdapter adapter,
                              HeaderViewProvider provider,
                              StickyHeaderCallback callback,
                              DecorationBoundsHelper boundsHelper) {
        this.itemIdProvider = adapter;
        this.headerViewProvider = provider;
        this.headerCallback = callback;
        this.decorationBoundsHelper = boundsHelper;
    }

    /**
     * True when the first child not covered by the header starts a new section, and that section's
     * header, stacked above it, reaches into the current header's space; position 0 never counts.
     */
    public final boolean isHeaderOverlapping(RecyclerView parent, View header) {
        View topChild = findTopChild(parent, header);
        int childPosition = parent.getChildAdapterPosition(topChild);

        if (childPosition == RecyclerView.NO_POSITION) {
            return false;
        }

        boolean reverseLayout = headerCallback.isHeaderView(parent);

        if (childPosition > 0 && shouldPinHeader(childPosition, reverseLayout)) {
            View nextHeader = headerViewProvider.getHeaderView(parent, childPosition);
            decorationBoundsHelper.getDecoratedBounds(headerRect, nextHeader);
            decorationBoundsHelper.getDecoratedBounds(childRect, header);

            if (headerCallback.getHeaderPosition(parent) ==
                    RecyclerView.VERTICAL) {
                // Vertical example with zero insets: top child at 120 and next header 50 high give
                // y = 70; header bottom 60 plus padding 8 gives 68, so there is no overlap; with
                // the child at 110, y = 60 < 68, which is an overlap.
                int y = topChild.getTop() - headerRect.bottom - nextHeader.getHeight() -
                        headerRect.top;
                int offset = header.getBottom() + parent.getPaddingTop();
                return y < offset + childRect.top + childRect.bottom;

            } else {
                int x = topChild.getLeft() - headerRect.right - nextHeader.getWidth() -
                        headerRect.left;
                int offset = header.getRight() + parent.getPaddingLeft();
                return x < offset + childRect.left + childRect.right;
            }
        }
        return false;
    }

    /**
     * Walks children from the start edge (the last index when reversed) and returns the first one
     * not covered by its own header, or null if every child is.
     */
    public final View findTopChild(RecyclerView parent, View header) {
        int layoutDir = 1;
        boolean reverseLayout = headerCallback.isHeaderView(parent);
        if (reverseLayout) {
            layoutDir = -1;
        }
        int layoutFrom = 0;
        if (reverseLayout) {
            layoutFrom = parent.getChildCount() - 1;
        }
        // The double bound stops the walk at either end, in both directions.
        for (int i = layoutFrom; i >= 0 && i <= parent.getChildCount() - 1; i += layoutDir) {
            View child = parent.getChildAt(i);
            if (!isAboveEdge(parent, child, header, headerCallback.getHeaderPosition(parent))) {
                return child;
            }
        }
        return null;
    }

    public final int getHorizontalPadding(RecyclerView view) {
        // Padding counts only while the layout manager's o0ooOoO() returns true; otherwise the
        // header may sit at edge 0.
        if (view.getLayoutManager().o0ooOoO()) {
            return view.getPaddingLeft();
        }
        return 0;
    }

    public final int getVerticalPadding(RecyclerView view) {
        if (view.getLayoutManager().o0ooOoO()) {
            return view.getPaddingTop();
        }
        return 0;
    }

    /**
     * True when the position has a header and starts its section: it is first in layout order, or
     * its neighbour toward the start has another id. Ids [3,3,5]: position 2 differs from 3, so
     * true; position 1 gives false.
     */
    public boolean shouldPinHeader(int position, boolean reverseLayout) {
        if (isOutOfRange(position)) {
            return false;
        }
        long currentHeaderId = itemIdProvider.getHeaderId(position);
        if (currentHeaderId < 0) {
            return false;
        }
        int firstChildPos = reverseLayout ? position + 1 : position - 1;
        // An out-of-range neighbour gets -1, which never equals a valid id, since negative ids
        // already returned false.
        long nextHeaderId = isOutOfRange(firstChildPos) ? -1 :
                itemIdProvider.getHeaderId(firstChildPos);
        return position == (reverseLayout ? itemIdProvider.getItemCount() - 1 : 0) ||
                currentHeaderId != nextHeaderId;
    }

    public final boolean isOutOfRange(int position) {
        return position < 0 || position >= itemIdProvider.getItemCount();
    }

    /**
     * Stuck means the header has not moved past its decoration inset, and its position has a
     * header.
     */
    public boolean isHeaderStuck(View header, int layoutOrientation, int headerPosition) {
        decorationBoundsHelper.getDecoratedBounds(headerRect, header);

        boolean headerMoved;

        if (layoutOrientation == RecyclerView.VERTICAL) {
            headerMoved = header.getTop() > headerRect.top;
        } else {
            headerMoved = header.getLeft() > headerRect.left;
        }
        return !headerMoved && itemIdProvider.getHeaderId(headerPosition) >= 0;
    }

    public final void getHeaderBounds(Rect outBounds, RecyclerView parent, View header, View firstChild,
                                      int layoutOrientation) {

        decorationBoundsHelper.getDecoratedBounds(headerRect, header);
        int leftMargin = 0;
        int topMargin = 0;

        ViewGroup.LayoutParams layoutParams = firstChild.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) layoutParams;
            leftMargin = marginLayoutParams.leftMargin;
            topMargin = marginLayoutParams.topMargin;
        }

        int x;
        int y;

        // The header follows the first child but never rises above the padding edge: child top 30,
        // header 50 and padding 8 give max(-20, 8) = 8.
        if (layoutOrientation == RecyclerView.VERTICAL) {
            x = headerRect.left + firstChild.getLeft() - leftMargin;
            y = Math.max(
                    firstChild.getTop() - topMargin - header.getHeight() - headerRect.bottom,
                    headerRect.top + getVerticalPadding(parent)
            );

        } else {
            x = Math.max(
                    firstChild.getLeft() - leftMargin - header.getWidth() - headerRect.right,
                    headerRect.left + getHorizontalPadding(parent)
            );
            y = headerRect.top + firstChild.getTop() - topMargin;
        }
        // The width and height always come from the header itself; only the origin is computed.
        outBounds.set(x, y, x + header.getWidth(), y + header.getHeight());
    }

    public void getItemOffsets(Rect outRect, RecyclerView parent, View header, View child,
                               boolean checkPush) {

        getHeaderBounds(outRect, parent, header, child, headerCallback.getHeaderPosition(parent));

        // Recomputes the top child and the next header instead of reusing isHeaderOverlapping's,
        // because scratch state is not kept between calls.
        if (checkPush && isHeaderOverlapping(parent, header)) {
            View topChild = findTopChild(parent, header);
            int childPosition = parent.getChildAdapterPosition(topChild);
            View nextHeader = headerViewProvider.getHeaderView(parent, childPosition);
            applyPushOffset(parent, headerCallback.getHeaderPosition(parent), outRect, header,
                    topChild, nextHeader);
        }
    }

    /**
     * Returns false for unplaced children and for children whose header view is not this same
     * instance (identity), so findTopChild stops at the first child of another section.
     */
    public final boolean isAboveEdge(RecyclerView parent, View child, View header, int orientation) {
        RecyclerView.LayoutParams childLayoutParams =
                (RecyclerView.LayoutParams) child.getLayoutParams();
        decorationBoundsHelper.getDecoratedBounds(headerRect, header);

        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }

        View childHeader = headerViewProvider.getHeaderView(parent, position);

        if (childHeader != header) {
            return false;
        }

        // True while the child still overlaps its own header
        if (orientation == RecyclerView.VERTICAL) {
            return child.getTop() - childLayoutParams.topMargin <
                    header.getBottom() + getVerticalPadding(parent) + headerRect.bottom +
                            headerRect.top;
        } else {
            return child.getLeft() - childLayoutParams.leftMargin <
                    header.getRight() + getHorizontalPadding(parent) + headerRect.right +
                            headerRect.left;
        }
    }

    public final void applyPushOffset(RecyclerView parent, int orientation, Rect outRect, View header,
                                      View child, View nextHeader) {

        decorationBoundsHelper.getDecoratedBounds(headerRect, nextHeader);
        decorationBoundsHelper.getDecoratedBounds(childRect, header);

        if (orientation == RecyclerView.VERTICAL) {
            // Vertical example with zero insets and padding: child top 80 and both headers 50 high
            // give top = -20, so outRect.top moves up by 20; at child top 100, top = 0 and there
            // is no shift.
            int paddingSize = getVerticalPadding(parent) + childRect.top + childRect.bottom;
            int top = child.getTop() - nextHeader.getHeight() - headerRect.bottom -
                    headerRect.top - header.getHeight() - paddingSize;

            if (top < paddingSize) {
                // Only the top edge moves; the bottom stays as getHeaderBounds set it.
                outRect.top += top;
            }
        } else {
            int paddingSize = getHorizontalPadding(parent) + childRect.left + childRect.right;
            int left = child.getLeft() - nextHeader.getWidth() - headerRect.right -
                    headerRect.left - header.getWidth() - paddingSize;

            if (left < paddingSize) {
                outRect.left += left;
            }
        }
    }
}
