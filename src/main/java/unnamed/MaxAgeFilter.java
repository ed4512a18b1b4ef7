/*
 * Narrows ItemFilter2 to items more than maxAge positions before the first visible one: with the
 * first visible at 10 and maxAge 3, positions 0 to 6 match when the parent also matches.
 */
package unnamed;

public class MaxAgeFilter extends ItemFilter2 {

    public int maxAge;

    public MaxAgeFilter( ScrollPredicate predicate, int maxAge ) {
        super( predicate );
        this.maxAge = maxAge;
    }

    @Override
    public boolean matches( LayoutContext context ) {
        int firstVisibleItemPosition = context.getFirstVisibleItemPosition() ;
        return super.matches( context )
                && ( context.getItemPosition() < firstVisibleItemPosition - this.maxAge );
    }
}
