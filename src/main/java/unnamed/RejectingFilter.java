/*
 * Filters storage inputs by rejecting every one: accepts always returns false.
 */
package unnamed;

public class RejectingFilter {

    public boolean accepts(Storage<? extends ToggleItem> input) {
        return false;
    }
}
