/*
 * Three decoration hooks and a touch listener share state. getItemOffsets reserves a gap under
 * each non-header row, and onDraw paints the divider into it. onDrawOver finds the header to pin,
 * binds it into a private holder through bindPinned, draws it and records pinnedBounds. attach
 * adds, once per list, a touch listener that reads pinnedBounds and hands taps to dispatchTap.
 * Taps therefore follow the latest frame: a header takes taps only after it has been drawn or,
 * when not sticky, located.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pins the section header (rows whose view type is headerType) of the first visible row to the top
 * of the list until the next header pushes it out. A tap on the view triggerId inside the pinned
 * header goes to the listener's onSwipeEnd(view, triggerId, headerPosition). With showDivider and
 * a divider drawable, a divider is drawn under every non-header row. A builder set not sticky pins nothing: the
 * first header row on screen takes the taps where it is.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ItemDecorationFactory extends RecyclerView.ItemDecoration {

    // Defaults: divider and sticky on. triggerId 0 and no listener, which both turn taps off. No
    // divider drawable, which turns dividers off.
    public static class ItemDecorationBuilder {
        /**
         * Compared against adapter.getItemViewType to tell header rows from other rows.
         */
        public final int headerType;
        public int triggerId;
        public SwipeListener listener;
        public boolean showDivider = true;
        public boolean sticky = true;
        public Drawable dividerDrawable;

        public ItemDecorationBuilder(int headerType) {
            this.headerType = headerType;
        }

        public ItemDecorationBuilder setTriggerId(int triggerId) {
            this.triggerId = triggerId;
            return this;
        }

        public ItemDecorationBuilder setSwipeListener(SwipeListener listener) {
            this.listener = listener;
            return this;
        }

        public ItemDecorationBuilder setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public ItemDecorationBuilder setSticky(boolean sticky) {
            this.sticky = sticky;
            return this;
        }

        public ItemDecorationBuilder setDividerDrawable(Drawable dividerDrawable) {
            this.dividerDrawable = dividerDrawable;
            return this;
        }

        public ItemDecorationFactory build() {
            return new ItemDecorationFactory(this);
        }
    }

    public final ItemDecorationBuilder config;
    // attach compares against this so that the touch listener is added only once per list.
    public RecyclerView attachedTo;
    // Created by the adapter only for drawing and never added to the list as a child, so
    // bindPinned measures and lays it out by hand.
    public RecyclerView.ViewHolder pinnedHolder;
    // The adapter position last bound into pinnedHolder. NO_POSITION forces the next bindPinned to
    // rebind.
    public int pinnedPosition = RecyclerView.NO_POSITION;
    // Where the pinned header was last placed, in list coordinates. It is emptied at the start of
    // each onDrawOver and read by the touch listener and dispatchTap.
    public final Rect pinnedBounds = new Rect();

    public ItemDecorationFactory(ItemDecorationBuilder config) {
        this.config = config;
    }

    private boolean isHeader(RecyclerView.Adapter adapter, int position) {
        // The range check keeps NO_POSITION (-1) and positions past the end away from
        // getItemViewType.
        return position >= 0 && position < adapter.getItemCount() && adapter.getItemViewType(position) == config.headerType;
    }

    private boolean drawsDivider() {
        return config.showDivider && config.dividerDrawable != null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Reset first, so headers and unbound rows get no offset.
        outRect.setEmpty();
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        if (adapter != null && drawsDivider() && position != RecyclerView.NO_POSITION && !isHeader(adapter, position)) {
            // The gap below the row is the drawable's intrinsic height; onDraw paints into it.
            outRect.bottom = config.dividerDrawable.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || !drawsDivider()) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || isHeader(adapter, position)) {
                continue;
            }
            // Drawn from the child's bottom into the gap that getItemOffsets reserved, across the
            // child's width.
            int top = child.getBottom();
            config.dividerDrawable.setBounds(child.getLeft(), top, child.getRight(), top + config.dividerDrawable.getIntrinsicHeight());
            config.dividerDrawable.draw(canvas);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Runs every frame; after the first call for a list, attach returns at once.
        attach(parent);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Emptied before any early return, so with no adapter or no rows, taps fall through to the
        // list.
        pinnedBounds.setEmpty();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        if (!config.sticky) {
            // Not sticky: the first header row found in child order is bound only to size it. Its
            // bounds are set where the row sits, and nothing is drawn over it because the row
            // itself is visible.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (isHeader(adapter, position)) {
                    View header = bindPinned(parent, adapter, position);
                    pinnedBounds.set(child.getLeft(), child.getTop(), child.getLeft() + header.getWidth(), child.getTop() + header.getHeight());
                    return;
                }
            }
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = first;
        // Walks back from the first visible row to the nearest header at or above it. Example:
        // headers at 0 and 5 and first visible row 3 give 3, 2, 1, 0, so header 0 is pinned. A
        // first child without a position (-1) skips the loop.
        while (headerPosition >= 0 && !isHeader(adapter, headerPosition)) {
            headerPosition--;
        }
        // No header at or above the first row means nothing is pinned and no taps are taken.
        if (headerPosition < 0) {
            return;
        }
        View header = bindPinned(parent, adapter, headerPosition);
        // Starts flush with the list's top padding unless the next header pushes it higher.
        int top = parent.getPaddingTop();
        // The next header on screen pushes the pinned one up.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isHeader(adapter, position)) {
                // Example: header 40 px tall, next header's top at 25, padding 0: top = min(0,
                // -15) = -15, so the pinned header slides 15 px above the top.
                top = Math.min(top, child.getTop() - header.getHeight());
                break;
            }
        }
        int left = parent.getPaddingLeft();
        pinnedBounds.set(left, top, left + header.getWidth(), top + header.getHeight());
        // The header was laid out at 0,0 by bindPinned, so translating places it at left/top.
        // Restoring keeps the shift off later drawing.
        canvas.save();
        canvas.translate(left, top);
        header.draw(canvas);
        canvas.restore();
    }

    private View bindPinned(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        int type = adapter.getItemViewType(position);
        // A new holder is created only when there is none or the view type changed. Otherwise the
        // one holder is rebound, so the adapter does not create a view every frame.
        if (pinnedHolder == null || pinnedHolder.getItemViewType() != type) {
            pinnedHolder = adapter.createViewHolder(parent, type);
            pinnedPosition = RecyclerView.NO_POSITION;
        }
        View header = pinnedHolder.itemView;
        // Binding, measuring and layout happen only when the pinned position changes. Frames at
        // the same position reuse the laid-out view.
        if (pinnedPosition != position) {
            adapter.bindViewHolder(pinnedHolder, position);
            pinnedPosition = position;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // Exactly the list's inner width. The clamp keeps the size at 0 or more when padding
            // exceeds the width, for example before the first layout.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
            // A fixed header height is measured exactly. WRAP_CONTENT or MATCH_PARENT against an
            // unspecified parent leave the header free to take its content height.
            int heightSpec = ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED),
                    0, header.getLayoutParams().height);
            header.measure(widthSpec, heightSpec);
            // Laid out at the origin because onDrawOver does the positioning by translating the
            // canvas.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }

    /** Listens once for taps on the pinned header. */
    private void attach(final RecyclerView parent) {
        if (attachedTo == parent) {
            return;
        }
        attachedTo = parent;
        final GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return dispatchTap((int) e.getX(), (int) e.getY());
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            // Whether the current gesture began inside pinnedBounds. Set on each ACTION_DOWN and
            // kept for the rest of the gesture.
            boolean downInside;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downInside = pinnedBounds.contains((int) e.getX(), (int) e.getY());
                }
                if (!downInside) {
                    return false;
                }
                // Scrolls pass through; only a tap on the trigger is taken from the rows below.
                boolean tapped = detector.onTouchEvent(e);
                // dispatchTap's answer arrives through onSingleTapUp on the up event. Intercepting
                // then makes RecyclerView cancel the touch for the row underneath, so only the
                // header handles the tap.
                return tapped && e.getActionMasked() == MotionEvent.ACTION_UP;
            }
        });
    }

    private boolean dispatchTap(int x, int y) {
        // A zero triggerId or a missing listener turns taps off. pinnedBounds and the event are
        // both in list coordinates.
        if (pinnedHolder == null || config.listener == null || config.triggerId == 0 || !pinnedBounds.contains(x, y)) {
            return false;
        }
        View trigger = pinnedHolder.itemView.findViewById(config.triggerId);
        // A hidden or gone trigger takes no taps.
        if (trigger == null || trigger.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect hit = new Rect();
        trigger.getHitRect(hit);
        // The trigger's rect is relative to its parent; walk up to the header root.
        View p = (View) trigger.getParent();
        // Stops at the header root, whose own offset is zero after the layout at 0,0 in
        // bindPinned.
        while (p != null && p != pinnedHolder.itemView) {
            hit.offset(p.getLeft(), p.getTop());
            p = p.getParent() instanceof View ? (View) p.getParent() : null;
        }
        // The event moves into header coordinates by subtracting the pinned origin. Example:
        // header pinned at top -15, tap at y 10 gives y 25 inside the header.
        if (!hit.contains(x - pinnedBounds.left, y - pinnedBounds.top)) {
            return false;
        }
        // onSwipeStart and then onSwipeEnd fire back to back with the same view, id and pinned
        // adapter position; no swipe motion is involved.
        config.listener.onSwipeStart(trigger, config.triggerId, pinnedPosition);
        config.listener.onSwipeEnd(trigger, config.triggerId, pinnedPosition);
        return true;
    }
}
