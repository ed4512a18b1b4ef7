/*
 * Turns a three-argument function into a GridLayoutManager.SpanSizeLookup. getSpanSize passes the
 * stored layout manager, the lookup it replaced and the adapter position to the function, and
 * returns the result as an int; GridLayoutUtils.applySpanSizeLookup builds it.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpanSizeLookupAdapter extends GridLayoutManager.SpanSizeLookup {
    public final TriFunction<GridLayoutManager, GridLayoutManager.SpanSizeLookup, Integer, Integer> spanSizeFn;
    public final RecyclerView.LayoutManager layoutManager;
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public SpanSizeLookupAdapter(TriFunction<? super GridLayoutManager, ? super GridLayoutManager.SpanSizeLookup, ? super Integer, Integer> fn, RecyclerView.LayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanSizeFn = (TriFunction<GridLayoutManager, GridLayoutManager.SpanSizeLookup, Integer, Integer>) fn;
        this.layoutManager = layoutManager;
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public int getSpanSize(int position) {
        TriFunction fn = (TriFunction) this.spanSizeFn;
        Object manager = this.layoutManager;
        GridLayoutManager.SpanSizeLookup lookup = this.spanSizeLookup;
        // The function's result is unboxed through Number, so if the function returns null this
        // line throws NullPointerException instead of falling back to a span of 1.
        return ((Number) fn.apply(manager, lookup, position)).intValue();
    }
}
