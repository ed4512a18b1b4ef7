/*
 * Accepts an event when the parent filter accepts it or when its count reaches minimumCount; for
 * example, with a minimum of 3, a count of 3 passes even if the parent rejects it.
 */
package unnamed;

public class MinCountFilter extends ChainFilter {

    public int minimumCount;

    public MinCountFilter(int i, FilterContext filterContext) {
        super(filterContext);
        this.minimumCount = i;
    }

    @Override
    public boolean accept(FilterEvent filterEvent) {
        return super.accept(filterEvent) || filterEvent.getCount() >= this.minimumCount;
    }
}
