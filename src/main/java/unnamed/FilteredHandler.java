/*
 * Accepts an event when the host holds its item or the parent filter accepts it.
 */
package unnamed;

public class FilteredHandler extends ChainFilter {
    public SwipeLayoutHost filter;

    public FilteredHandler(SwipeLayoutHost filter, FilterContext filterContext) {
        super(filterContext);
        this.filter = filter;
    }

    @Override
    public boolean accept(FilterEvent event) {
        // Bitwise | always runs super.accept, even when hasItem is already true.
        return this.filter.hasItem(event.getItem()) | super.accept(event);
    }
}
