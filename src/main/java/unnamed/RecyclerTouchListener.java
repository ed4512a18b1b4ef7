/*
 * Lets taps on sticky headers drawn by StickyHeaderDecoration reach a click listener.
 * onInterceptTouchEvent claims a gesture when a listener is set and either the GestureDetector
 * consumes the event or an ACTION_DOWN lands on a header. RecyclerView then routes that gesture to
 * onTouchEvent, which on ACTION_UP reports the header under the finger. It then plays the click
 * sound and forwards the event to the header view.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public final GestureDetector gestureDetector;
    public final RecyclerView recyclerView;
    /**
     * Stays null until setOnItemClickListener is called, and while it is null no touches are
     * intercepted.
     */
    public OnItemClickListener listener;
    public final StickyHeaderDecoration itemHelper;
    /**
     * Overwritten by the constructor argument.
     */
    public boolean clickOnlyMode = false;

    public RecyclerTouchListener(RecyclerView recyclerView, StickyHeaderDecoration touchListener, boolean clickOnly) {
        gestureDetector = new GestureDetector(recyclerView.getContext(), new TapGestureListener());
        this.recyclerView = recyclerView;
        this.itemHelper = touchListener;
        this.clickOnlyMode = clickOnly;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // no-operation
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
        // This method only receives events after onInterceptTouchEvent has returned true, and that
        // needs a non-null listener.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            // Looked up again at the release point, where -1 means no header, so a press that ends
            // off a header reports nothing.
            int intdex = itemHelper.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
            if (intdex != -1) {
                View childView = itemHelper.getHeaderView(recyclerView, intdex);

                final ItemAdapter adapter = getAdapter();
                // The id comes from the decoration's adapter at the header's position.
                long itemId = adapter.getItemId(intdex);
                listener.onItemClick(childView, intdex, itemId);
                // The event is then forwarded so the header view can react to the release itself.
                recyclerView.playSoundEffect(SoundEffectConstants.CLICK);
                childView.onTouchEvent(e);
            }
        }

    }

    public ItemAdapter getAdapter() {
        return itemHelper.getAdapter();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        boolean canIntercept = false;
        if (null != listener) {
            // TapGestureListener returns true for double taps, so those are intercepted as well.
            if (gestureDetector.onTouchEvent(event)) {
                canIntercept = true;
            } else if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
                int position = itemHelper.findHeaderPositionUnder((int) event.getX(), (int) event.getY());
                if (clickOnlyMode) {
                    // In click-only mode just the header at position 0 is claimed; a press on a
                    // header at position 5 gives false and the list handles it normally.
                    canIntercept = (position == 0);
                } else {
                    canIntercept = (position != -1);
                }
            }
        }
        return canIntercept;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position, long itemid);

    }

    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

    }

}
