/*
 * Answers, per RecyclerView, where the sticky header sits and whether a header view applies.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderCallback {
    int getHeaderPosition(RecyclerView recyclerView);

    boolean isHeaderView(RecyclerView recyclerView);
}
