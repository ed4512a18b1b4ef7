/*
 * Supplies a grid span size for an item position, given the layout manager and maximum span.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.annotation.NonNull;

public interface GridSpanSizeProvider {
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int position, int maxSpan);
}
