/*
 * Accepts an event when its size does not exceed its limit; equal values pass.
 */
package unnamed;

public class SizeLimitCheck implements ScrollPredicate {
    @Override
    public boolean matches(FilterEvent event) {
        return event.getSize() <= event.getLimit();
    }
}
