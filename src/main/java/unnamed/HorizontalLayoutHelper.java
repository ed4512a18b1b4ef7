/*
 * Gives a horizontal view of a layout manager's bounds: the start is its left padding with zero
 * offset, the end is o0000O0O() minus the right padding, and the item count comes from o00000().
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalLayoutHelper extends ChildBoundsTracker {

    public HorizontalLayoutHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public final int getStartPadding() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public final int getStartOffset() {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return layoutManager.o00000();
    }

    @Override
    public final int getEndBoundary() {
        // Example: a value of 1080 from o0000O0O() with right padding 16 gives 1064.
        return layoutManager.o0000O0O() - layoutManager.getPaddingRight();
    }
}
