/*
 * Declares a layout contract for a RecyclerView: whether and how far to scroll on each axis,
 * laying out children, and padding, first/last visible position and item count, each read against
 * a RecyclerView.State.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;
import androidx.annotation.NonNull;

public interface ChipsLayoutHelper2 {

    boolean canScrollVertically();

    int getPaddingStart(RecyclerView.State state);

    /**
     * Builds a RecyclerView.SmoothScroller from a context, two int arguments and an
     * AnchorViewState.
     */
    RecyclerView.SmoothScroller createView(@NonNull Context context, int i, int findAnchor, AnchorViewState state);

    boolean onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state);

    int getPaddingEnd(RecyclerView.State state);

    int getPaddingBottom(RecyclerView.State state);

    /**
     * Both scroll methods take a signed delta along with the recycler and state, and return an
     * int.
     */
    int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state);

    int getFirstVisiblePosition(RecyclerView.State state);

    boolean canScrollHorizontally();

    int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state);

    int getItemCountTotal(RecyclerView.State state);

    int getLastVisiblePosition(RecyclerView.State state);
}
