/*
 * Setters that attach touch, grid span, item click, child event and view click handlers to a
 * themed list; every parameter is declared nullable.
 */
package unnamed;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import androidx.annotation.Nullable;

public interface ThemeEventListener {
    void setTouchListener(@Nullable TouchListener touchListener);
    void setSpanSizeLookup(@Nullable GridSpanSizeLookup spanSizeLookup);
    void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);
    void setChildEventHandler(@Nullable ChildEventHandler childEventHandler);
    void setOnViewClickListener(@Nullable OnViewClickListener onViewClickListener);
}
