/*
 * Single-method test on a FilterEvent that returns whether the event matches.
 */
package unnamed;

public interface ScrollPredicate {
    boolean matches(FilterEvent filterEvent);
}
