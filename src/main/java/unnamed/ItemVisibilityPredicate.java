/*
 * Passes items whose top, less the scroll offset, is under the view height and also above the view
 * bottom.
 */
package unnamed;

public class ItemVisibilityPredicate implements FilterContext {
    @Override
    public boolean test(FilterEvent item) {
        return item.getItemTop() - item.getScrollTop() < item.getViewHeight() && item.getItemTop() < item.getViewBottom();
    }
}
