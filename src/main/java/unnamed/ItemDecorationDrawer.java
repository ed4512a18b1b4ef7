/*
 * Draws a sticky header view onto a RecyclerView canvas at a given offset. When the layout
 * manager's o0ooOoO() returns true, drawing is first clipped to the list's padded area, minus the
 * space the header's decorated bounds take on one side. That side is chosen by the header position
 * from StickyHeaderCallback.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationDrawer {

    public final StickyHeaderCallback stickyHeaderCallback;
    /**
     * Reused by every draw call to hold the clip bounds, so no new Rect is allocated per call.
     */
    public final Rect tempRect = new Rect();
    public final DecorationBoundsHelper decorationBoundsHelper;

    public ItemDecorationDrawer(StickyHeaderCallback stickyHeaderCallback) {
        this(stickyHeaderCallback, new DecorationBoundsHelper());
    }

    public ItemDecorationDrawer(StickyHeaderCallback stickyHeaderCallback, DecorationBoundsHelper decorationBoundsHelper) {
        this.stickyHeaderCallback = stickyHeaderCallback;
        this.decorationBoundsHelper = decorationBoundsHelper;
    }

    public void draw(RecyclerView parent, Canvas canvas, View header, Rect offset) {
        // save and restore bracket the clip and the translate, so neither carries over into later
        // drawing on the canvas.
        canvas.save();
        if (parent.getLayoutManager().o0ooOoO()) {
            calculateHeaderBounds(tempRect, parent, header);
            canvas.clipRect(tempRect);
        }
        canvas.translate(offset.left, offset.top);
        header.draw(canvas);
        canvas.restore();
    }

    public final void calculateHeaderBounds(Rect bounds, RecyclerView recyclerView, View header) {
        decorationBoundsHelper.getDecoratedBounds(bounds, header);
        // When getHeaderPosition returns 1, the header's decorated right edge is cut from the
        // right side; otherwise its bottom edge is cut from the bottom. The old edge is read
        // before set overwrites bounds, because arguments are evaluated first. For example, width
        // 1080, no padding and a right edge of 200 give a clip from 0 to 880.
        if (stickyHeaderCallback.getHeaderPosition(recyclerView) == 1) {
            bounds.set(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getWidth() - recyclerView.getPaddingRight() - bounds.right,
                    recyclerView.getHeight() - recyclerView.getPaddingBottom()
            );
        } else {
            bounds.set(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getWidth() - recyclerView.getPaddingRight(),
                    recyclerView.getHeight() - recyclerView.getPaddingBottom() - bounds.bottom
            );
        }
    }
}
