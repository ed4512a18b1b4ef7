package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeProvider {
    /**
     * Supplies a span size for position, given the layout's maxSpan.
     */
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int position, int maxSpan);
}
