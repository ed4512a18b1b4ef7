/*
 * Header views are created once per header id through the adapter, measured to the list's inner
 * width and cached in headers. getItemOffsets opens a gap above each group's first row equal to
 * that header's height, and onDrawOver paints headers over the rows, recording where each one
 * landed so findHeaderPositionUnder can map a touch to an adapter position. Because the cache is
 * keyed by id, invalidateHeaders has to be called when header content changes, or stale bound
 * views keep being drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sticky group headers for a vertical list: each run of rows with one header id (ItemAdapter.getHeaderId,
 * negative = no header) gets a header above its first row, and the header of the top row's group stays
 * pinned to the top until the next group's header pushes it out.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final ItemAdapter adapter;
    // A holder is bound once, with the first position seen for its id, and reused for every later
    // row sharing that id.
    private final LongSparseArray<RecyclerView.ViewHolder> headers = new LongSparseArray<>();
    /** Where each drawn header sits (by adapter position) in the last onDrawOver, for touch lookups. */
    private final android.util.SparseArray<Rect> headerRects = new android.util.SparseArray<>();

    public StickyHeaderDecoration(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    /** Drops the cached header views (after the data changed). */
    public void invalidateHeaders() {
        headers.clear();
    }

    private boolean startsGroup(int position) {
        long id = adapter.getHeaderId(position);
        // With ids 5, 5, 7 positions 0 and 2 start groups and position 1 does not; a negative id
        // never starts one.
        return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    private View getHeader(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            if (header.getLayoutParams() == null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so a header with no params defaults
                // to full width and natural height.
                header.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            }
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // Math.max keeps the spec at 0 when the list has not been laid out yet and its padding
            // exceeds its width.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
            // The header's own layout height is resolved against an unspecified parent height, so
            // wrap_content takes its natural height.
            int heightSpec = ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.getHeight(),
                    View.MeasureSpec.UNSPECIFIED), 0, header.getLayoutParams().height);
            header.measure(widthSpec, heightSpec);
            // Laying out at the origin gives the header a real height for offsets and lets draw
            // work once the canvas is translated.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder.itemView;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            // A header 40px high pushes the group's first row down by 40px, leaving room to paint
            // the header there.
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        } else {
            outRect.setEmpty();
        }
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    /** The header view of the group the position belongs to. */
    public View getHeaderView(RecyclerView parent, int position) {
        return getHeader(parent, position);
    }

    /** Adapter position whose drawn header contains (x, y), or -1. */
    public int findHeaderPositionUnder(int x, int y) {
        for (int i = 0; i < headerRects.size(); i++) {
            if (headerRects.valueAt(i).contains(x, y)) {
                return headerRects.keyAt(i);
            }
        }
        return -1;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        headerRects.clear();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The first visible child is drawn even in mid-group, which makes its header sticky;
            // later children only where a group starts.
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0
                    || (i > 0 && !startsGroup(position))) {
                continue;
            }
            View header = getHeader(parent, position);
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                // The pinned header never rises above the list's top padding while its group's
                // first row scrolls away.
                top = Math.max(parent.getPaddingTop(), top);
                for (int j = 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && startsGroup(nextPosition)) {
                        int nextTop = next.getTop() - getHeader(parent, nextPosition).getHeight();
                        // With padding 0 and header height 40, a next group whose header top is at
                        // 30 gives min(0, 30 - 40) = -10, so the pinned header slides up by 10px.
                        top = Math.min(top, nextTop - header.getHeight());
                        // Only the nearest following group start can push the pinned header.
                        break;
                    }
                }
            }
            // Rects are in list coordinates and keyed by adapter position; they are rebuilt each
            // frame after the clear at the start.
            headerRects.put(position, new Rect(parent.getPaddingLeft(), top,
                    parent.getPaddingLeft() + header.getWidth(), top + header.getHeight()));
            canvas.save();
            // The header was laid out at (0, 0), so the canvas is moved to its place and restored
            // afterwards.
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
