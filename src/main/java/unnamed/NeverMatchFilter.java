/*
 * Scroll predicate that rejects every event, because matches always returns false.
 */
package unnamed;

public class NeverMatchFilter implements ScrollPredicate {

    @Override
    public boolean matches(FilterEvent filterEvent) {
        return false;
    }
}
